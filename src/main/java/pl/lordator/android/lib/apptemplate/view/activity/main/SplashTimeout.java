package pl.lordator.android.lib.apptemplate.view.activity.main;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Runs a task on the main thread once the given number of seconds has passed, unless cancelled
 * first. Used to stop waiting on the splash screen.
 */
public final class SplashTimeout {
    private final int timeoutInSeconds;
    private Subscription timer;

    public SplashTimeout(int timeoutInSeconds) {
        this.timeoutInSeconds = timeoutInSeconds;
    }

    public static void runTimeoutAction(@NonNull Runnable runnable) {
        runnable.run();
    }

    /**
     * Starts the timer; a timer started earlier by this instance is cancelled first.
     */
    public void createTimer(@NonNull Runnable onTimeout) {
        cancelTimeout();
        timer = Completable.timer(timeoutInSeconds, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new RunnableAction(onTimeout, 1));
    }

    public void cancelTimeout() {
        if (timer != null && !timer.isUnsubscribed()) {
            timer.unsubscribe();
        }
    }
}
