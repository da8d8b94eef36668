/*
 * Publishes the Android objects the library needs for other components, such as
 * SingletonComponent, to depend on. These are the Context, its Resources, SharedPreferences, the
 * JobScheduler and the service intent factory.
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.Component;

import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.service.EventApiServiceIntentFactory;

@Component(modules = SystemModule.class)
public interface SystemComponent {

    @Singleton
    Context context();

    @Singleton
    EventApiServiceIntentFactory factory();

    @Singleton
    JobScheduler jobScheduler();

    @Singleton
    Resources resources();

    @Singleton
    SharedPreferences sharedPreferences();
}
