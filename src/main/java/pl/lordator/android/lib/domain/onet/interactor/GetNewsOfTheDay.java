package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.NewsOfTheDayAction;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Observable;
import rx.Subscriber;

/**
 * This use case allows to get news of the day.
 * The optional first parameter is a flag passed on to the repository.
 * Default value is `false`.
 */
public class GetNewsOfTheDay extends TypedUseCase<NewsOfTheDay> {
    @NonNull private final NewsOfTheDayRepository newsOfTheDayRepository;

    @NonNull @Override public Observable<NewsOfTheDay> buildUseCaseObservable(@NonNull final Object... params) {
        // The flag is read only when at least one parameter is given, so an empty call asks for
        // false; a non-boolean first parameter fails the cast with a ClassCastException.
        final boolean nothingToPlay = params.length > 0 && (boolean) params[0];
        // Each news of the day is checked against its listened state and then passed on unchanged.
        return newsOfTheDayRepository.newsOfTheDay(nothingToPlay).flatMap(day -> {
            // flatMap emits the day once for each value hasListenedTo emits, and nothing if it
            // completes empty.
            return newsOfTheDayRepository.hasListenedTo(day)
                    .doOnNext(new NewsOfTheDayAction(day, 2))
                    .map(listened -> day);
        });
    }

    /**
     * @see TypedUseCase#executeTyped(Subscriber, Object...)
     */
    @Override public void executeTyped(@NonNull final Subscriber<NewsOfTheDay> useCaseSubscriber, Object... params) {
        // Delegates unchanged to the base class; overridden only to keep the typed subscriber
        // signature visible here.
        super.executeTyped(useCaseSubscriber, params);
    }

    @Inject
    public GetNewsOfTheDay(@NonNull final NewsOfTheDayRepository newsOfTheDayRepository,
                    @NonNull final ThreadExecutor threadExecutor, @NonNull final PostExecutionThread postExecutionThread) {

        // The base class takes both executors before the repository is stored.
        super(threadExecutor, postExecutionThread);
        this.newsOfTheDayRepository = newsOfTheDayRepository;
    }
}
