package app.injection;

import dagger.internal.Preconditions;

import pl.lordator.android.appcoral.configuration.ioc.PushModule;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.lib.api.onet.OnetApiModule;

/**
 * Entry point of {@link AppComponent}: its builder. The component body is {@link AppComponentImpl}.
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the three inputs the graph cannot create itself: the application, the configuration
     * module and the latest edition module. Every other module is created with its no-arg
     * constructor in build().
     */
    public static final class Builder implements AppComponent.Builder {
        private AppTemplateApplication application;

        private ConfigurationModule configurationModule;

        private LatestEditionModule latestEditionModule;

        private Builder() {
        }

        @Override
        public Builder application(AppTemplateApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder configurationModule(ConfigurationModule configurationModule) {
            this.configurationModule = Preconditions.checkNotNull(configurationModule);
            return this;
        }

        @Override
        public Builder latestEditionModule(LatestEditionModule latestEditionModule) {
            this.latestEditionModule = Preconditions.checkNotNull(latestEditionModule);
            return this;
        }

        /**
         * Each call creates a new, independent graph; the modules are passed in the order of
         * AppComponentImpl's constructor parameters.
         */
        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(application, AppTemplateApplication.class);
            Preconditions.checkBuilderRequirement(configurationModule, ConfigurationModule.class);
            Preconditions.checkBuilderRequirement(latestEditionModule, LatestEditionModule.class);
            return new AppComponentImpl(new ApplicationModule(), new AnalyticsModule(), new OnetApiModule(),
                    new NetworkModule(), new PaywallModule(), new PushModule(), new RepositoryModule(),
                    configurationModule, new PaidContentModule(), latestEditionModule, application);
        }
    }
}
