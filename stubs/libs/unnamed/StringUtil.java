// Stand-in for the Kotlin standard library's CharSequence.isBlank.
package unnamed;

public final class StringUtil {
    // true for an empty text or one of whitespace only
    public static boolean isBlank(CharSequence text) {
        for (int index = 0; index < text.length(); index++) {
            if (!Character.isWhitespace(text.charAt(index))) {
                return false;
            }
        }
        return true;
    }
}
