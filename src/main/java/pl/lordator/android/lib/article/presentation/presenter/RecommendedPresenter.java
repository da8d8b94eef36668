/*
 * Loads recommended items, then either shows them in a view or hides the section. initialize
 * subscribes to the recommendation use case, extracts the SneakPeek list, and maps each entry to a
 * RelatedModel on the thread executor. It then delivers the list on the post-execution scheduler.
 * Empty results, errors and an absent use case all end without content, and the first two also
 * hide the section when a view is attached.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.RecommendedView;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.schedulers.Schedulers;

public class RecommendedPresenter extends BasePresenter<RecommendedView, SneakPeekList> {

    /**
     * May be null, in which case initialize does nothing and the view is left unchanged.
     */
    @Nullable
    private final GetRecommended getRecommended;
    @NonNull
    private final RelatedModelDataMapper relatedModelDataMapper;
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;

    @Inject
    public RecommendedPresenter(@Nullable GetRecommended getRecommended,
                                @NonNull RelatedModelDataMapper relatedModelDataMapper,
                                @NonNull ThreadExecutor threadExecutor,
                                @NonNull PostExecutionThread postExecutionThread) {
        this.getRecommended = getRecommended;
        this.relatedModelDataMapper = relatedModelDataMapper;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void initialize() {
        if (getRecommended != null) {

            // The first observeOn moves the mapping steps onto the executor, and the second
            // returns to the post-execution scheduler before the view is touched. subscribeOn
            // keeps the subscription work off the calling thread.
            Unchecked.cast(SneakPeekList.class, getRecommended.bareObservable())
                    .observeOn(Schedulers.from(threadExecutor))
                    .map(x -> x.getSneakPeek())
                    .map(this::mapRelatedModelList)
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .subscribe(this::onRecommendedMapped, this::hideOnError);
        }
    }

    private void hideOnError(Throwable throwable) {
        // The view may already be gone when the error arrives, so it is checked first.
        if (mView != null) {
            mView.hideSection();
        }
    }

    private RelatedModel toRelatedModel(SneakPeek sneakPeek) {
        return relatedModelDataMapper.map(sneakPeek, 0);
    }

    @NonNull
    private List<RelatedModel> mapRelatedModelList(@NonNull List<SneakPeek> results) {
        // Keeps the order of the SneakPeek entries and returns the result as a new ArrayList.
        return new ArrayList<>(Stream.of(results).map(this::toRelatedModel).collect(Collectors.toList()));
    }

    private void onRecommendedMapped(@Nullable List<RelatedModel> list) {
        // With no view there is nothing to render or hide. A null or empty list hides the section
        // instead of rendering nothing.
        if (list == null || list.isEmpty() || mView == null) {
            if (mView != null) {
                mView.hideSection();
            }
            return;
        }
        mView.renderContent(list);
    }
}
