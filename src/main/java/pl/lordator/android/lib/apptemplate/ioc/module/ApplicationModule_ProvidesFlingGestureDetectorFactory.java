/*
 * Creates a FlingGestureDetector from a Context by taking the Context from its provider and
 * passing it to providesFlingGestureDetector on the stored module. No detector is kept between
 * calls: each get() asks the provider again and invokes the module method again, then checks the
 * result for null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.view.activity.detail.FlingGestureDetector;

public final class ApplicationModule_ProvidesFlingGestureDetectorFactory implements Factory<FlingGestureDetector> {
    private final ApplicationModule module;
    /**
     * The Context this field yields is fetched only when get() runs, not when the factory is
     * built.
     */
    private final dagger.internal.Provider<Context> contextProvider;

    public ApplicationModule_ProvidesFlingGestureDetectorFactory(ApplicationModule module, dagger.internal.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FlingGestureDetector get() {
        // Two get() calls mean two contextProvider.get() calls and two module calls; whether they
        // return the same detector is up to the module method.
        return providesFlingGestureDetector(module, contextProvider.get());
    }

    public static ApplicationModule_ProvidesFlingGestureDetectorFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        // Adapts a javax.inject.Provider to the dagger.internal.Provider type the constructor
        // expects.
        return new ApplicationModule_ProvidesFlingGestureDetectorFactory(module, Providers.asDaggerProvider(contextProvider));
    }

    public static ApplicationModule_ProvidesFlingGestureDetectorFactory create(ApplicationModule module, dagger.internal.Provider<Context> contextProvider) {
        return new ApplicationModule_ProvidesFlingGestureDetectorFactory(module, contextProvider);
    }

    public static FlingGestureDetector providesFlingGestureDetector(ApplicationModule instance, Context context) {
        FlingGestureDetector value = instance.providesFlingGestureDetector(context);
        // A null detector is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(value);
    }
}
