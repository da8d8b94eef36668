package pl.lordator.lib.android.eventapi.core.condition.first.run;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

@Singleton
public class FirstRunCondition {

    /**
     * True until diable() is called. Nothing in this class sets it back to true.
     */
    private final AtomicBoolean firstRun = new AtomicBoolean(true);

    @Inject
    public FirstRunCondition() {}

    private void onEmitFirstRun(ObservableEmitter<Boolean> emitter) throws Exception {
        emitter.onNext(firstRun.get());
        emitter.onComplete();
    }

    /**
     * Disables condition for first run
     */
    public void diable() {
        firstRun.set(false);
    }

    /**
     * Source observable emitting the first run flag
     *
     * @return new instance of Observable<Boolean>
     */
    public Observable<Boolean> isFirstRun() {
        // Emits exactly one value and completes, never errors. The flag is read at each
        // subscription.
        return Observable.create(this::onEmitFirstRun);
    }
}
