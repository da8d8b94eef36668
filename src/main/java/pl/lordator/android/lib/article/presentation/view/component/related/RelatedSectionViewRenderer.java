/*
 * Defers loading of an article's related-items section until that section is about to be seen,
 * then passes presenter results to a RelatedSectionView. The host supplies the scroll container
 * and section view through the setters; render only attaches its layout listener when a section
 * view is already set. Loading starts from either the one-shot layout listener, when the section
 * already fits in the first screen, or from onVerticalScrollChanged as scrolling nears it; the
 * scroll path checks the initialized flag first. While content is payable, results are stored in
 * relatedList but not drawn, so showPaidContent can replay them later.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.annimon.stream.Optional;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.RelatedDataRendererFactory;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.article.presentation.view.RelatedView;
import pl.lordator.android.lib.article.presentation.view.component.ArticleComponentConsumer;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public class RelatedSectionViewRenderer implements SectionView<ArticleModel>, RelatedView, VerticalScrollListener {

    /**
     * Filled by member injection after construction and handed to renderAds with each content
     * update.
     */
    @Inject
    @NonNull
    ArticleConfiguration.Advertisement advertisement;

    /**
     * Returns null when the model, its meta or the category id is missing; an empty id also
     * becomes null.
     */
    @Nullable
    private String getCategoryId() {
        return articleModel != null && articleModel.getMeta() != null &&
                !TextUtils.isEmpty(articleModel.getMeta().getCategoryId()) ?
                articleModel.getMeta().getCategoryId() : null;
    }

    /**
     * Section top minus the scroll view's height, so a negative value means the section starts
     * within the first screen. For example, top 1500 and height 1800 give -300. Returns 0 when
     * either view is unset, which counts as not on screen and moves the almost-visible threshold
     * to -loadingOffset.
     */
    private int getSectionViewTopPositionInScrollView() {
        return relatedSectionView != null && nestedScrollView != null ?
                relatedSectionView.getTop() - nestedScrollView.getHeight() : 0;
    }

    @Nullable
    private final RelatedDataRendererFactory relatedDataRendererFactory;
    /**
     * Distance in pixels, read from a dimension resource, by which loading starts before the
     * section reaches the bottom edge.
     */
    private final int loadingOffset;

    /**
     * Once set, the scroll path stops calling initialize on the presenter.
     */
    private boolean initialized;

    @Nullable
    private final RelatedPresenter relatedPresenter;
    @Nullable
    private NestedScrollView nestedScrollView;
    @Nullable
    private ArticleModel articleModel;

    /**
     * Remembers a hideSection call so showPaidContent keeps the section hidden instead of
     * replaying content.
     */
    private boolean hideRelatedSection;
    @Nullable
    private RelatedSectionView relatedSectionView;
    @Nullable
    private RelatedCallback relatedCallback;

    private boolean isRelatedSectionViewOnScreen() {
        return getSectionViewTopPositionInScrollView() < 0;
    }

    /**
     * With top 1500, height 1000 and offset 200, the threshold is 1500 - 1000 - 200 = 300, so
     * loading starts once scrollY exceeds 300.
     */
    private boolean isSectionViewAlmostVisible(int scrollY) {
        return getSectionViewTopPositionInScrollView() - loadingOffset < scrollY;
    }

    @Inject
    public RelatedSectionViewRenderer(@NonNull Context context, @NonNull ArticleConfiguration configuration,
                                      @Nullable RelatedPresenter relatedPresenter,
                                      @NonNull RelatedCallback relatedCallback) {
        this.relatedPresenter = relatedPresenter;
        this.relatedCallback = relatedCallback;
        // Starts from configuration and is cleared only by showPaidContent.
        isContentPayable = configuration.isContentPayable();
        relatedDataRendererFactory = configuration.getRelatedDataRendererFactory();
        loadingOffset = context.getResources().getDimensionPixelOffset(R.dimen.article_related_loading_offset);
    }

    /**
     * Runs on the first layout after render. It starts loading only if the section already lies
     * within the first screen. It then unregisters itself whether or not loading started, so later
     * starts depend on scrolling.
     */
    private ViewTreeObserver.OnGlobalLayoutListener viewTreeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (isRelatedSectionViewOnScreen() && relatedPresenter != null && articleModel != null) {
                initialized = true;
                relatedPresenter.initialize(articleModel.getId(), getCategoryId());
            }
            if (relatedSectionView != null) {
                relatedSectionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    };

    private boolean isContentPayable;

    @Override
    public void destroy() {
        if (relatedPresenter != null) {
            relatedPresenter.releaseAll();
        }

        // A later setRelatedSectionView will pass this null callback to the new view.
        relatedCallback = null;
    }

    /**
     * Latest models from the presenter, kept while content is payable so showPaidContent can
     * render them.
     */
    @Nullable
    List<RelatedModel> relatedList;

    @Override
    public void hideSection() {
        if (relatedSectionView != null) {
            hideRelatedSection = true;
            relatedSectionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVerticalScrollChanged(int verticalScroll) {
        // Here only the scroll path checks the flag; the layout listener sets it without reading
        // it first.
        if (!initialized) {
            if (relatedPresenter != null && articleModel != null && relatedSectionView != null
                    && isSectionViewAlmostVisible(verticalScroll)) {
                initialized = true;
                relatedPresenter.initialize(articleModel.getId(), getCategoryId());
            }
        }
    }

    @Override
    public void pause() {
        if (relatedPresenter != null) {
            relatedPresenter.pause();
        }
    }

    /**
     * For payable content, the section view is hidden when one has been set. For
     * non-payable content, loading is deferred to the layout listener or to scrolling.
     */
    @Override
    public void render(@NonNull ArticleModel articleModel) {
        this.articleModel = articleModel;
        // Returning early skips the layout listener, but onVerticalScrollChanged does not check
        // payability and can still start loading.
        if (isContentPayable) {
            if (relatedSectionView != null) {
                relatedSectionView.setVisibility(View.GONE);
            }
            return;
        }

        if (relatedSectionView != null) {
            relatedSectionView.getViewTreeObserver().addOnGlobalLayoutListener(viewTreeListener);
        }
    }

    @Override
    public void renderContent(@NonNull List<RelatedModel> models) {
        relatedList = models;
        // Models are already stored in relatedList before this return, so they are not lost.
        if (isContentPayable) {
            return;
        }
        if (relatedSectionView != null) {
            relatedSectionView.render(models);
            relatedSectionView.renderAds(advertisement, articleModel);
        }
    }

    @Override
    public void renderPlaceholder(@NonNull List<Integer> randomNumbers) {
        if (isContentPayable) {
            return;
        }
        if (relatedSectionView != null) {
            relatedSectionView.setVisibility(View.VISIBLE);
            relatedSectionView.renderPlaceholders(randomNumbers);
        }
    }

    @Override
    public void restoreState(@Nullable Bundle bundle) {
    }

    @Override
    public void resume() {
        if (relatedPresenter != null) {
            relatedPresenter.resume();
        }
    }

    @Override
    public void saveState(@NonNull Bundle bundle) {

    }

    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    public void setRelatedSectionView(@Nullable RelatedSectionView relatedSectionView) {
        this.relatedSectionView = relatedSectionView;

        // The callback and renderer factory are pushed into the view, so they must be ready before
        // this setter is called.
        if (relatedSectionView != null) {
            relatedSectionView.setRelatedCallback(relatedCallback);
            relatedSectionView.setRelatedDataRendererFactory(relatedDataRendererFactory);
        }
        // Registers this as the presenter's view and asks for placeholders at once, which arrive
        // through renderPlaceholder.
        if (relatedPresenter != null) {
            relatedPresenter.setView(this);
            relatedPresenter.renderPlaceholder();
        }
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
    }

    @Override
    public void showError(@NonNull Object error) {

    }

    @Override
    public void showPaidContent() {
        // Clearing the flag first lets the render, renderContent and renderPlaceholder calls below
        // run past their payable checks.
        isContentPayable = false;
        if (hideRelatedSection) {
            hideSection();
        } else {
            if (relatedPresenter != null) {
                relatedPresenter.renderPlaceholder();
            }
            // The stored content is replayed only if models have already arrived; otherwise
            // renderContent draws them when the presenter sends them.
            if (relatedSectionView != null && articleModel != null && relatedList != null) {
                relatedSectionView.setVisibility(View.VISIBLE);
                render(articleModel);
                renderContent(relatedList);
            }
        }

    }

    @Override
    public void updateInjections(@NonNull ArticleComponent component) {
        component.inject(this);
        // Passes the presenter, when one exists, to a consumer built from the same component.
        Optional.ofNullable(relatedPresenter).ifPresent(new ArticleComponentConsumer(component, 1));
    }
}
