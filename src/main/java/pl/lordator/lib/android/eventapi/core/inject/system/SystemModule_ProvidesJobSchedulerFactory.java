/*
 * Makes SystemModule.providesJobScheduler available as a Dagger Factory, and its static form backs
 * DaggerSystemComponent.jobScheduler.
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.app.job.JobScheduler;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SystemModule_ProvidesJobSchedulerFactory implements
    Factory<JobScheduler> {

    private final SystemModule module;

    public SystemModule_ProvidesJobSchedulerFactory(SystemModule module) {
        this.module = module;
    }

    public static SystemModule_ProvidesJobSchedulerFactory create(SystemModule module) {
        return new SystemModule_ProvidesJobSchedulerFactory(module);
    }

    public static JobScheduler providesJobScheduler(SystemModule instance) {
        // If the system service lookup returns null, this throws NullPointerException rather than
        // handing a null scheduler to callers.
        return Preconditions.checkNotNull(instance.providesJobScheduler(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public JobScheduler get() {
        // Looks the service up again on every call.
        return providesJobScheduler(module);
    }
}
