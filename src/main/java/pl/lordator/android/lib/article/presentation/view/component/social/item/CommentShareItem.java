package pl.lordator.android.lib.article.presentation.view.component.social.item;

import android.app.Activity;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareData;

/**
 * The comments button of the social bar: SocialBarRenderer opens the comments for its type, so
 * nothing is shared.
 */
public class CommentShareItem implements ShareItem {

    @Override
    public void show(@NonNull Activity activity, @NonNull ShareData data) {
    }

    @Override
    public String getType() {
        return "CommentButton";
    }
}
