// Stand-in for the UI toolkit's vector path command.
package unnamed;

public abstract class PathCommand {
    // Bit 0: the command is a curve.
    public final int flags;

    public PathCommand(int flags) {
        this.flags = flags;
    }
}
