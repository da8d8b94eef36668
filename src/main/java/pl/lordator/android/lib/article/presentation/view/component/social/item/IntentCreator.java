package pl.lordator.android.lib.article.presentation.view.component.social.item;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareData;

public final class IntentCreator {

    private IntentCreator() {
    }

    /**
     * Plain-text send intent aimed at one application: the title as subject, the title and link
     * as text.
     */
    @NonNull
    public static Intent createSendIntent(@NonNull String packageName, @NonNull ShareData data) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, data.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, createText(data));
        intent.setPackage(packageName);
        return intent;
    }

    @NonNull
    public static Intent createGoToMarketIntent(@NonNull String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    @NonNull
    static String createText(@NonNull ShareData data) {
        return data.getTitle() + "\n" + data.getUrl();
    }
}
