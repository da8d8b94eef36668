/*
 * Reports a click on a custom section by its non-null identifier.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

public interface CustomSectionCallback {
    void onCustomSectionClicked(@NonNull String sectionId);
}
