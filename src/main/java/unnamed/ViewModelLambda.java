/*
 * One object serves two call shapes that differ by arity. The two-argument invoke reruns a screen
 * function for the view model, chosen by kind. The three-argument invoke draws a button whose
 * action is a remembered method reference to the view model's closeAdminClient. Both cast the
 * composer argument to ActionOwner and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// As content: the client dialog's "Готово" button, which closes it. As a restart block: kind 2 showAppContent,
// kind 1 showScannerScreen.
public final class ViewModelLambda implements LambdaBody, Function2 {
    public final MainViewModel viewModel;
    public final int changed;
    public final int kind;

    /**
     * With kind 0 the two-argument path takes its else branch, so this form reruns
     * showScannerScreen.
     */
    public ViewModelLambda(MainViewModel viewModel) {
        this(viewModel, 0, 0);
    }

    public ViewModelLambda(MainViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        if (kind == 2) {
            // The received changed value is passed on with its lowest bit set, and the force
            // argument is not read.
            SharedHelpers.showAppContent(viewModel, (ActionOwner) composer, changed | 1);
        } else {
            SharedHelpers.showScannerScreen(viewModel, (ActionOwner) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ActionOwner actionOwner = (ActionOwner) composer;
        int dirty = (Integer) changed;
        if (actionOwner.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            boolean invalid = actionOwner.changedInstance(viewModel);
            Object cachedClose = actionOwner.rememberedValue();
            // The reference is rebuilt when the view model instance differs from the last
            // composition or nothing is remembered yet, so later compositions reuse one object.
            if (invalid || cachedClose == RememberMarkers.EMPTY) {
                cachedClose = new MethodReference(0, viewModel, MainViewModel.class, "closeAdminClient", "closeAdminClient()V", 0, 5);
                actionOwner.updateRememberedValue(cachedClose);
            }
            CoreUi.button((ActionProvider) cachedClose, null, false, null, null, null, null, null, SharedContent.doneLabel, actionOwner,
                    805306368, 254);
        } else {
            actionOwner.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
