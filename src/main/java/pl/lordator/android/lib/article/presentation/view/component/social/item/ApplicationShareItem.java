package pl.lordator.android.lib.article.presentation.view.component.social.item;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareData;
import pl.lordator.android.lib.article.presentation.view.component.social.ShareUtil;

/**
 * Shares through one application's send screen, or opens its store page when it is not installed.
 */
abstract class ApplicationShareItem implements ShareItem {

    @NonNull
    private final String packageName;

    ApplicationShareItem(@NonNull String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void show(@NonNull Activity activity, @NonNull ShareData data) {
        Intent intent = IntentCreator.createSendIntent(packageName, data);
        if (!ShareUtil.isApplicationInstalled(activity, packageName) || intent.resolveActivity(activity.getPackageManager()) == null) {
            ShareUtil.gotoMarket(activity, packageName);
        } else {
            activity.startActivity(intent);
        }
    }
}
