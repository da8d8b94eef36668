/*
 * Supplies a LayoutInflater by taking a Context from its provider and passing it to
 * providesLayoutInflater on the stored module. Each get() call repeats the Context lookup and the
 * module call, and a null result is rejected with a NullPointerException.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLayoutInflaterFactory implements Factory<LayoutInflater> {
    private final ApplicationModule module;
    /**
     * This is queried each time get() runs, so the inflater is built from whichever Context the
     * provider returns at that moment.
     */
    private final dagger.internal.Provider<Context> contextProvider;

    public ApplicationModule_ProvidesLayoutInflaterFactory(ApplicationModule module, dagger.internal.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LayoutInflater get() {
        return providesLayoutInflater(module, contextProvider.get());
    }

    public static ApplicationModule_ProvidesLayoutInflaterFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        // Wraps the javax.inject provider with Providers.asDaggerProvider so it matches the field
        // type.
        return new ApplicationModule_ProvidesLayoutInflaterFactory(module, Providers.asDaggerProvider(contextProvider));
    }

    public static ApplicationModule_ProvidesLayoutInflaterFactory create(ApplicationModule module, dagger.internal.Provider<Context> contextProvider) {
        return new ApplicationModule_ProvidesLayoutInflaterFactory(module, contextProvider);
    }

    public static LayoutInflater providesLayoutInflater(ApplicationModule instance, Context context) {
        LayoutInflater value = instance.providesLayoutInflater(context);
        // This makes sure that a null LayoutInflater never leaves get().
        return Preconditions.checkNotNullFromProvides(value);
    }
}
