/*
 * Reports a click on a promotion group by its non-null identifier.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

public interface PromotionCallback {

    void onPromotionGroupClicked(@NonNull String groupId);
}
