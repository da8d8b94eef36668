/*
 * Marks the current news of the day as listened to. buildUseCaseObservable reads the news from
 * NewsOfTheDayRepository and calls setHasListenedTo with true for each value emitted. The results
 * of those calls form the use case's output, and params are not used.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Observable;

public class MarkNewsOfTheDayListened extends TypedUseCase<Unit> {
    @NonNull private final NewsOfTheDayRepository newsOfTheDayRepository;

    @NonNull @Override public Observable<Unit> buildUseCaseObservable(@NonNull final Object... params) {
        // Uses the no-argument newsOfTheDay. If it emits nothing, nothing is marked and the result
        // completes empty; if it emits several values, each one is marked.
        return newsOfTheDayRepository.newsOfTheDay()
                .flatMap(this::markListened);
    }

    /**
     * The flag is always true, so this use case can set the listened state but never clear it.
     */
    private Observable markListened(final NewsOfTheDay value) {
        return newsOfTheDayRepository.setHasListenedTo(value, true);
    }

    @Inject
    public MarkNewsOfTheDayListened(@NonNull final NewsOfTheDayRepository newsOfTheDayRepository,
                                    @NonNull final ThreadExecutor threadExecutor,
                                    @NonNull final PostExecutionThread postExecutionThread) {

        super(threadExecutor, postExecutionThread);
        this.newsOfTheDayRepository = newsOfTheDayRepository;
    }
}
