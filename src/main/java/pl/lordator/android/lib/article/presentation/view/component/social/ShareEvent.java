/*
 * Pairs a tapped share item with the title and URL to share, and delays the share itself until
 * show is given an Activity, then hands that data to the item.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import android.app.Activity;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.social.item.ShareItem;

public class ShareEvent {

    @NonNull
    private final ShareItem shareItem;

    @NonNull
    private final ShareData shareData;

    public ShareEvent(@NonNull ShareItem shareItem, @NonNull ShareData shareData) {
        this.shareItem = shareItem;
        this.shareData = shareData;
    }

    public void show(@NonNull Activity activity){
        shareItem.show(activity, shareData);
    }
}
