/*
 * Callbacks StateTimer invokes on its timer thread when a countdown expires.
 */
package pl.lordator.lib.splash.ad.internal.widget;

public interface StateTimerListener {
	void displayBannerTimeout();

	void downloadDataTimeout();

}
