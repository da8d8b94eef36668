package pl.lordator.android.lib.apptemplate.internal.prefetch;

import android.widget.Toast;

import app.bootstrap.BaseViewConfiguration;
import pl.lordator.android.appcoral.BuildConfig;
import rx.functions.Action0;

/**
 * The about screen's press action (kind 7, held for five seconds): shows the app's build, as support asks for it.
 */
public final class DispatchAction0 implements Action0 {
    public final int kind;
    public final BaseViewConfiguration viewConfiguration;

    public DispatchAction0(BaseViewConfiguration viewConfiguration, int kind) {
        this.kind = kind;
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final void call() {
        Toast.makeText(viewConfiguration.application,
                BuildConfig.APPLICATION_ID + " " + BuildConfig.VERSION_CODE + " " + BuildConfig.BUILD_TYPE,
                Toast.LENGTH_LONG).show();
    }
}
