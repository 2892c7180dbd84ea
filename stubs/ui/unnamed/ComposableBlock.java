// Stand-in for the UI toolkit's composable lambda: content run in its own restart group, swappable in place.
package unnamed;

import java.util.ArrayList;

public final class ComposableBlock implements LambdaBody {
    public final int key;
    public LambdaBody block;
    public final boolean tracked;
    // The restart scopes that ran this block, invalidated when rememberLambda swaps in another block.
    public RestartScope scope;
    public ArrayList scopes;

    public ComposableBlock(int key, LambdaBody block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ActionOwner owner = (ActionOwner) composer;
        RestartScope started = owner.startRestartGroup(key);
        if (tracked) {
            if (scope == null) {
                scope = started;
            } else if (scope != started) {
                if (scopes == null) {
                    scopes = new ArrayList();
                }
                if (!scopes.contains(started)) {
                    scopes.add(started);
                }
            }
        }
        Object result = block.invoke(receiver, owner, changed);
        RestartScope ended = owner.endRestartGroup();
        ended.updateBlock = (c, force) -> invoke(receiver, c, (Integer) changed | 1);
        return result;
    }
}
