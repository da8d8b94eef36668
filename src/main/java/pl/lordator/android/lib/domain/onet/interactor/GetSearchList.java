/*
 * Search variant of GetList: it passes its dependencies to GetList and overrides only getList.
 * That method sends the query to the repository's search call.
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

public class GetSearchList extends GetList {
    @Inject
    public GetSearchList(@NonNull SneakPeekRepository sneakPeekRepository, @NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
        super(sneakPeekRepository, threadExecutor, postExecutionThread);
    }

    /**
     * query must be a NextQuery or null, otherwise the cast throws ClassCastException; params is
     * ignored. sneakPeekRepository is the field inherited from GetList.
     */
    @NonNull @Override public Observable<SneakPeekList> getList(final Object query, final Object params) {
        return sneakPeekRepository.search((NextQuery) query);
    }
}
