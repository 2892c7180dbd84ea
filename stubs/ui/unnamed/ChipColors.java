// Stand-in for the UI toolkit's button and chip colours (ARGB).
package unnamed;

public final class ChipColors {
    public final long container;
    public final long content;
    public final long disabledContainer;
    public final long disabledContent;

    public ChipColors(long container, long content, long disabledContainer, long disabledContent) {
        this.container = container;
        this.content = content;
        this.disabledContainer = disabledContainer;
        this.disabledContent = disabledContent;
    }
}
