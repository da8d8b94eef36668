package pl.lordator.lib.android.eventapi.core.inject.system;

import android.app.job.JobScheduler;

import injection.Checks;
import injection.ProviderFactory;

/**
 * Provider for JobScheduler, looked up through the module's context.
 */
public final class SystemModule_ProvidesJobSchedulerFactory implements
    ProviderFactory<JobScheduler> {

    private final SystemModule module;

    public SystemModule_ProvidesJobSchedulerFactory(SystemModule module) {
        this.module = module;
    }

    public static SystemModule_ProvidesJobSchedulerFactory create(SystemModule module) {
        return new SystemModule_ProvidesJobSchedulerFactory(module);
    }

    /**
     * Throws when getSystemService returns null, so the failure surfaces at lookup time.
     */
    public static JobScheduler providesJobScheduler(SystemModule instance) {
        return Checks.checkNotNull(instance.providesJobScheduler(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public JobScheduler get() {
        return providesJobScheduler(module);
    }
}
