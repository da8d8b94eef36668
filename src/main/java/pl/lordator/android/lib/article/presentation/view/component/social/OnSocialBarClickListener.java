/*
 * Callback a social bar uses to report which share item the user tapped.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.social.item.ShareItem;

public interface OnSocialBarClickListener {

    void onClickSocialBar(@NonNull ShareItem shareItem);
}
