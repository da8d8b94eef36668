/*
 * Declares the paid-content objects for Dagger: a verifier built from two configuration objects, a
 * dialog sized from the app configuration, and two delegates, one built on the verifier and one on
 * the dialog. Every method is marked @Singleton, so a singleton-scoped component keeps one
 * instance of each type. Each delegate therefore receives that same shared verifier or dialog.
 * Both delegates can only be built once their dependency has been provided.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaywallDialogDelegate;
import pl.lordator.android.lib.apptemplate.paywall.dialog.PaywallDialog;

/**
 * Provides paid content support.
 */
@Module
public class PaidContentModule {

    @Singleton
    @Provides
    public ArticlePaidContentDelegate provideArticlePaidContentDelegate(final PaidContentVerifier paidContentVerifier) {
        return new ArticlePaidContentDelegate(paidContentVerifier);
    }

    @Singleton
    @Provides
    public ArticlePaywallDialogDelegate provideArticlePaywallDialogDelegate(final PaywallDialog paywallDialog) {
        return new ArticlePaywallDialogDelegate(paywallDialog);
    }

    @Singleton
    @Provides
    public PaidContentVerifier providePaidContentVerifier(
            final AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
            final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        return new PaidContentVerifier(pianoConfiguration, appConfiguration);
    }

    @Singleton
    @Provides
    public PaywallDialog providePaywallDialog(final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
            final OnetAnalytics onetAnalytics) {
        // Only the minimum height and the maximum height percentage are taken from the app
        // configuration, and they are read once, when the dialog is built. The analytics object is
        // passed through unchanged.
        return new PaywallDialog(
                appConfiguration.getPaywallDialogMinHeight(),
                appConfiguration.getPaywallDialogMaxHeightPercent(),
                onetAnalytics);
    }

}
