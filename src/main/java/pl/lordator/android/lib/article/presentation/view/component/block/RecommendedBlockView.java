/*
 * Shows recommended articles as an article block, driven by a RecommendedPresenter. The presenter
 * must be set through setRecommendedPresenter before render, pause, resume or destroy, because
 * each of those calls it. render only starts the presenter, and content arrives through the
 * RecommendedView callbacks. renderContent stores the items as a new block model and draws them
 * through the section view, while showError and hideSection hide the block.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import pl.lordator.android.lib.article.presentation.model.block.RecommendedBlockModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.view.RecommendedView;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionView;
import pl.lordator.android.lib.toolkit.basic.L;

@SuppressLint ("ResourceType")
class RecommendedBlockView extends RecommendedSectionView implements BlockView<RecommendedBlockModel>,
        RecommendedView
{

    private static final String TAG = RecommendedBlockView.class.getSimpleName();

    // Set from outside through setBlockModel, and replaced whenever renderContent builds a model
    // from fetched items.
    private RecommendedBlockModel recommendedBlockModel;

    private RecommendedPresenter recommendedPresenter;

    public RecommendedBlockView(@NonNull Context context)
    {
        this(context, null);
    }

    public RecommendedBlockView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RecommendedBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context);
    }

    @Override
    public RecommendedBlockModel getBlockModel()
    {
        return recommendedBlockModel;
    }

    @Override
    public void render(@NonNull RecommendedBlockModel model)
    {
        // The model argument is not read; what is shown arrives later through renderContent or
        // showError.
        recommendedPresenter.initialize();
    }

    @Override
    public void setBlockModel(RecommendedBlockModel blockModel)
    {
        this.recommendedBlockModel = blockModel;
    }

    @Override
    public void destroy()
    {
        recommendedPresenter.releaseAll();
    }

    @Override
    public View getView()
    {
        return this;
    }

    @Override
    public void hideSection()
    {
        setVisibility(GONE);
    }

    @Override
    public void onVerticalScrollStopped()
    {

    }

    @Override
    public void pause()
    {
        recommendedPresenter.pause();
    }

    @Override
    public void renderContent(@NonNull List<RelatedModel> relatedModels)
    {
        // The block model is rebuilt holding only the related list, so getBlockModel matches what
        // is on screen.
        setBlockModel(RecommendedBlockModel.builder().relatedModelList(relatedModels).build());
        super.render(relatedModels);
    }

    @Override
    public void restoreState(@Nullable Bundle savedState)
    {
    }

    @Override
    public void resume()
    {
        recommendedPresenter.resume();
    }

    @Override
    public void saveState(@NonNull Bundle savedState)
    {
    }

    public void setRecommendedPresenter(RecommendedPresenter recommendedPresenter)
    {
        this.recommendedPresenter = recommendedPresenter;
        // Registers this view with the presenter at once, so the presenter is bound before render
        // calls initialize.
        this.recommendedPresenter.setView(this);
    }

    @Override
    public void setTextSizeFactor(int factor)
    {
    }

    @Override
    public void showError(@NonNull Object error)
    {
        // The error is only logged as a warning and the block is hidden; nothing here retries the
        // request.
        L.w(TAG, "Error after fetch recommended block for article." + error);
        setVisibility(GONE);
    }
}
