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
     * Idempotent: a running schedule is kept, and the first switch runs at once with the
     * configured period in seconds.
     */
    public final synchronized void startScheduler() {
        if (scheduledTask != null) {
            return;
        }
        long floatg = com.jalvibex.library.c_2.v().L().g();
        ScheduledExecutorService executor = com.jalvibex.library.c_2.v().G();
        scheduledTask = executor.scheduleAtFixedRate(new SwitchSegmentTask(this),
                (long) 0, floatg,
                TimeUnit.SECONDS);
    }

    /**
     * Synchronized with the scheduler's start, so the path and segment start do not race.
     */
    public final synchronized void switchSegment(boolean isRecording) {
        boolean deepIdle;
        long nowTimestamp;
        try {
            // Does nothing until the scheduler has started.
            if (scheduledTask == null) {
                return;
            }
            nowTimestamp = System.currentTimeMillis();
            deepIdle = settings.isIdle();
            // When idle, the closing segment's duration is not recorded.
            if (!deepIdle) {
                long durationMs = nowTimestamp - settings.segmentStartTimestamp;
                VideoInfoItem videoInfoItem = settings.videoInfo.get(currentPath);
                if (videoInfoItem == null) {
                    AppLogger.logWarning("c", "Didn't find VideoInfoItem for path [" + currentPath + "] in updateVideoInfoItem() method. durationMs = " + durationMs);
                } else {
                    videoInfoItem.DurationMs = durationMs;
                }
                // When the item is missing, this stores a null value under the path.
                settings.videoInfo.put(currentPath, videoInfoItem);
                com.jalvibex.library.c_2.v().f(false);
            }
            com.jalvibex.library.c_2 manager = com.jalvibex.library.c_2.v();
            if (isRecording) {
                String feature = manager.L().b();
                // The new segment path is derived from the same timestamp that becomes its start
                // time.
                currentPath = manager.C().a(nowTimestamp, feature, true);
                manager.r().a(currentPath, nowTimestamp, deepIdle);
                VideoInfoItem newInfo = new VideoInfoItem(nowTimestamp, false, manager.L().l(), manager.p());
                settings.videoInfo.put(currentPath, newInfo);
                FileUtils2.createFile(new File(currentPath), true);
                settings.segmentStartTimestamp = nowTimestamp;
            } else {
                manager.r().a(nowTimestamp);
            }
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("c", "switchEventsFragments() failed", e);
        }
    }
}
