/*
 * Base screen that reports its outcome through the shared BigWindowResultPropagator rather than
 * through framework activity results. launch stores an integer request code in the Intent,
 * onCreate reads it back and rejects a missing one, and both finish methods publish a success or a
 * cancel under that code before closing. A back press goes to finishWithCancel, so leaving that
 * way publishes a cancel instead of closing silently.
 */
package pl.lordator.lib.dailyneeds.core.bigwindow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import pl.lordator.lib.dailyneeds.core.internal.ioc.Injector;

public abstract class BigWindowActivity extends AppCompatActivity {

    private static final String EXTRA_REQUEST_CODE = "requestCode";
    private int requestCode;

    private void initBackPressedDispatcher() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override public void handleOnBackPressed() {
                finishWithCancel();
            }
        });
    }

    public static void launch(Context context, Class<? extends BigWindowActivity> activityClass, int requestCode) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        context.startActivity(intent);
    }

    public void finishWithCancel() {
        Injector.bigWindowResultPropagator(this).sendCanceled(requestCode);
        finish();
    }

    public <T> void finishWithSuccess(T result) {
        Injector.bigWindowResultPropagator(this).sendResult(requestCode, result);
        finish();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is both the default for an absent extra and the rejection marker, so a caller passing
        // -1 to launch is refused here too.
        requestCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, -1);
        if (requestCode == -1) {
            throw new RuntimeException("Request code hasn't been passed! Use launch method");
        }
        initBackPressedDispatcher();
    }
}
