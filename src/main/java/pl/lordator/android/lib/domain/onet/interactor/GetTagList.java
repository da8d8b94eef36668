/*
 * Taxonomy variant of GetSearchList. It takes the same constructor dependencies, but getList asks
 * the repository for a list by taxonomy instead of running a search.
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

public class GetTagList extends GetSearchList {
    @Inject
    public GetTagList(@NonNull SneakPeekRepository sneakPeekRepository, @NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread) {
        super(sneakPeekRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Replaces the search call completely, so GetTagList never calls search. params is ignored,
     * and query must be a NextQuery or the cast fails.
     */
    @Override @NonNull public Observable<SneakPeekList> getList(final Object query, final Object params) {
        return sneakPeekRepository.sneakPeakListByTaxonomy((NextQuery) query);
    }
}
