/*
 * Connects a RecommendedPresenter to a RecommendedSectionView. setRecommendedSectionView attaches
 * the view and registers this object with the presenter. render(ArticleModel) stores the article
 * and initializes the presenter, and related items arrive through renderContent. A payable flag
 * from configuration keeps the section hidden until showPaidContent clears it. The last article
 * and related list are kept so the section can be rebuilt at that point. pause, resume and destroy
 * are passed on when a presenter is injected.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.view.RecommendedView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public class RecommendedSectionViewRenderer implements SectionView<ArticleModel>, RecommendedView {
    @Nullable
    private final RecommendedPresenter recommendedPresenter;

    /**
     * Starts from configuration and is only ever switched to false, by showPaidContent.
     */
    private boolean isContentPayable;
    @Nullable
    private RecommendedSectionView recommendedSectionView;
    @Nullable
    private RelatedCallback relatedCallback;
    @Nullable
    private ArticleModel articleModel;
    @Nullable
    List<RelatedModel> relatedList;
    /**
     * Remembers an explicit hide, so showPaidContent does not reveal a section that was asked to
     * stay hidden.
     */
    private boolean hideRecommendedSection;

    @Inject
    public RecommendedSectionViewRenderer(@NonNull ArticleConfiguration configuration,
                                          @Nullable RecommendedPresenter recommendedPresenter,
                                          @NonNull RelatedCallback relatedCallback) {
        this.recommendedPresenter = recommendedPresenter;
        this.relatedCallback = relatedCallback;
        isContentPayable = configuration.isContentPayable();
    }

    @Override
    public void destroy() {
        if (recommendedPresenter != null) {
            recommendedPresenter.releaseAll();
        }
        // Drops the callback after releasing the presenter; a view attached afterwards receives
        // null.
        relatedCallback = null;
    }

    @Override
    public void hideSection() {
        if (recommendedSectionView != null) {
            // The flag is set only when a view is attached; with no view the call has no effect.
            hideRecommendedSection = true;
            recommendedSectionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void pause() {
        if (recommendedPresenter != null) {
            recommendedPresenter.pause();
        }
    }

    @Override
    public void render(@NonNull ArticleModel model) {
        this.articleModel = model;
        if (isContentPayable) {
            if (recommendedSectionView != null) {
                recommendedSectionView.setVisibility(View.GONE);
            }
        }
        if (recommendedPresenter != null) {
            recommendedPresenter.initialize();
        }
    }

    @Override
    public void renderContent(@NonNull List<RelatedModel> list) {
        // Stored before the payable check, so showPaidContent can later tell that related content
        // has arrived.
        this.relatedList = list;
        if (isContentPayable) {
            return;
        }
        if (recommendedSectionView != null) {
            recommendedSectionView.setVisibility(View.VISIBLE);
            recommendedSectionView.render(list);
        }
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void resume() {
        if (recommendedPresenter != null) {
            recommendedPresenter.resume();
        }
    }

    @Override
    public void saveState(@NonNull Bundle outState) {

    }

    public void setRecommendedSectionView(@Nullable RecommendedSectionView view) {
        this.recommendedSectionView = view;
        // Passes the callback on before any items are built, since each item copies it when it is
        // created.
        if (view != null) {
            view.setRelatedCallback(relatedCallback);
        }
        if (recommendedPresenter != null) {
            recommendedPresenter.setView(this);
        }
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {

    }

    @Override
    public void showError(@NonNull Object errorViewModel) {

    }

    @Override
    public void showPaidContent() {
        // Cleared first so that render and renderContent no longer hide or skip the section.
        isContentPayable = false;
        if (hideRecommendedSection) {
            hideSection();
        } else {
            // All three must be present: a view is attached and both the article and its related
            // list were received; otherwise nothing is shown. render then re-initializes the
            // presenter.
            if (recommendedSectionView != null && articleModel != null && relatedList != null) {
                recommendedSectionView.setVisibility(View.VISIBLE);
                render(articleModel);
            }
        }
    }
}
