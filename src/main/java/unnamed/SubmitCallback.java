/*
 * Forwards the form's three fields, in order, to the view model's login and returns Unit.
 */
package unnamed;

import kotlin.Unit;

// The sign-in form's submit: signs in with the user name, password and role.
public final class SubmitCallback {
    public final MainViewModel viewModel;

    public SubmitCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Object invoke(String login, String password, String role) {
        viewModel.login(login, password, role);
        return Unit.INSTANCE;
    }
}
