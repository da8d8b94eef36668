/*
 * Dagger factory that binds PrefetchManager to CoreModuleForApplication.prefetchManager. It holds
 * no cached value, so each get reaches the module again.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dailyneeds.core.prefetch.PrefetchManager;

public final class CoreModuleForApplication_PrefetchManagerFactory implements Factory {
    private final CoreModuleForApplication module;

    public CoreModuleForApplication_PrefetchManagerFactory(final CoreModuleForApplication coreModuleForApplication) {
        this.module = coreModuleForApplication;
    }

    public static CoreModuleForApplication_PrefetchManagerFactory create(CoreModuleForApplication coreModuleForApplication) {

        return new CoreModuleForApplication_PrefetchManagerFactory(coreModuleForApplication);
    }

    public static PrefetchManager prefetchManager(CoreModuleForApplication coreModuleForApplication) {

        // checkNotNullFromProvides throws instead of returning null, so a provider method that
        // returns null fails at injection time.
        return Preconditions.checkNotNullFromProvides(coreModuleForApplication.prefetchManager());
    }

    @Override
    public PrefetchManager get() {
        return prefetchManager(module);
    }

}
