/*
 * Connects a CommentButtonView to an injected callback, a date mapper and configuration values
 * copied at construction, and passes lifecycle events on to it. setCommentSectionView must come
 * first: it hands the callback and configuration to the view, and until a view is set render only
 * stores the model. render forwards the model to the view. It then hides the view for payable
 * content, or otherwise lets the model decide visibility. pause clears the view's last URL so that
 * resume fetches the count again.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;

public class CommentButtonViewRenderer implements SectionView<ArticleModel> {

    /**
     * Null until setCommentSectionView and after destroy; each public method checks it before use.
     */
    @Nullable private CommentButtonView commentFacebookSectionView;
    @Nullable private CommentsCallback commentsCallback;
    @Nullable private final ArticleDateMapper articleDateMapper;
    /**
     * Set by render; showPaidContent dereferences it, so render must run before showPaidContent is
     * called with a view attached.
     */
    private ArticleModel articleModel;
    /**
     * Copied once from the configuration, so later configuration changes do not reach this
     * renderer.
     */
    private final boolean isContentPayable;
    private final int commentsHoursToHide;
    private final boolean commentsVisible;

    @Inject
    public CommentButtonViewRenderer(@NonNull CommentsCallback commentsCallback,
            @NonNull ArticleConfiguration configuration,
            @NonNull ArticleDateMapper articleDateMapper) {
        this.commentsCallback = commentsCallback;
        this.articleDateMapper = articleDateMapper;
        this.isContentPayable = configuration.isContentPayable();
        this.commentsHoursToHide = configuration.commentsHoursToHide;
        this.commentsVisible = configuration.commentsVisible;
    }

    @Override
    public void render(@NonNull ArticleModel articleModel) {
        this.articleModel = articleModel;
        // The model is still kept, so a later showPaidContent can read it.
        if(commentFacebookSectionView == null) {
            return;
        }
        // Rendered before visibility is set, so the count request starts even when the view ends
        // up hidden.
        commentFacebookSectionView.render(articleModel);
        // Payable content always hides the whole view; otherwise
        // isEnoughBlocksToDisplayBottomCommentsButton chooses between VISIBLE and GONE.
        if (isContentPayable) {
            commentFacebookSectionView.setVisibility(View.GONE);
        } else {
            showPaidContent();
        }
    }

    /**
     * Called only after a non-null view is set, so no null check is needed here.
     */
    private void setupCommentSection() {
        commentFacebookSectionView.setArticleDateMapper(articleDateMapper);
        commentFacebookSectionView.setCommentsHoursToHide(commentsHoursToHide);
        commentFacebookSectionView.setCommentsVisible(commentsVisible);
    }

    /**
     * Clearing the URL here is what makes the following resume fetch a fresh count instead of
     * showing the default label.
     */
    @Override public void pause() {
        if(commentFacebookSectionView != null){
            commentFacebookSectionView.resetLastCommentUrl();
        }
    }

    @Override public void resume() {
        if(commentFacebookSectionView != null){
            commentFacebookSectionView.setCommentsAmount();
        }
    }
    /**
     * Text size is not used by the button, so this is empty.
     */
    @Override public void setTextSizeFactor(@IntRange(from = -3, to = 3) int sign) {
    }

    @Override public void showPaidContent() {
        if (commentFacebookSectionView != null) {
            commentFacebookSectionView.setVisibility(articleModel.isEnoughBlocksToDisplayBottomCommentsButton() ? View.VISIBLE : View.GONE);
        }
    }

    @Override public void saveState(@NonNull Bundle bundle) {
    }

    @Override public void restoreState(@Nullable Bundle bundle) {
    }

    /**
     * The callback is cleared too, so a view set after destroy gets no click handler.
     */
    @Override public void destroy() {
        if (commentFacebookSectionView != null) {
            commentFacebookSectionView.destroy();
            commentFacebookSectionView = null;
        }
        commentsCallback = null;
    }

    /**
     * The callback is passed only while it is set, but configuration is always pushed, so the view
     * knows its hour window and visibility before its first render.
     */
    public void setCommentSectionView(@Nullable CommentButtonView commentButtonView) {
        this.commentFacebookSectionView = commentButtonView;
        if(commentButtonView != null) {
            if (commentsCallback != null) {
                commentButtonView.setCommentsCallback(commentsCallback);
            }
            setupCommentSection();
        }
    }
}
