/*
 * Dagger factory for Context. Each get delegates to ContextModule.provideApplicationContext, and
 * other factories such as the client-id, event-type and telephony ones take their Context through
 * it.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideApplicationContextFactory implements Factory<Context> {
    private final ContextModule module;

    public ContextModule_ProvideApplicationContextFactory(ContextModule contextModule) {
        this.module = contextModule;
    }

    public static ContextModule_ProvideApplicationContextFactory create(ContextModule contextModule) {
        return new ContextModule_ProvideApplicationContextFactory(contextModule);
    }

    public static Context provideApplicationContext(ContextModule contextModule) {
        // A null Context from the module throws NullPointerException, because the provider method
        // is not marked Nullable.
        return Preconditions.checkNotNull(contextModule.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        // Delegates on every call, so the factory itself keeps no Context.
        return provideApplicationContext(this.module);
    }
}
