// Stand-in for the UI toolkit's typography, the value of TypographyLocals.typography.
package unnamed;

public final class TypographySet {
    public final TextStyleValue titleStyle = new TextStyleValue(Scaffolds.sp(22), null);
}
