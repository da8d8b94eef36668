/*
 * Sets up the Branch SDK by passing the Application to Branch.getAutoInstance when initialize()
 * runs.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import androidx.annotation.NonNull;

import io.branch.referral.Branch;

public class BranchIoConfigurationController implements ConfigurationController {
    @NonNull
    private final Application application;

    public BranchIoConfigurationController(@NonNull Application application) {
        this.application = application;
    }

    @Override
    public void initialize() {
        // The return value is discarded; the call is made only for its side effect on Branch's
        // shared instance.
        Branch.getAutoInstance(application);
    }
}
