/*
 * Declares a recommended-content section contract that either renders a non-null list of
 * RelatedModel items or hides itself entirely.
 */
package pl.lordator.android.lib.article.presentation.view;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;

public interface RecommendedView extends pl.lordator.android.lib.baseui.view.UiView {

    void renderContent(@NonNull List<RelatedModel> model);

    void hideSection();

}
