/*
 * Advances the detector's tick counter and wraps it to 0 on reaching Integer.MAX_VALUE instead of
 * overflowing to a negative value.
 */
package crash;

public final class AnrTickTask implements Runnable {
    public final AnrDetector detector;

    public AnrTickTask(AnrDetector detector) {
        this.detector = detector;
    }

    @Override
    public void run() {
        this.detector.tick = (this.detector.tick + 1) % Integer.MAX_VALUE;
    }
}
