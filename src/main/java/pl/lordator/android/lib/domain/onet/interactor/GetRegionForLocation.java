/*
 * Asks the region repository for the region matching a pair of coordinates. The executor and
 * post-execution thread go to the UseCase base class. execute passes its parameters on to it, and
 * buildUseCaseObservable reads the two Float values and returns the repository's observable
 * unchanged.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.repository.RegionRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

/**
 * This use case returns the region for a location given as two float coordinates.
 */
public class GetRegionForLocation extends UseCase {
    /**
     * Needs at least two params: fewer throws ArrayIndexOutOfBoundsException, and a value that is
     * not a Float throws ClassCastException before any repository call.
     */
    @NonNull @Override public Observable buildUseCaseObservable(@NonNull Object... params) {
        return this.regionRepository.fromLocation((Float) params[0], (Float) params[1]);
    }

    /**
     * @see UseCase#execute(Subscriber, Object...)
     */
    @Override public void execute(@NonNull Subscriber useCaseSubscriber, Object... params) {
        super.execute(useCaseSubscriber, params);
    }

    @Inject
    public GetRegionForLocation(@NonNull final ThreadExecutor threadExecutor,
                                @NonNull final PostExecutionThread postExecutionThread,
                                final RegionRepository regionRepository
    ) {
        super(threadExecutor, postExecutionThread);
        this.regionRepository = regionRepository;
    }

    /**
     * Assigned only in the constructor; declaring it after the constructor does not change when it
     * is set.
     */
    private RegionRepository regionRepository;
}
