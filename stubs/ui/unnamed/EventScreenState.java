// Stand-in for the UI toolkit's lazy-list scope: a list body adds items here; it is also each item's receiver.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function4;

public final class EventScreenState {
    private final ArrayList<Object> contents = new ArrayList<>();
    private final ArrayList<Integer> counts = new ArrayList<>();

    public void item(LambdaBody content) {
        contents.add(content);
        counts.add(-1);
    }

    // count items, each shown by itemContent with its index.
    public void items(int count, Function4 itemContent) {
        contents.add(itemContent);
        counts.add(count);
    }

    // Each entry and each item in its own group, so their remembered values stay apart.
    void compose(ActionOwner composer) {
        for (int k = 0; k < contents.size(); k++) {
            composer.startGroup(k);
            int count = counts.get(k);
            if (count < 0) {
                ((LambdaBody) contents.get(k)).invoke(this, composer, 0);
            }
            for (int i = 0; i < count; i++) {
                composer.startGroup(i);
                ((Function4) contents.get(k)).invoke(this, i, composer, 0);
                composer.end(false);
            }
            composer.end(false);
        }
    }
}
