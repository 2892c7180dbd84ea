// Stand-in for the UI toolkit's composable lambda: content run in its own restart group, swappable in place.
package unnamed;

import java.util.ArrayList;

public final class ComposableBlock implements LambdaBody {
    public final int key;
    public LambdaBody block;
    public final boolean tracked;
    // The restart scopes that rememberLambda invalidates when it swaps in another block; none is
    // recorded, as every composition runs the whole tree.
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
        owner.startRestartGroup(key);
        Object result = block.invoke(receiver, owner, changed);
        owner.endRestartGroup();
        return result;
    }
}
