/*
 * Fetches a sneak-peek list for a NextQuery from SneakPeekRepository, along with an optional
 * boolean flag. The first execute parameter is the query and the second, if present, the flag.
 * buildUseCaseObservable unpacks them and returns the repository's observable as it is.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

public class GetSneakPeekList extends UseCase {
    /**
     * Set once in the constructor and used for every build.
     */
    @NonNull private final SneakPeekRepository sneakPeekRepository;

    /**
     * params[0] is required, and an empty array throws ArrayIndexOutOfBoundsException. The flag
     * defaults to false: (query) passes false and (query, true) passes true. A second value that
     * is not a Boolean throws ClassCastException.
     */
    @NonNull @Override public Observable buildUseCaseObservable(@NonNull final Object... params) {
        return this.sneakPeekRepository.sneakPeekList(
                (NextQuery) params[0],
                params.length > 1
                        ? (boolean) params[1]
                        : false
        );
    }

    /**
     * @see UseCase#execute(Subscriber, Object...)
     */
    @Override public void execute(@NonNull final Subscriber useCaseSubscriber, Object... params) {
        super.execute(useCaseSubscriber, params);
    }

    @Inject
    public GetSneakPeekList(@NonNull final SneakPeekRepository sneakPeekRepository,
                                  @NonNull final ThreadExecutor threadExecutor,
                                  @NonNull final PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.sneakPeekRepository = sneakPeekRepository;
    }
}
