/*
 * Supplies Dagger with an InterceptorFactory that PaywallModule builds from five interceptors:
 * user agent, HTTP logging, auth header, query parameters and account SID. The constructor stores
 * one provider for each in a fixed order. get() pulls one value from each provider, casts it to
 * its interceptor type and passes all five with the module to the static proxy, which calls the
 * module method and rejects a null. The create overloads differ only in whether the providers are
 * javax.inject ones that need adapting or are already Dagger's type.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import pl.lordator.android.lib.paywall.interceptor.AccountSidInterceptor;
import pl.lordator.android.lib.paywall.interceptor.AuthHeaderInterceptor;
import pl.lordator.android.lib.paywall.interceptor.InterceptorFactory;
import pl.lordator.android.lib.paywall.interceptor.QueryParametersInterceptor;
import pl.lordator.android.lib.user.agent.UserAgentInterceptor;

public final class PaywallModule_ProvidesInterceptorFactory$paywall_releaseFactory implements Factory {
    /**
     * Module whose provides method combines the five interceptors.
     */
    private final PaywallModule module;

    /**
     * All five provider fields share the same raw type, so a mix-up between them surfaces only as
     * a ClassCastException in get().
     */
    private final dagger.internal.Provider userAgentProvider;

    private final dagger.internal.Provider httpLoggingProvider;

    private final dagger.internal.Provider authHeaderProvider;

    private final dagger.internal.Provider queryParametersProvider;

    private final dagger.internal.Provider accountSidProvider;

    /**
     * The order here (user agent, logging, auth header, query parameters, account SID) must match
     * get() and both create overloads. Because all five parameters are raw providers, a reordering
     * still compiles.
     */
    public PaywallModule_ProvidesInterceptorFactory$paywall_releaseFactory(
            PaywallModule module,
            dagger.internal.Provider userAgentProvider,
            dagger.internal.Provider httpLoggingProvider,
            dagger.internal.Provider authHeaderProvider,
            dagger.internal.Provider queryParametersProvider,
            dagger.internal.Provider accountSidProvider) {
        this.module = module;
        this.userAgentProvider = userAgentProvider;
        this.httpLoggingProvider = httpLoggingProvider;
        this.authHeaderProvider = authHeaderProvider;
        this.queryParametersProvider = queryParametersProvider;
        this.accountSidProvider = accountSidProvider;
    }

    @Override
    public InterceptorFactory get() {
        // Arguments are evaluated left to right, so the user agent provider is asked first and the
        // account SID provider last, and an exception from one stops the rest from being called.
        // Each call reaches the module method again, since no result is cached here.
        return providesInterceptorFactory$paywall_release(
                module,
                (UserAgentInterceptor) userAgentProvider.get(),
                (HttpLoggingInterceptor) httpLoggingProvider.get(),
                (AuthHeaderInterceptor) authHeaderProvider.get(),
                (QueryParametersInterceptor) queryParametersProvider.get(),
                (AccountSidInterceptor) accountSidProvider.get());
    }

    /**
     * Adapts each javax.inject provider with Providers.asDaggerProvider, keeping the constructor's
     * parameter order.
     */
    public static PaywallModule_ProvidesInterceptorFactory$paywall_releaseFactory create(
            PaywallModule module,
            Provider<UserAgentInterceptor> userAgentProvider,
            Provider<HttpLoggingInterceptor> httpLoggingProvider,
            Provider<AuthHeaderInterceptor> authHeaderProvider,
            Provider<QueryParametersInterceptor> queryParametersProvider,
            Provider<AccountSidInterceptor> accountSidProvider) {
        return new PaywallModule_ProvidesInterceptorFactory$paywall_releaseFactory(
                module,
                Providers.asDaggerProvider(userAgentProvider),
                Providers.asDaggerProvider(httpLoggingProvider),
                Providers.asDaggerProvider(authHeaderProvider),
                Providers.asDaggerProvider(queryParametersProvider),
                Providers.asDaggerProvider(accountSidProvider));
    }

    /**
     * Passes Dagger providers straight through without wrapping.
     */
    public static PaywallModule_ProvidesInterceptorFactory$paywall_releaseFactory create(
            PaywallModule module,
            dagger.internal.Provider<UserAgentInterceptor> userAgentProvider,
            dagger.internal.Provider<HttpLoggingInterceptor> httpLoggingProvider,
            dagger.internal.Provider<AuthHeaderInterceptor> authHeaderProvider,
            dagger.internal.Provider<QueryParametersInterceptor> queryParametersProvider,
            dagger.internal.Provider<AccountSidInterceptor> accountSidProvider) {
        return new PaywallModule_ProvidesInterceptorFactory$paywall_releaseFactory(
                module,
                userAgentProvider,
                httpLoggingProvider,
                authHeaderProvider,
                queryParametersProvider,
                accountSidProvider);
    }

    /** Proxies {@link PaywallModule#providesInterceptorFactory$paywall_release}. */
    public static InterceptorFactory providesInterceptorFactory$paywall_release(
            PaywallModule instance,
            UserAgentInterceptor userAgentInterceptor,
            HttpLoggingInterceptor httpLoggingInterceptor,
            AuthHeaderInterceptor authHeaderInterceptor,
            QueryParametersInterceptor queryParametersInterceptor,
            AccountSidInterceptor accountSidInterceptor) {
        // The module method receives the interceptors in the proxy's parameter order. A null
        // return becomes a NullPointerException via checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(
                instance.providesInterceptorFactory$paywall_release(
                        userAgentInterceptor,
                        httpLoggingInterceptor,
                        authHeaderInterceptor,
                        queryParametersInterceptor,
                        accountSidInterceptor));
    }
}
