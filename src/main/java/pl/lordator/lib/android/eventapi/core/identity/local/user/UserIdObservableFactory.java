/*
 * Exposes the user id as an RxJava Observable that emits one value and completes. It goes through
 * UserIdFactoryProvider instead of holding a factory, so the factory is looked up again on every
 * subscription.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.user;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposables;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

@Singleton
public class UserIdObservableFactory implements Factory<Observable<String>> {
    private final UserIdFactoryProvider userIdFactoryProvider;

    @Inject
    public UserIdObservableFactory(UserIdFactoryProvider userIdFactoryProvider) {
        this.userIdFactoryProvider = userIdFactoryProvider;
    }

    @Override
    public Observable<String> get() {
        // the user id is resolved lazily, on each subscription
        return Observable.defer(() -> (ObservableSource<String>) observer -> {
            // onSubscribe must precede onNext. The empty disposable cannot cancel the lookup,
            // which runs synchronously.
            observer.onSubscribe(Disposables.empty());
            observer.onNext(userIdFactoryProvider.userIdFactory().get());
            observer.onComplete();
        });
    }
}
