package pl.lordator.android.lib.article.presentation.view.component.social.item;

import android.app.Activity;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareData;

/**
 * One share target of the social bar; the type names it in tracking ("CommentButton" opens the
 * comments instead of sharing).
 */
public interface ShareItem {

    void show(@NonNull Activity activity, @NonNull ShareData data);

    String getType();
}
