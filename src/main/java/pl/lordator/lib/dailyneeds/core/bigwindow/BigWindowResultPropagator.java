/*
 * Shared channel that carries screen results to whoever waits for them, keyed by an integer
 * request code. Senders push a Result onto a BehaviorSubject, and watch returns a stream filtered
 * to one code and to results not yet marked handled.
 */
package pl.lordator.lib.dailyneeds.core.bigwindow;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@Singleton
public class BigWindowResultPropagator {

    /**
     * A BehaviorSubject replays only its latest item to new subscribers, so a watcher subscribing
     * after the screen finished still gets that result; calling markHandled on it keeps later
     * watchers from seeing it again.
     */
    private BehaviorSubject<Result<?>> subject;

    @Inject
    public BigWindowResultPropagator() {
        subject = BehaviorSubject.create();
    }

    public <T> void sendResult(final int requestCode, T object) {
        subject.onNext(new Result<>(requestCode, object, false));
    }

    public <T> void sendCanceled(final int requestCode) {
        subject.onNext(new Result<Object>(requestCode, null, true));
    }

    public Observable<Result<?>> watch(final int requestCode) {
        return subject.filter(result -> result.matches(requestCode)).filter(result -> !result.isHandled());
    }

    public static class Result<T> {
        private boolean handled;
        private final int requestCode;
        private final T value;
        private final boolean canceled;

        public Result(int requestCode, T value, boolean canceled) {
            this.requestCode = requestCode;
            this.value = value;
            this.canceled = canceled;
        }

        public T getValue() {
            return value;
        }

        public boolean isCanceled() {
            return canceled;
        }

        public boolean isHandled() {
            return handled;
        }

        public void markHandled() {
            this.handled = true;
        }

        public boolean matches(int requestCode) {
            return this.requestCode == requestCode;
        }
    }
}
