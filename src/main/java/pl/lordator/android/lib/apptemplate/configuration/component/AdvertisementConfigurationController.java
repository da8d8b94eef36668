/*
 * Starts the Google Mobile Ads SDK as one configuration step. initialize() does not call the SDK
 * itself but hands the start-up to the injected ThreadExecutor, which decides when and on which
 * thread it runs.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public class AdvertisementConfigurationController implements ConfigurationController {

    @Inject
    public AdvertisementConfigurationController(@NonNull Context context,
                                                @NonNull ThreadExecutor threadExecutor) {
        this.context = context;
        this.threadExecutor = threadExecutor;
    }

    @NonNull
    private final Context context;
    @NonNull
    private final ThreadExecutor threadExecutor;

    @Override
    public void initialize() {
        // A method reference is passed, so MobileAds.initialize sees the stored context only when
        // the executor actually runs the task.
        threadExecutor.execute(this::initializeMobileAds);
    }

    private void initializeMobileAds() {
        MobileAds.initialize(context);
    }
}
