/*
 * Maps an int code to one fixed static call, so a single Runnable class can stand for many
 * no-argument tasks in the app and the libraries it imports. The code is set once in the
 * constructor, and run switches on it. Codes 0 to 16 each pick one call, and every other code
 * falls to the last branch.
 */
package app.dispatch3;

import analytics.AnalyticsTask;

import com.facebook.appevents.iap.a_2$b;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import reporting.ReportingTask;
import startup.StartupTask;

public final class IntRunnable implements Runnable {
	public final int kind;
	public IntRunnable(int kind) {
		this.kind = kind;
	}
	@Override
	public final void run() {
		switch (kind) {
			case 0:  CaptureContext.runQueued(); return;
			case 1:  CaptureContext.runImmediate(); return;
			case 2:  ModelManager.a(); return;
			case 3:  ModelManager.c(); return;
			case 4:  ModelManager.b(); return;
			case 5:  CrashlyticsWorker.c(); return;
			case 6:  AnalyticsTask.execute(); return;
			case 7:  StartupTask.execute(); return;
			case 8:  com.facebook.appevents.a_2.a(); return;
			case 9:  com.facebook.appevents.d_2.c(); return;
			case 10: com.facebook.appevents.d_2.f(); return;
			case 11: com.facebook.appevents.e_2.a_2.a(); return;
			case 12: ReportingTask.execute(); return;
			case 13: com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.a_2.a(); return;
			case 14: com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.a_2.c(); return;
			case 15: int a1 = AlarmManagerSchedulerBroadcastReceiver.a; return;
			case 16: a_2$b.a(); return;
			// Any code above 16 or below 0 runs a_2$b.b, so an unmatched code still calls
			// something instead of failing.
			default: a_2$b.b(); return;
		}
	}
}
