package pl.lordator.android.lib.apptemplate.configuration.component;

import android.os.StrictMode;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Turns on StrictMode, logging only, in debug builds; other build types are left untouched.
 */
public class StrictModeConfigurationController implements ConfigurationController {

    private static final String BUILD_TYPE_DEBUG = "debug";

    @NonNull
    private final String buildType;

    @Inject
    public StrictModeConfigurationController(@Named("buildType") @NonNull String buildType) {
        this.buildType = buildType;
    }

    @Override
    public void initialize() {
        if (BUILD_TYPE_DEBUG.equals(buildType)) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
        }
    }
}
