/*
 * Supplies the Android Application by passing the AppTemplateApplication from its provider to
 * providesApplication on the stored module and returning the non-null result. Each get() call
 * repeats both steps and does not reuse an earlier result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;

public final class ApplicationModule_ProvidesApplicationFactory implements Factory<Application> {
    private final ApplicationModule module;
    /**
     * The source of the AppTemplateApplication; it is queried on each get() and never in the
     * constructor.
     */
    private final dagger.internal.Provider<AppTemplateApplication> applicationProvider;

    public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module, dagger.internal.Provider<AppTemplateApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Application get() {
        return providesApplication(module, applicationProvider.get());
    }

    public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module, Provider<AppTemplateApplication> applicationProvider) {
        // Converts the javax.inject.Provider into the dagger.internal.Provider type that the
        // constructor requires.
        return new ApplicationModule_ProvidesApplicationFactory(module, Providers.asDaggerProvider(applicationProvider));
    }

    public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module, dagger.internal.Provider<AppTemplateApplication> applicationProvider) {
        return new ApplicationModule_ProvidesApplicationFactory(module, applicationProvider);
    }

    public static Application providesApplication(ApplicationModule instance, AppTemplateApplication application) {
        Application value = instance.providesApplication(application);
        // A null from the module method becomes a NullPointerException here instead of reaching
        // callers.
        return Preconditions.checkNotNullFromProvides(value);
    }
}
