/*
 * Decides whether a config sync is due. It reads from ConfigRepository how many seconds have
 * passed since the last config download and compares that with a ten-minute limit.
 * buildUseCaseObservable maps each elapsed value through isOverdue and falls back to true when the
 * repository emits nothing; params are never read.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

public class GetShouldSync extends UseCase {
    // Minutes after the last config download after which a sync is due.
    private final static int DURATION = 10;
    /**
     * The only data source; set once in the constructor.
     */
    @NonNull private final ConfigRepository configRepository;

    @NonNull @Override public Observable<Boolean> buildUseCaseObservable(@NonNull final Object... params) {
        // If the repository observable completes without a value, defaultIfEmpty makes the result
        // true, so a sync is reported as due. Errors are not caught here and reach the subscriber.
        return configRepository
                .timeElapsedSinceLastConfigDownload()
                .map(GetShouldSync::isOverdue)
                .defaultIfEmpty(true);
    }

    /**
     * DURATION becomes 600 seconds and the comparison is strict: 600 elapsed gives false, 601
     * gives true.
     */
    private static Boolean isOverdue(final Integer secondsElapsed) {
        return TimeUnit.MINUTES.toSeconds(DURATION) < secondsElapsed;
    }

    /**
     * @see UseCase#execute(Subscriber, Object...)
     */
    @Override public void execute(@NonNull final Subscriber useCaseSubscriber, Object... params) {
        super.execute(useCaseSubscriber, params);
    }

    @Inject
    public GetShouldSync(@NonNull final ConfigRepository configRepository,
                               @NonNull final ThreadExecutor threadExecutor,
                               @NonNull final PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);
        this.configRepository = configRepository;
    }
}
