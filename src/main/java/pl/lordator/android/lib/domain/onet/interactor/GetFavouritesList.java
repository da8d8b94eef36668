/*
 * Loads a predefined list of sneak peeks by id through SneakPeekRepository, reusing GetList's
 * parameter handling so buildUseCaseObservable routes its two params here.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;

public class GetFavouritesList extends GetList {

    @Inject
    public GetFavouritesList(@NonNull SneakPeekRepository sneakPeekRepository, @NonNull ThreadExecutor threadExecutor,
        @NonNull PostExecutionThread postExecutionThread) {
        super(sneakPeekRepository, threadExecutor, postExecutionThread);
    }

    @NonNull
    @Override
    public Observable<SneakPeekList> getList(Object searchQuery, Object nextQueryId) {
        return sneakPeekRepository.predefinedListByIds((NextQuery) searchQuery, (Integer) nextQueryId);
    }
}
