/*
 * Shows an AI-in-content block for an article only when the article is not payable and its meta
 * flags mark the AI-in-content flag as true. render stores the model and then either hides the
 * view or defers to showPaidContent, which checks the view, the model and the flag before showing
 * and rendering. Nothing is shown until setAiInContentView supplies a view, and destroy releases
 * that view.
 */
package pl.lordator.android.lib.article.presentation.view.component.ai;

import android.view.View;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.block.AIInContentView;

public class AIInContentViewRenderer implements SectionView<ArticleModel> {
    private final ArticleConfiguration articleConfiguration;
    private static final String AI_IN_CONTENT_FLAG = "tag_ai_in_content";
    private AIInContentView aiInContentView;
    private ArticleModel articleModel;

    @Inject
    public AIInContentViewRenderer(final ArticleConfiguration articleConfiguration) {
        this.articleConfiguration = articleConfiguration;
    }

    private boolean isAiInContent() {
        return articleModel.getMeta().getFlags().isFlagTrue(AI_IN_CONTENT_FLAG);
    }

    @Override
    public void destroy() {
        if (aiInContentView != null) {
            aiInContentView.destroy();
            aiInContentView = null;
        }
    }

    @Override
    public void render(@NonNull ArticleModel model) {
        // Stored before the null check, so a later showPaidContent call can still render this
        // model once a view is attached.
        articleModel = model;

        if (aiInContentView == null) {
            return;
        }

        // For payable content the block stays hidden here; showPaidContent is the only path that
        // makes it visible.
        if (articleConfiguration.isContentPayable()) {
            aiInContentView.setVisibility(View.GONE);
            return;
        }

        showPaidContent();
    }

    public void setAiInContentView(AIInContentView aiInContentView) {
        this.aiInContentView = aiInContentView;
    }

    @Override
    public void showPaidContent() {
        // The model is checked before isAiInContent because that call dereferences the model's
        // meta and flags. The checks also cover calls made before render, before a view is set, or
        // after destroy.
        if (aiInContentView != null && articleModel != null && isAiInContent()) {
            aiInContentView.setVisibility(View.VISIBLE);
            aiInContentView.render(articleModel);
        }
    }
}
