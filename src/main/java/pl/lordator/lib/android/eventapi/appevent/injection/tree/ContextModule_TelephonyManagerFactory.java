/*
 * Dagger factory for TelephonyManager. Each get resolves the Context binding and passes it to
 * ContextModule.telephonyManager. Unlike the WifiManager factory, it depends on Context rather
 * than Application.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.content.Context;
import android.telephony.TelephonyManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_TelephonyManagerFactory implements Factory<TelephonyManager> {
    private final ContextModule module;
    /**
     * The Context is held as a provider and resolved lazily on each get.
     */
    private final Provider<Context> contextProvider;

    public ContextModule_TelephonyManagerFactory(ContextModule contextModule, Provider<Context> provider) {
        this.module = contextModule;
        this.contextProvider = provider;
    }

    public static ContextModule_TelephonyManagerFactory create(ContextModule contextModule, Provider<Context> provider) {
        return new ContextModule_TelephonyManagerFactory(contextModule, provider);
    }

    public static TelephonyManager telephonyManager(ContextModule contextModule, Context context) {
        // A null TelephonyManager from the module throws NullPointerException, because the
        // provider method is not marked Nullable.
        return Preconditions.checkNotNull(contextModule.telephonyManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TelephonyManager get() {
        // The Context is fetched first and then handed to the module, with nothing kept between
        // calls.
        return telephonyManager(this.module, this.contextProvider.get());
    }
}
