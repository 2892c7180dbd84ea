/*
 * Works out the card and the suggested event from a looked-up account once, at construction.
 */
package unnamed;

// A looked-up card: its holder with the candidate events, the card, and the suggested event's id (0 = none).
public final class ScanResult {
    public final SearchParams account;
    public final Pass card;
    public final int suggestedEventId;

    public ScanResult(SearchParams account) {
        this.account = account;
        // The first pass is taken as the card; an empty passes list makes get(0) throw.
        this.card = account.passes.get(0);
        int suggested = 0;
        // The first suggested event wins; when none is suggested, the id stays 0.
        for (EventEntry event : account.items) {
            if (event.suggested) {
                suggested = event.id;
                break;
            }
        }
        this.suggestedEventId = suggested;
    }
}
