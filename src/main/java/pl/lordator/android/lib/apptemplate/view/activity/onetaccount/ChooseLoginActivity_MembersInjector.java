/*
 * Fills the five injected fields of ChooseLoginActivity. The constructor, or create, keeps one
 * provider per field. injectMembers asks each provider for a value and hands it to the matching
 * static inject method, which writes the public field directly. The static methods can also be
 * called one at a time to set a single field. The calls in injectMembers follow a different order
 * from the field declarations in the activity, but each call writes only its own field.
 */
package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.paywall.Paywall;

public final class ChooseLoginActivity_MembersInjector implements MembersInjector<ChooseLoginActivity> {
    /**
     * Providers are held instead of values, so every injectMembers call asks each provider again
     * rather than reusing what an earlier call received.
     */
    private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;
    private final Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider;
    private final Provider<PaywallAnalytics> paywallAnalyticsProvider;
    private final Provider<Account> onetKontoProvider;
    private final Provider<Paywall> paywallProvider;

    public ChooseLoginActivity_MembersInjector(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider, Provider<PaywallAnalytics> paywallAnalyticsProvider, Provider<Account> onetKontoProvider, Provider<Paywall> paywallProvider) {
        this.appConfigurationProvider = appConfigurationProvider;
        this.onetKontoConfigurationProvider = onetKontoConfigurationProvider;
        this.paywallAnalyticsProvider = paywallAnalyticsProvider;
        this.onetKontoProvider = onetKontoProvider;
        this.paywallProvider = paywallProvider;
    }

    /**
     * Static factory taking the same arguments, in the same order, as the constructor: the
     * analytics provider comes third and the account provider fourth.
     */
    public static MembersInjector<ChooseLoginActivity> create(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider, Provider<PaywallAnalytics> paywallAnalyticsProvider, Provider<Account> onetKontoProvider, Provider<Paywall> paywallProvider) {
        return new ChooseLoginActivity_MembersInjector(appConfigurationProvider, onetKontoConfigurationProvider, paywallAnalyticsProvider, onetKontoProvider, paywallProvider);
    }

    public static void injectAppConfiguration(ChooseLoginActivity instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        instance.appConfiguration = appConfiguration;
    }

    public static void injectOnetKonto(ChooseLoginActivity instance, Account onetKonto) {
        instance.onetKonto = onetKonto;
    }

    public static void injectOnetKontoConfiguration(ChooseLoginActivity instance, AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration) {
        instance.onetKontoConfiguration = onetKontoConfiguration;
    }

    public static void injectPaywall(ChooseLoginActivity instance, Paywall paywall) {
        instance.paywall = paywall;
    }

    public static void injectPaywallAnalytics(ChooseLoginActivity instance, PaywallAnalytics paywallAnalytics) {
        instance.paywallAnalytics = paywallAnalytics;
    }

    @Override
    public void injectMembers(ChooseLoginActivity instance) {
        injectAppConfiguration(instance, appConfigurationProvider.get());
        injectOnetKontoConfiguration(instance, onetKontoConfigurationProvider.get());
        injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
        injectOnetKonto(instance, onetKontoProvider.get());
        injectPaywall(instance, paywallProvider.get());
    }
}
