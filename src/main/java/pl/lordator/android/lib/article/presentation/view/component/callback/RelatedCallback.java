/*
 * Reports opening or sharing a related item, passing the non-null model together with its integer
 * position.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;

public interface RelatedCallback {

    void onRelatedClicked(@NonNull RelatedModel relatedArticle, int position);

    void onShareRelatedClicked(@NonNull RelatedModel relatedArticle, int position);
}
