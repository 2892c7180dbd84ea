/*
 * Dispatches on kind to one view model call, casting first and second to the types that call
 * needs. A value of another type fails with ClassCastException when perform runs.
 */
package unnamed;

import kotlin.Unit;

// A view model call with its captured values: kind 10 issue a card (client, visits), 6 reissue and 7 cancel a card,
// 24 open a client.
public final class Click implements ActionProvider {
    public final MainViewModel viewModel;
    public final Object first;
    public final Object second;
    public final int kind;

    public Click(MainViewModel viewModel, Object first, Object second, int kind) {
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object perform() {
        switch (kind) {
            // The visit count is read from the IntState at click time, not when the Click was
            // built.
            case 10 -> viewModel.issuePass(((SearchParams) first).profile.id, ((IntState) second).getIntValue());
            case 6 -> viewModel.reissuePass(((Pass) first).id);
            case 7 -> viewModel.cancelPass(((Pass) first).id);
            // Any kind other than 10, 6 or 7 lands here and treats first as a Profile.
            default -> viewModel.openAdminClient(((Profile) first).id);
        }
        return Unit.INSTANCE;
    }
}
