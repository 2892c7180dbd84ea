// Stand-in for the job scheduler's constants: the first job id it hands out.
package unnamed;

public final class SystemJobConstants {
    public static final int jobIdBase = 0;
}
