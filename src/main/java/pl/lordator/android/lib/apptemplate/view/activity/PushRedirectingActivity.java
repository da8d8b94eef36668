package pl.lordator.android.lib.apptemplate.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evrolio.logger.RingLogger;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.AppTemplateLogCategory;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.ioc.Injector;

/**
 * Opens a push's article URL in the system browser and closes itself; it has no layout. Used when
 * the app is set to open pushes outside the app.
 */
public class PushRedirectingActivity extends AppCompatActivity {

    private static final String EXTRA_PUSH_ID = "push_id";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    @Inject
    MainUrlHandler mainUrlHandler;

    @NonNull
    public static Intent createIntentFromPush(@NonNull Context context, @Nullable String pushId,
                                              @Nullable String title, @NonNull String url) {
        return new Intent(context, PushRedirectingActivity.class)
                .putExtra(EXTRA_PUSH_ID, pushId)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.obtain().component().inject(this);

        final Intent intent = getIntent();
        final String url = intent.getStringExtra(EXTRA_URL);
        RingLogger.info("Open push " + intent.getStringExtra(EXTRA_PUSH_ID) + " \""
                + intent.getStringExtra(EXTRA_TITLE) + "\" in browser: " + url, AppTemplateLogCategory.PUSH);
        if (url != null) {
            mainUrlHandler.openUrlInNewSystemWindow(this, url);
        }
        finish();
    }
}
