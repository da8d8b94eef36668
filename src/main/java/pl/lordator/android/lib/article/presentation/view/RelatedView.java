/*
 * Declares a related-content section contract that can show placeholder cells given as integers,
 * render a non-null RelatedModel list, or hide itself.
 */
package pl.lordator.android.lib.article.presentation.view;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;

public interface RelatedView extends pl.lordator.android.lib.baseui.view.UiView {

    void renderPlaceholder(@NonNull List<Integer> cells);

    void renderContent(@NonNull List<RelatedModel> model);

    void hideSection();

}
