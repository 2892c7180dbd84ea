/*
 * Frees the stored ToneGenerator when run; a released ToneGenerator cannot play again.
 */
package unnamed;

// Releases a scan tone's generator once the tone has played.
public final class ToneStopTask implements Runnable {
    public final android.media.ToneGenerator generator;
    public final int kind;

    public ToneStopTask(android.media.ToneGenerator generator, int kind) {
        this.generator = generator;
        this.kind = kind;
    }

    @Override
    public final void run() {
        generator.release();
    }
}
