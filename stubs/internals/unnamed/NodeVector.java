// Stand-in for the UI runtime's growable vector of nodes.
package unnamed;

import java.util.Arrays;

public final class NodeVector {
    public Object[] content;
    public int size;

    public NodeVector(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    // Removes the item if it is held; whether it was.
    public boolean remove(Object item) {
        for (int index = 0; index < size; index++) {
            // Items are matched by identity here, unlike the runtime's vector, which compares them
            // with equals.
            if (content[index] == item) {
                removeAt(index);
                return true;
            }
        }
        return false;
    }
}
