/*
 * Runs two one-shot countdowns on java.util.Timer threads: a fixed data-load timeout and a
 * configurable banner display timeout, each calling the optional StateTimerListener when it fires.
 * The display countdown can be restarted, and each restart swaps in a new timer and task. Stopping
 * a countdown cancels its task and timer and nulls the timer, so the countdown methods do nothing
 * afterwards. Listener callbacks run on the timer thread, not the caller's.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

public class StateTimer {
	/**
	 * Milliseconds, so 3000 is three seconds.
	 */
	private static final long DATA_LOAD_TIMEOUT = 3000L;

	/**
	 * Display timeout in milliseconds; stays 0 until setDisplayTimeInSeconds is called.
	 */
	private long mDisplayTime;
	@Nullable
	private StateTimerListener mStateTimerListener;
	@Nullable
	private Timer mLoadTimer = new Timer();
	@Nullable
	private Timer mDisplayTimer = new Timer();

	private TimerTask mLoadTimerTask = new TimerTask() {
		@Override
		public void run() {
			if (mStateTimerListener != null) {
				mStateTimerListener.downloadDataTimeout();
			}
		}
	};
	private TimerTask mDisplayTimerTask = createDisplayTimerTask();

	/**
	 * A cancelled TimerTask cannot be scheduled again, so every restart needs a fresh task from
	 * here.
	 */
	@NonNull
	private TimerTask createDisplayTimerTask() {
		return new TimerTask() {
			@Override
			public void run() {
				if (mStateTimerListener != null) {
					mStateTimerListener.displayBannerTimeout();
				}
			}
		};
	}

	/**
	 * The timer is cancelled and purged only when a task was given; a cancelled Timer accepts no
	 * new tasks.
	 */
	private void stopTimerTask(@Nullable TimerTask taskToStop, @Nullable Timer timerToPurge) {
		if (taskToStop != null) {
			taskToStop.cancel();
			if (timerToPurge != null) {
				timerToPurge.cancel();
				timerToPurge.purge();
			}
		}
	}

	public void countDownDisplayBanner() {
		if (mDisplayTimer != null) {
			mDisplayTimer.cancel();
			// The old timer was cancelled just above, so a new one is needed before scheduling.
			mDisplayTimer = new Timer();

			mDisplayTimerTask.cancel();
			mDisplayTimerTask = createDisplayTimerTask();

			mDisplayTimer.schedule(mDisplayTimerTask, mDisplayTime);
		}
	}

	public void countDownDownloadData() {
		if (mLoadTimer != null) {
			mLoadTimer.schedule(mLoadTimerTask, DATA_LOAD_TIMEOUT);
		}
	}

	public void setDisplayTimeInSeconds(@IntRange(from = 0) long displayTime) {
		// Seconds to milliseconds, for example 5 becomes 5000.
		mDisplayTime = displayTime * 1000;
	}

	public void setStateTimeoutListener(@Nullable StateTimerListener listener) {
		mStateTimerListener = listener;
	}

	public void stopCountDownDisplayBanner() {
		stopTimerTask(mDisplayTimerTask, mDisplayTimer);

		mDisplayTimer = null;
	}

	public void stopCountDownLoadData() {
		stopTimerTask(mLoadTimerTask, mLoadTimer);

		mLoadTimer = null;
	}

	public void stopCountDownTimers() {
		stopCountDownLoadData();
		stopCountDownDisplayBanner();
	}
}
