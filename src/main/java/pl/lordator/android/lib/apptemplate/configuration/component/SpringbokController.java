/*
 * Subscribes the device to a Firebase messaging topic named after the app's package, making the
 * call on the injected thread executor.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public class SpringbokController implements ConfigurationController {

    @NonNull
    private final ThreadExecutor threadExecutor;

    @NonNull
    private final String packageName;

    @Inject
    public SpringbokController(@NonNull Application application,
                        @NonNull ThreadExecutor threadExecutor) {
        this.threadExecutor = threadExecutor;
        // The package name is taken once at construction; the Application itself is not kept.
        this.packageName = application.getPackageName();
    }

    @Override
    public void initialize() {
        // initialize() returns without waiting; the subscription runs later on the executor.
        threadExecutor.execute(()->{
            subscribeToTopic();
        });
    }

    private void subscribeToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic(packageName);
    }

}
