/*
 * Shares data through the Messenger app by building a send intent aimed at its package; show
 * starts that intent, or opens the store page for the package when the app is missing or nothing
 * can handle the intent.
 */
package pl.lordator.android.lib.article.presentation.view.component.social.item;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareData;
import pl.lordator.android.lib.article.presentation.view.component.social.ShareUtil;

public class FacebookShareItem implements ShareItem {

    private static final String FACEBOOK_MESSENGER_PACKAGE = "com.facebook.orca";

    @Override
    public void show(@NonNull Activity activity, @NonNull ShareData data) {
        Intent intent = IntentCreator.createSendIntent(FACEBOOK_MESSENGER_PACKAGE, data);

        // Both checks matter: the app may be installed yet unable to resolve this send intent, and
        // starting an unresolved intent would throw ActivityNotFoundException.
        if (!ShareUtil.isApplicationInstalled(activity, FACEBOOK_MESSENGER_PACKAGE) || intent.resolveActivity(activity.getPackageManager()) == null) {
            ShareUtil.gotoMarket(activity, FACEBOOK_MESSENGER_PACKAGE);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public String getType() {
        return "Messenger";
    }

}
