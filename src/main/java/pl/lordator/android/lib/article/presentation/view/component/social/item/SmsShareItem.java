package pl.lordator.android.lib.article.presentation.view.component.social.item;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareData;

public class SmsShareItem implements ShareItem {

    @Override
    public void show(@NonNull Activity activity, @NonNull ShareData data) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", IntentCreator.createText(data));
        // Nothing is started on a device without a messaging application.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    @Override
    public String getType() {
        return "Sms";
    }
}
