/*
 * Fills LoginActivity's four injected fields: the account, the account configuration, the paywall
 * and its analytics. The constructor, or create, stores one provider per field. injectMembers
 * takes one value from every provider and writes it through the matching static inject method.
 * Those static methods set the public fields directly and can also set a single field on their
 * own.
 */
package pl.lordator.android.lib.apptemplate.view.activity.onetaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.paywall.Paywall;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider;
    private final Provider<PaywallAnalytics> paywallAnalyticsProvider;
    private final Provider<Account> onetKontoProvider;
    private final Provider<Paywall> paywallProvider;

    public LoginActivity_MembersInjector(Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider, Provider<PaywallAnalytics> paywallAnalyticsProvider, Provider<Account> onetKontoProvider, Provider<Paywall> paywallProvider) {
        this.onetKontoConfigurationProvider = onetKontoConfigurationProvider;
        this.paywallAnalyticsProvider = paywallAnalyticsProvider;
        this.onetKontoProvider = onetKontoProvider;
        this.paywallProvider = paywallProvider;
    }

    /**
     * Takes the same providers in the same order as the constructor and only wraps it.
     */
    public static MembersInjector<LoginActivity> create(Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider, Provider<PaywallAnalytics> paywallAnalyticsProvider, Provider<Account> onetKontoProvider, Provider<Paywall> paywallProvider) {
        return new LoginActivity_MembersInjector(onetKontoConfigurationProvider, paywallAnalyticsProvider, onetKontoProvider, paywallProvider);
    }

    public static void injectOnetKonto(LoginActivity instance, Account onetKonto) {
        instance.onetKonto = onetKonto;
    }

    public static void injectOnetKontoConfiguration(LoginActivity instance, AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration) {
        instance.onetKontoConfiguration = onetKontoConfiguration;
    }

    public static void injectPaywall(LoginActivity instance, Paywall paywall) {
        instance.paywall = paywall;
    }

    public static void injectPaywallAnalytics(LoginActivity instance, PaywallAnalytics paywallAnalytics) {
        instance.paywallAnalytics = paywallAnalytics;
    }

    /**
     * Every field stays null until this runs. LoginActivity injects before the toolbar and
     * fragment are set up and before paywallAnalytics records the login screen view.
     */
    @Override
    public void injectMembers(LoginActivity instance) {
        injectOnetKontoConfiguration(instance, onetKontoConfigurationProvider.get());
        injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
        injectOnetKonto(instance, onetKontoProvider.get());
        injectPaywall(instance, paywallProvider.get());
    }
}
