// Stand-in for the bug-report SDK's SendBundleActivity: the report screen (summary, description, e-mail; send or cancel).
package com.jalvibex.library.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.jalvibex.library.JalvibexInternal;
import com.jalvibex.library.LaunchOptions;
import com.jalvibex.library.R;
import com.jalvibex.library.StringResources;
import com.jalvibex.library.data.SendBundleInfo;
import com.jalvibex.library.serverapi.data.CreateIssueRequest;
import com.jalvibex.library.serverapi.data.ScreenshotAttrs;

import java.util.ArrayList;

public class SendBundleActivity extends Activity {
    private static final String EXTRA_BUNDLE = "jalvibex.send_bundle_info";
    private static final String EXTRA_SOURCE = "jalvibex.issue_source";

    private EditText summary;
    private EditText description;
    private EditText email;

    /** The report screen for the given report (null: a new one) and where it came from. */
    public static Intent getIntent(Context context, SendBundleInfo sendBundleInfo, CreateIssueRequest.Source source) {
        return new Intent(context, SendBundleActivity.class)
                .putExtra(EXTRA_BUNDLE, sendBundleInfo)
                .putExtra(EXTRA_SOURCE, source);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jalvibex_send_bundle);
        summary = findViewById(R.id.jalvibex_summary);
        description = findViewById(R.id.jalvibex_description);
        email = findViewById(R.id.jalvibex_email);
        SendBundleInfo info = (SendBundleInfo) getIntent().getSerializableExtra(EXTRA_BUNDLE);
        if (info != null) {
            summary.setText(info.Summary);
            description.setText(info.Description);
        }
        email.setText(JalvibexInternal.getEmail());
        findViewById(R.id.jalvibex_send).setOnClickListener(v -> send());
        findViewById(R.id.jalvibex_cancel).setOnClickListener(v -> cancel());
        if (savedInstanceState == null) {
            JalvibexInternal.onSendBundleActivityStarted(this);
        }
    }

    private void send() {
        LaunchOptions options = StringResources.getInstance().getLaunchOptions();
        boolean missing = required(summary, options != null && options.General.isReportSummaryRequired());
        missing |= required(email, options != null && options.General.isReportEmailRequired());
        if (missing) {
            return;
        }
        SendBundleInfo info = (SendBundleInfo) getIntent().getSerializableExtra(EXTRA_BUNDLE);
        if (info == null) {
            info = new SendBundleInfo(StringResources.getInstance().getNoVideoReason(), "", "",
                    StringResources.getInstance().getSettings().getSeverity(), new ArrayList<String>());
        }
        info.Summary = summary.getText().toString();
        info.Description = description.getText().toString();
        info.Email = email.getText().toString();
        info.IssueSource = (CreateIssueRequest.Source) getIntent().getSerializableExtra(EXTRA_SOURCE);
        // the screen's last frame goes with the report as its screenshot
        Bitmap screenshot = StringResources.getInstance().getScreenshot();
        if (screenshot != null) {
            info.ScreenshotAttrs_2 = new ScreenshotAttrs(screenshot, false);
            StringResources.getInstance().getSegments().storeScreenshot(screenshot);
        }
        if (!TextUtils.isEmpty(info.Email)) {
            JalvibexInternal.setEmail(info.Email);
        }
        JalvibexInternal.onSendBundleResult(true, info);
        finish();
    }

    /** Marks an empty field that must be filled; true when it is one. */
    private boolean required(EditText field, boolean isRequired) {
        if (isRequired && TextUtils.isEmpty(field.getText().toString().trim())) {
            field.setError(getString(R.string.jalvibex_field_required));
            return true;
        }
        return false;
    }

    private void cancel() {
        JalvibexInternal.onSendBundleResult(false, null);
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

}
