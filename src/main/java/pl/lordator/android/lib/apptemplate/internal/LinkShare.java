/*
 * Opens the system share chooser with a plain-text link and an optional subject. Nothing is
 * launched when the link is null or empty.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.toolkit.basic.L;

public class LinkShare {

    private static final String TAG = LinkShare.class.getSimpleName();

    private static final String SHARE_INTENT_TYPE = "text/plain";

    public static void startIntent(@NonNull Context context, @Nullable String link) {
        // Delegates with a null subject, so the share intent carries no subject text.
        startIntent(context, null, link);
    }

    public static void startIntent(@NonNull Context context, @Nullable String subject, @Nullable String link) {
        // A null or empty link returns silently without starting anything.
        if (!TextUtils.isEmpty(link)) {
            Intent shareIntent = new Intent();

            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType(SHARE_INTENT_TYPE);
            // A null subject is still put as an extra; receiving apps just see no subject value.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            shareIntent.putExtra(Intent.EXTRA_TEXT, link);

            try {
                // The chooser title comes from a string resource.
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.apptemplate_action_share)));
            } catch (ActivityNotFoundException e) {
                // When no activity can take the intent, the error is only logged, and the caller
                // gets no signal that sharing failed.
                L.flow(TAG).e("ActivityNotFoundException", e);
            }
        }
    }
}
