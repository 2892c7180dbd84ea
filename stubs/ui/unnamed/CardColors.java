// Stand-in for the UI toolkit's card colours (ARGB).
package unnamed;

public final class CardColors {
    public final long container;
    public final long content;

    public CardColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
