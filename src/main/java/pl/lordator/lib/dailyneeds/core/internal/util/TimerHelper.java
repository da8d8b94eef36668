/*
 * Lazily created process-wide holder for a one-shot timer whose delay, in milliseconds, comes from
 * the timer_in_milliseconds integer resource. subscribe starts the countdown and keeps the
 * subscription so unsubscribe can cancel it. Each subscription to Observable.timer counts down on
 * its own from the moment it subscribes.
 */
package pl.lordator.lib.dailyneeds.core.internal.util;

import android.content.Context;

import pl.lordator.dailyneeds.core.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public final class TimerHelper {
    private static TimerHelper instance;
    private final Observable<Long> timer;
    private Subscription subscribeTimer = null;

    private TimerHelper(Context context) {
        // The delay is read once, when the first instance is built; contexts passed to later
        // getInstance calls are ignored.
        timer = Observable.timer(context.getResources().getInteger(R.integer.timer_in_milliseconds), TimeUnit.MILLISECONDS);
    }

    public static TimerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new TimerHelper(context);
        }
        return instance;
    }

    public void subscribe(Action1<? super Long> action) {
        // A new subscribe replaces the stored subscription, so unsubscribe then cancels only the
        // latest one.
        subscribeTimer = timer.subscribe(action);
    }

    public void unsubscribe() {
        // Null before the first subscribe, so an early unsubscribe does nothing.
        if (subscribeTimer != null) {
            subscribeTimer.unsubscribe();
        }
    }
}
