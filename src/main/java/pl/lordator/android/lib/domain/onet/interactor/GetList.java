/*
 * Base use case for sneak-peek lists: buildUseCaseObservable splits its params into a query and a
 * second value and delegates to getList, which subclasses such as GetFavouritesList override.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

public class GetList extends UseCase {
    @NonNull
    protected final SneakPeekRepository sneakPeekRepository;

    @Inject
    public GetList(@NonNull SneakPeekRepository sneakPeekRepository, @NonNull ThreadExecutor threadExecutor,
        @NonNull PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.sneakPeekRepository = sneakPeekRepository;
    }

    @Override
    @NonNull
    public Observable buildUseCaseObservable(Object... params) {
        // Needs at least two params; fewer raise ArrayIndexOutOfBoundsException. Both are passed
        // on uncast, so the override decides their types.
        Object nextQuery = params[0];
        Object id = params[1];
        return getList(nextQuery, id);
    }

    @NonNull
    public Observable<SneakPeekList> getList(Object searchQuery, Object nextQueryCutoff) {
        return Observable.empty();
    }

}
