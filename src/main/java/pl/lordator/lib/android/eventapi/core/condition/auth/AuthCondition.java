/*
 * Tracks whether the api key is still accepted and turns that into an Observable check: each
 * subscription reads the shared flag, emitting true and completing while it is set, or erroring
 * once update(false) has cleared it.
 */
package pl.lordator.lib.android.eventapi.core.condition.auth;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

@Singleton
public class AuthCondition {

    /**
     * Starts true, so checks pass until update(false) is called.
     */
    private final AtomicBoolean auth = new AtomicBoolean(true);

    @Inject
    public AuthCondition() {}

    private void onEmitApiKeyValid(ObservableEmitter<Boolean> emitter) throws Exception {
        if (auth.get()) {
            emitter.onNext(true);
            emitter.onComplete();
        } else {
            emitter.onError(new IllegalStateException("One of previous requests returned 403! Update your api key in manifest's metadata!"));
        }
    }

    /**
     * Source observable validating auth condition
     *
     * @return new instance of Observable<Boolean>
     */
    public Observable<Boolean> isApiKeyValid() {
        // create defers the check, so each subscriber sees the flag as it is at subscribe time,
        // not when this method was called.
        return Observable.create(this::onEmitApiKeyValid);
    }

    /**
     * Updates api key validity flag
     */
    public void update(boolean valid) {
        auth.set(valid);
    }
}
