/*
 * Loads a magazine for a NextQuery through MagazineRepository, with an optional force-refresh flag
 * read from the second param; execute only delegates to UseCase.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

public class GetMagazine extends UseCase {

    @NonNull private final MagazineRepository magazineRepository;

    @Inject
    public GetMagazine(@NonNull MagazineRepository magazineRepository, @NonNull ThreadExecutor threadExecutor,
        @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.magazineRepository = magazineRepository;
    }

    @Override
    @NonNull
    public Observable buildUseCaseObservable(Object... params) {
        // The first param is required and must be a NextQuery, otherwise the cast or the array
        // access throws.
        NextQuery query = (NextQuery) params[0];
        // The length check comes first, so a single param means no refresh without reading
        // params[1]; a present second param must be a Boolean, and null fails unboxing.
        boolean forceRefresh = params.length > 1 && (boolean) params[1];
        return magazineRepository.magazine(query, forceRefresh);
    }

    @Override
    public void execute(@NonNull Subscriber subscriber, Object... params) {
        super.execute(subscriber, params);
    }
}
