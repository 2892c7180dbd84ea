// Stand-in for the UI toolkit's profile icon.
package unnamed;

public final class ProfileIcons {
    private static final VectorImage PROFILE = VectorBuilder.plain("Person");

    public static VectorImage profileIcon() {
        return PROFILE;
    }
}
