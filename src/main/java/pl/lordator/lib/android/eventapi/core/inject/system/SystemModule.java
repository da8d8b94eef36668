/*
 * Derives Android system objects from a single Context given at construction: the context itself,
 * its Resources, the JobScheduler system service and a SharedPreferences file.
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.Provides;

@dagger.Module
public class SystemModule {

    private final Context context;

    public SystemModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context providesContext() {
        return context;
    }

    @Provides
    public JobScheduler providesJobScheduler() {
        // The cast expects the service lookup to yield a JobScheduler; a null here becomes a
        // NullPointerException in the provider factory.
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @Provides
    public Resources providesResources() {
        return context.getResources();
    }

    @Provides
    public SharedPreferences providesSharedPreferences() {
        return context.getSharedPreferences("ea", 0);
    }
}
