package pl.lordator.lib.android.eventapi.core.condition.window;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import timber.log.Timber;

@Singleton
public class PostWindowCondition {

    /**
     * Absolute epoch time in ms at which posting opens. 0 means posting is open from the start.
     */
    private final AtomicLong window = new AtomicLong(0L);

    @Inject
    public PostWindowCondition() {}

    private void onEmitCanPost(ObservableEmitter<Boolean> emitter) throws Exception {
        Date currentDate = new Date();
        Date windowDate = new Date(window.get());

        // Strictly after: at the exact window millisecond, posting is still refused.
        if (currentDate.after(windowDate)) {
            emitter.onNext(true);
            emitter.onComplete();
        } else {
            // Message gives the remaining time, e.g. window 10500 and now 10000 give 500.
            emitter.onError(new WindowClosedException(String.format("Next window opens up in %d milis", windowDate.getTime() - currentDate.getTime())));
        }
    }


    /**
     * Post window validator source observable
     *
     * @return observable emitting true when the post window is open, erroring otherwise
     */
    public Observable<Boolean> canPost() {
        return Observable.create(this::onEmitCanPost);
    }

    /**
     * Updates event posting window. event cannot be posted before that period ends
     * {@param msUntilNextWindow} if 0 no window is applied
     *
     * @param msUntilNextWindow milliseconds from now until the next window opens
     */
    public void update(long msUntilNextWindow) {
        // Stored as an absolute time so later checks need no base, e.g. now 1000 plus 500 gives
        // 1500. 0 sets it to now, so checks pass from the next millisecond.
        long window = System.currentTimeMillis() + msUntilNextWindow;
        Timber.d("Setting new post window at: %s [+%dms]", window, msUntilNextWindow);
        this.window.set(window);
    }
}
