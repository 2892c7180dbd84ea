// Stand-in for static helpers of the UI toolkit and the libraries it ships with; each area adds the members its callers use.
package unnamed;

public final class Collections2 {
    // the element of a one-element list
    public static Object single(java.util.List list) {
        if (list.size() != 1) {
            throw new IllegalArgumentException("List has " + list.size() + " elements.");
        }
        return list.get(0);
    }

    public static Object first(java.util.List list) {
        return list.get(0);
    }

    // every element but the first
    public static java.util.List tail(java.util.List list) {
        return new java.util.ArrayList<>(list.subList(Math.min(1, list.size()), list.size()));
    }

    // Kotlin's joinToString; bits 1 and 2 of defaults leave prefix and postfix empty.
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int defaults) {
        StringBuilder text = new StringBuilder((defaults & 2) != 0 ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                text.append(separator);
            }
            text.append(item);
            first = false;
        }
        return text.append((defaults & 4) != 0 ? "" : postfix).toString();
    }
}
