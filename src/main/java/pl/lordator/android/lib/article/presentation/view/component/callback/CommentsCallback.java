package pl.lordator.android.lib.article.presentation.view.component.callback;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;

/**
 * Receives clicks from the comments section.
 */
public interface CommentsCallback {

    /** Callback means that user want to read all the comments for this article */
    void onShowAllCommentsClicked(ArticleModel article);
}
