/*
 * Scheduled job that closes the current video segment and opens a new one.
 */
package app.capture;

public final class SwitchSegmentTask implements Runnable {

    public final VideoSegmentSwitcher switcher;

    public SwitchSegmentTask(VideoSegmentSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void run() {
        switcher.switchSegment(true);
    }
}
