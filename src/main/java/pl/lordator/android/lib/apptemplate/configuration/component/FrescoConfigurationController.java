/*
 * Sets up Fresco image loading once per process, fetching images over the injected OkHttpClient.
 * The configuration enables downsampling, RGB_565 bitmaps, resize and rotate for network images,
 * and a 40 MB main disk cache. If initializing Fresco or loading its native code throws, the
 * fallback shuts Fresco down and initializes it again from the same builder with native code
 * disabled. initialize() builds the configuration, and initializeFresco runs the attempt and, if
 * needed, the fallback.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class FrescoConfigurationController implements ConfigurationController {

    /**
     * Converted to bytes in initialize(): 40 * 1024 * 1024 = 41,943,040. The cast on the first
     * operand makes the whole product a long.
     */
    private static final int MAX_DISC_CACHE_SIZE_MB = 40;

    @NonNull
    private final Application application;

    @NonNull
    private final OkHttpClient okHttpClient;

    @Inject
    public FrescoConfigurationController(@NonNull Application application, @NonNull OkHttpClient okHttpClient) {
        this.application = application;
        this.okHttpClient = okHttpClient;
    }

    private void initializeFresco(ImagePipelineConfig.Builder builder) {
        try {
            Fresco.initialize(application, builder.build());
            // Native loading is attempted after Fresco.initialize, so a failure here can leave
            // Fresco already initialized. That is why the fallback shuts Fresco down first.
            ImagePipelineNativeLoader.load();
        } catch (Throwable e) {
            // Catching Throwable also covers errors such as UnsatisfiedLinkError, not only
            // exceptions. Anything thrown inside the fallback itself propagates to the caller.
            reloadFrescoWithDisabledNativeCode(builder);
        }
    }

    /**
     * Reinitializes Fresco with native code disabled.
     * Used as a fallback when loading native code fails.
     */
    private void reloadFrescoWithDisabledNativeCode(ImagePipelineConfig.Builder builder) {
        Fresco.shutDown();
        // The same builder is reused, so every other setting from initialize() is kept; only
        // native code is turned off.
        builder.experiment().setNativeCodeDisabled(true);
        Fresco.initialize(application, builder.build());
    }

    @Override
    public void initialize() {
        // Skips setup if Fresco is already initialized, so repeated calls, or an earlier
        // initialization elsewhere, lead to no work here.
        if (!Fresco.hasBeenInitialized()) {
            // RGB_565 stores 2 bytes per pixel and has no alpha channel, half the size of
            // ARGB_8888. The disk cache limit here is MAX_DISC_CACHE_SIZE_MB converted to bytes.
            initializeFresco(
                    OkHttpImagePipelineConfigFactory.newBuilder(application, okHttpClient)
                            .setDownsampleEnabled(true)
                            .setBitmapsConfig(Bitmap.Config.RGB_565)
                            .setResizeAndRotateEnabledForNetwork(true)
                            .setMainDiskCacheConfig(DiskCacheConfig.newBuilder(application)
                                    .setMaxCacheSize((long) MAX_DISC_CACHE_SIZE_MB * 1024 * 1024)
                                    .build())
            );
        }
    }
}
