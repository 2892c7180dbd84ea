// Stand-in for the UI toolkit's Android composition locals.
package unnamed;

public final class AndroidLocals {
    // The composer's Context (the host activity).
    public static final String context = "LocalContext";
}
