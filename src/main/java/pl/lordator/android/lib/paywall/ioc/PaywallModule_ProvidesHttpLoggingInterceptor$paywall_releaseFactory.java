/*
 * Supplies Dagger with the HttpLoggingInterceptor that PaywallModule creates. It needs no
 * dependencies, so it holds only the module, calls the module's method on each get() and fails on
 * a null result.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class PaywallModule_ProvidesHttpLoggingInterceptor$paywall_releaseFactory implements Factory {
    /**
     * The only state: the module whose method creates the interceptor.
     */
    private final PaywallModule module;

    public PaywallModule_ProvidesHttpLoggingInterceptor$paywall_releaseFactory(
            PaywallModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // Each call asks the module again, so nothing in this class limits it to one interceptor
        // instance.
        return providesHttpLoggingInterceptor$paywall_release(module);
    }

    public static PaywallModule_ProvidesHttpLoggingInterceptor$paywall_releaseFactory create(PaywallModule module) {
        return new PaywallModule_ProvidesHttpLoggingInterceptor$paywall_releaseFactory(module);
    }

    /** Proxies {@link PaywallModule#providesHttpLoggingInterceptor$paywall_release}. */
    public static HttpLoggingInterceptor providesHttpLoggingInterceptor$paywall_release(
            PaywallModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesHttpLoggingInterceptor$paywall_release());
    }
}
