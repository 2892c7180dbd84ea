/*
 * Reads the query's text at the moment of the click, so edits made after the action was built are
 * included, then starts a view model search with it.
 */
package unnamed;

import kotlin.Unit;

// Click that searches the clients for the query's text.
public final class ClientSearchAction implements ActionProvider {
    public final MainViewModel viewModel;
    public final ObservableValue query;
    public final int kind;

    public ClientSearchAction(MainViewModel viewModel, ObservableValue query, int kind) {
        this.viewModel = viewModel;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object perform() {
        viewModel.startSearch((String) query.getValue());
        return Unit.INSTANCE;
    }
}
