/*
 * Implements SystemComponent by passing each accessor to a SystemModule provider method through
 * its factory class, so every value is derived from the module's stored Context at call time. The
 * builder demands a SystemModule because that module needs a Context and has no default. factory()
 * builds an EventApiServiceIntentFactory from the context and resources obtained the same way.
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import pl.lordator.lib.android.eventapi.core.service.EventApiServiceIntentFactory;

public final class DaggerSystemComponent implements SystemComponent {

    private final SystemModule systemModule;

    private DaggerSystemComponent(SystemModule systemModule) {
        this.systemModule = systemModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Context context() {
        return SystemModule_ProvidesContextFactory.providesContext(systemModule);
    }

    @Override
    public EventApiServiceIntentFactory factory() {
        // Builds a new intent factory on each call from the module's context and that context's
        // Resources.
        return new EventApiServiceIntentFactory(
            SystemModule_ProvidesContextFactory.providesContext(systemModule),
            SystemModule_ProvidesResourcesFactory.providesResources(systemModule));
    }

    @Override
    public JobScheduler jobScheduler() {
        return SystemModule_ProvidesJobSchedulerFactory.providesJobScheduler(systemModule);
    }

    @Override
    public Resources resources() {
        return SystemModule_ProvidesResourcesFactory.providesResources(systemModule);
    }

    @Override
    public SharedPreferences sharedPreferences() {
        return SystemModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(
            systemModule);
    }

    public static final class Builder {

        private SystemModule systemModule;

        private Builder() {
        }

        public SystemComponent build() {
            // Build fails unless systemModule was called first, since there is no Context to
            // create a default module from.
            Preconditions.checkBuilderRequirement(systemModule, SystemModule.class);
            return new DaggerSystemComponent(systemModule);
        }

        public Builder systemModule(SystemModule systemModule) {
            this.systemModule = Preconditions.checkNotNull(systemModule);
            return this;
        }
    }
}
