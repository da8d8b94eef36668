/*
 * Splits recording into timed segments. startScheduler starts a single fixed-rate job that calls
 * switchSegment(true) at once and then every configured number of seconds. Each switch stores the
 * elapsed duration on the current segment's info, unless capture is idle, and then either opens a
 * new segment file and rotates the event buffers, or only records a stop time. Both methods
 * synchronize on this object, so a switch never overlaps another switch or the scheduler start.
 */
package app.capture;

import androidx.annotation.NonNull;

import com.jalvibex.library.data.VideoInfoItem;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.support.helpers.AppLogger;
import app.support.helpers.FileUtils2;

public final class VideoSegmentSwitcher {

    public final ScreenCapture settings;

    public ScheduledFuture scheduledTask;
    public String currentPath;

    public VideoSegmentSwitcher(@NonNull ScreenCapture settings) {
        this.settings = settings;
    }

    /**
     * Repeated calls do nothing once a task exists; the period comes from the capture state and
     * must be positive or scheduling throws.
     */
    public final synchronized void startScheduler() {
        if (scheduledTask != null) {
            return;
        }
        long floatg = com.jalvibex.library.StringResources.getInstance().getCaptureState().g();
        ScheduledExecutorService executor = com.jalvibex.library.StringResources.getInstance().getScheduler();
        scheduledTask = executor.scheduleAtFixedRate(new SwitchSegmentTask(this),
                (long) 0, floatg,
                TimeUnit.SECONDS);
    }

    public final synchronized void switchSegment(boolean isRecording) {
        boolean deepIdle;
        long nowTimestamp;
        try {
            // Without a started scheduler there is no current segment, so the call does nothing.
            if (scheduledTask == null) {
                return;
            }
            nowTimestamp = System.currentTimeMillis();
            deepIdle = settings.isIdle();
            if (!deepIdle) {
                // Elapsed time of the segment being closed, e.g. a segment started at 10,000 ms
                // and closed at 70,000 ms records 60,000 ms.
                long durationMs = nowTimestamp - settings.segmentStartTimestamp;
                VideoInfoItem videoInfoItem = settings.videoInfo.get(currentPath);
                if (videoInfoItem == null) {
                    AppLogger.logWarning("c", "Didn't find VideoInfoItem for path [" + currentPath + "] in updateVideoInfoItem() method. durationMs = " + durationMs);
                } else {
                    videoInfoItem.DurationMs = durationMs;
                }
                settings.videoInfo.put(currentPath, videoInfoItem);
                // Flags the video info as changed so it gets written out again.
                com.jalvibex.library.StringResources.getInstance().setVideoInfoSaved(false);
            }
            com.jalvibex.library.StringResources manager = com.jalvibex.library.StringResources.getInstance();
            if (isRecording) {
                String feature = manager.getCaptureState().b();
                // The new path is built from the switch time, so the event buffers, video info
                // entry, file and segment start all share the same timestamp.
                currentPath = manager.getFileStore().a(nowTimestamp, feature, true);
                manager.getEventBuffers().rotateBuffers(currentPath, nowTimestamp, deepIdle);
                VideoInfoItem newInfo = new VideoInfoItem(nowTimestamp, false, manager.getCaptureState().l(), manager.getDiskMemoryLevel());
                settings.videoInfo.put(currentPath, newInfo);
                FileUtils2.createFile(new File(currentPath), true);
                settings.segmentStartTimestamp = nowTimestamp;
            } else {
                // When not recording, no new segment is opened; only the stop time is passed to
                // the event buffers.
                manager.getEventBuffers().setStopTimestamp(nowTimestamp);
            }
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("c", "switchEventsFragments() failed", e);
        }
    }
}
