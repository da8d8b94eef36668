/*
 * Supplies a Context by handing the AppTemplateApplication from its provider to providesContext on
 * the stored module. get() performs that lookup and that call on every invocation and rejects a
 * null result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;

public final class ApplicationModule_ProvidesContextFactory implements Factory<Context> {
    private final ApplicationModule module;
    /**
     * The application provider is read lazily, once per get() call, so constructing this factory
     * does not require the application to exist yet.
     */
    private final dagger.internal.Provider<AppTemplateApplication> applicationProvider;

    public ApplicationModule_ProvidesContextFactory(ApplicationModule module, dagger.internal.Provider<AppTemplateApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return providesContext(module, applicationProvider.get());
    }

    public static ApplicationModule_ProvidesContextFactory create(ApplicationModule module, Provider<AppTemplateApplication> applicationProvider) {
        // Wraps the javax.inject provider so it fits the dagger.internal.Provider field.
        return new ApplicationModule_ProvidesContextFactory(module, Providers.asDaggerProvider(applicationProvider));
    }

    public static ApplicationModule_ProvidesContextFactory create(ApplicationModule module, dagger.internal.Provider<AppTemplateApplication> applicationProvider) {
        return new ApplicationModule_ProvidesContextFactory(module, applicationProvider);
    }

    public static Context providesContext(ApplicationModule instance, AppTemplateApplication application) {
        Context value = instance.providesContext(application);
        // Throws NullPointerException if providesContext returned null.
        return Preconditions.checkNotNullFromProvides(value);
    }
}
