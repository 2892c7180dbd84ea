/*
 * Builds the view model and a view renderer, then installs the renderer's screen as the content
 * view. An ActionOwner composes the app's content, and every finished composition is redrawn
 * through the renderer. Permission answers are forwarded to ActivityLauncher, and back presses
 * first try to close the renderer's top layer.
 */
package eu.chakmakovi.yogazateb;

import android.app.Activity;
import android.os.Bundle;
import kotlin.Unit;
import unnamed.ActionOwner;
import unnamed.ActivityLauncher;
import unnamed.MainViewModel;
import unnamed.SharedHelpers;
import unnamed.ViewRenderer;

// The launcher activity: composes the app's root screen and shows every composition as views.
public class MainActivity extends Activity {
    public MainViewModel viewModel;
    public ViewRenderer renderer;
    private ActionOwner owner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new MainViewModel(getApplication());
        renderer = new ViewRenderer(this);
        setContentView(renderer.screen);
        owner = new ActionOwner(this);
        // Assigned before setContent, so the redraw hook is already in place for the first
        // composition.
        owner.onComposed = () -> renderer.render(owner.root);
        owner.setContent((composer, changed) -> {
            SharedHelpers.showAppContent(viewModel, (ActionOwner) composer, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityLauncher.onResult(requestCode, grantResults);
    }

    @Override
    public void onBackPressed() {
        // A false from dismissTop means nothing was open to close, so the platform default
        // finishes the activity.
        if (!renderer.dismissTop()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        owner.dispose();
        super.onDestroy();
    }
}
