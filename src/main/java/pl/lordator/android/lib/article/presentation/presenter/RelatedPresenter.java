/*
 * Loads articles related to a given article, maps them to RelatedModel items and hands them to the
 * attached view, hiding the section on error or an empty result. initialize starts an RxJava chain
 * whose map and subscribe steps go through RelatedPresenterCallback back into the static entry
 * points here. renderPlaceholder separately shows typed placeholder slots. Both size their
 * lifestyle and normal parts from the same configuration limits.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.MultiFunctionAdapter;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.RelatedView;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.schedulers.Schedulers;

public class RelatedPresenter extends BasePresenter<RelatedView, RelatedList> {

    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;
    @NonNull
    private final RelatedModelDataMapper relatedModelDataMapper;
    @Nullable
    private final GetRelated getRelated;

    /**
     * Assigned in the constructor and again by members injection after construction, which can
     * replace it with another instance.
     */
    @Inject
    ArticleConfiguration articleConfiguration;

    /**
     * Taken once from the configuration given to the constructor; reassigning articleConfiguration
     * later does not refresh it. Null means lists are used undecorated.
     */
    @Nullable
    RelatedListDecorator relatedListDecorator;

    @Inject
    public RelatedPresenter(@Nullable GetRelated getRelated, @NonNull RelatedModelDataMapper relatedModelDataMapper, @NonNull ThreadExecutor threadExecutor, @NonNull PostExecutionThread postExecutionThread, @NonNull ArticleConfiguration articleConfiguration) {
        super();
        this.getRelated = getRelated;
        this.relatedModelDataMapper = relatedModelDataMapper;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.articleConfiguration = articleConfiguration;
        relatedListDecorator = this.articleConfiguration.getRelatedListDecorator();
        this.articleConfiguration.toString();
    }

    public void initialize(@NonNull final String articleIdentifier, @Nullable final String canonical) {
        // Without a GetRelated nothing is loaded and the view is left unchanged.
        if (getRelated != null) {
            // The adapter's map runs first, then mapRelatedList builds models on the executor
            // thread; results reach onRelatedMapped on the post-execution scheduler and errors
            // reach onInitializeError, through callbacks 3 and 4.
            Unchecked.cast(RelatedList.class, getRelated.bareObservable(articleIdentifier, canonical))
                    .observeOn(Schedulers.from(threadExecutor))
                    .map(new MultiFunctionAdapter(28))
                    .map(new RelatedPresenterCallback(this, 2)::callAsFunction)
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .subscribe(new RelatedPresenterCallback(this, 3), new RelatedPresenterCallback(this, 4));
        }
    }

    public void initialize(@NonNull final String articleIdentifier) {
        initialize(articleIdentifier, null);
    }

    // Entry points used by RelatedPresenterCallback, MultiFunctionAdapter and MapperDispatcher
    public static void handleInitializeError(RelatedPresenter presenter, Throwable throwable) {
        presenter.onInitializeError(throwable);
    }

    public static RelatedModel applyNormalRelated(RelatedPresenter presenter, SneakPeek entity) {
        return presenter.mapNormalRelated(entity);
    }

    public static void handleRelatedMapped(RelatedPresenter presenter, List data) {
        presenter.onRelatedMapped(data);
    }

    public static RelatedModel applyLifestyleRelated(RelatedPresenter presenter, SneakPeek entity) {
        return presenter.mapLifestyleRelated(entity);
    }

    public static Integer toLifestylePlaceholder(Integer index) {
        return lifestylePlaceholderType(index);
    }

    public static List mapRelatedList(RelatedPresenter presenter, List data) {
        return presenter.mapRelatedModelList(data);
    }

    public static Integer toNormalPlaceholder(Integer index) {
        return normalPlaceholderType(index);
    }

    /**
     * Any failure hides the whole section; the throwable is not inspected.
     */
    private void onInitializeError(Throwable throwable) {
        if (mView != null) {
            mView.hideSection();
        }
    }

    private void onRelatedMapped(@Nullable List<RelatedModel> data) {
        // Null and empty results both hide the section instead of rendering nothing.
        if (data != null && !data.isEmpty()) {
            if (mView != null) {
                mView.renderContent(data);
            }
        } else {
            if (mView != null) {
                mView.hideSection();
            }
        }
    }

    @NonNull
    private List<RelatedModel> mapRelatedModelList(@NonNull List<SneakPeek> data) {
        // map lifestyle related
        // map normal related
        // merge lists

        List<RelatedModel> relatedModels = new ArrayList<>();
        // The first getRelatedLifestyleLimit items become lifestyle models (type 1), the next
        // getRelatedNormalLimit items normal ones (type 0), and the rest are dropped: with 10
        // items and limits 2 and 4, items 0-1 are lifestyle, 2-5 normal, 6-9 unused.
        relatedModels.addAll(Stream.of(data).limit(articleConfiguration.getRelatedLifestyleLimit()).map(this::mapLifestyleRelated).collect(Collectors.toList()));
        relatedModels.addAll(Stream.of(data).skip(articleConfiguration.getRelatedLifestyleLimit()).limit(articleConfiguration.getRelatedNormalLimit()).map(this::mapNormalRelated).collect(Collectors.toList()));
        // The decorator may return a different list, which replaces the merged one.
        if (relatedListDecorator != null) {
            relatedModels = relatedListDecorator.decorate(relatedModels);
        }

        return relatedModels;
    }

    @NonNull
    private RelatedModel mapLifestyleRelated(@NonNull SneakPeek entity) {
        return relatedModelDataMapper.map(entity, 1);
    }

    @NonNull
    private RelatedModel mapNormalRelated(@NonNull SneakPeek entity) {
        return relatedModelDataMapper.map(entity, 0);
    }

    /**
     * Returns 1 for any index.
     */
    private static Integer lifestylePlaceholderType(Integer index) {
        return 1;
    }

    /**
     * Returns 2 for any index; this is the value used for each normal placeholder slot.
     */
    private static Integer normalPlaceholderType(Integer index) {
        return 2;
    }

    public void renderPlaceholder() {
        // Lifestyle-limit entries from the adapter come first, then normal-limit entries of type
        // 2, so limits 2 and 3 give five entries ending in 2, 2, 2.
        List < Integer > integerList = Stream.concat(Stream.range(0, articleConfiguration.getRelatedLifestyleLimit()).map(new MultiFunctionAdapter(29)), Stream.range(0, articleConfiguration.getRelatedNormalLimit()).map(new MapperDispatcher(0))).toList();
        int position = articleConfiguration.getAdvertisement().getRelatedAdPosition();
        // The ad marker 3 is inserted only when the list is longer than the position, shifting
        // later entries right: five entries with position 1 put it at index 1 of six, while
        // position 5 adds nothing.
        if (articleConfiguration.getAdvertisement().isRelatedAdEnabled() && integerList.size() > position) {
            integerList.add(position, 3);
        }

        if (mView != null) {
            mView.renderPlaceholder(integerList);
        }
    }
}
