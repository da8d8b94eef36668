/*
 * Dagger-style factory that builds a new SubscriptionPresenter from three stored providers each
 * time get is called. The providers are held from construction and read only inside get, so each
 * presenter receives whatever they return at that moment. The two create overloads accept either
 * Dagger's internal Provider type directly or javax.inject providers, which are adapted through
 * Providers.asDaggerProvider. newInstance skips the providers for callers that already hold the
 * dependencies.
 */
package pl.lordator.android.lib.apptemplate.paywall.subscription;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.paywall.Paywall;

public final class SubscriptionPresenter_Factory implements Factory<SubscriptionPresenter> {

    private final dagger.internal.Provider<PaywallAnalytics> paywallAnalyticsProvider;

    private final dagger.internal.Provider<Paywall> paywallProvider;

    private final dagger.internal.Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider;

    public SubscriptionPresenter_Factory(dagger.internal.Provider<PaywallAnalytics> paywallAnalyticsProvider,
            dagger.internal.Provider<Paywall> paywallProvider,
            dagger.internal.Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider) {
        this.paywallAnalyticsProvider = paywallAnalyticsProvider;
        this.paywallProvider = paywallProvider;
        this.pianoConfigurationProvider = pianoConfigurationProvider;
    }

    @Override public SubscriptionPresenter get() {
        // Each provider is queried once per call, in constructor parameter order. No presenter is
        // cached, so two get calls yield two distinct presenters.
        return newInstance((PaywallAnalytics) paywallAnalyticsProvider.get(), (Paywall) paywallProvider.get(),
                (AppTemplateApplicationConfiguration.PianoConfiguration) pianoConfigurationProvider.get());
    }

    public static SubscriptionPresenter_Factory create(
            dagger.internal.Provider<PaywallAnalytics> paywallAnalyticsProvider, dagger.internal.Provider<Paywall> paywallProvider,
            dagger.internal.Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider) {
        return new SubscriptionPresenter_Factory(
                paywallAnalyticsProvider,
                paywallProvider,
                pianoConfigurationProvider);
    }

    /**
     * Overload for javax.inject providers; each is wrapped so the same constructor can store it as
     * a Dagger provider.
     */
    public static SubscriptionPresenter_Factory create(
            Provider<PaywallAnalytics> paywallAnalyticsProvider,
            Provider<Paywall> paywallProvider,
            Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider) {
        return new SubscriptionPresenter_Factory(
                Providers.asDaggerProvider(paywallAnalyticsProvider),
                Providers.asDaggerProvider(paywallProvider),
                Providers.asDaggerProvider(pianoConfigurationProvider));
    }

    /**
     * Plain constructor call; the arguments are passed exactly as given.
     */
    public static SubscriptionPresenter newInstance(PaywallAnalytics paywallAnalytics, Paywall paywall,
            AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration) {
        return new SubscriptionPresenter(paywallAnalytics, paywall, pianoConfiguration);
    }
}
