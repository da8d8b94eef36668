package pl.lordator.lib.android.eventapi.core.identity.local.user;

import javax.inject.Inject;
import javax.inject.Singleton;

import jc.n_2;
import jc.q_2;

import pl.lordator.lib.android.eventapi.core.internal.Factory;

/**
 * Emits one user id per subscription, then completes.
 */
@Singleton
public class UserIdObservableFactory implements Factory<n_2<String>> {
    private final UserIdFactoryProvider userIdFactoryProvider;

    @Inject
    public UserIdObservableFactory(UserIdFactoryProvider userIdFactoryProvider) {
        this.userIdFactoryProvider = userIdFactoryProvider;
    }

    @Override
    public n_2<String> get() {
        // the user id is resolved lazily, on each subscription
        return n_2.defer(() -> (q_2<String>) observer -> {
            // userIdFactory() is called anew each time, so a swapped factory takes effect on the
            // next subscription.
            observer.onNext(userIdFactoryProvider.userIdFactory().get());
            observer.onComplete();
        });
    }
}
