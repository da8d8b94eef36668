/*
 * Builds an ArticlePaywallDialogDelegate for Dagger by asking its provider for a PaywallDialog and
 * handing it to PaidContentModule.provideArticlePaywallDialogDelegate. Nothing is fetched until
 * get() is called. Any sharing of the dialog or the delegate comes from how the component scopes
 * these bindings, because this factory caches nothing.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaywallDialogDelegate;
import pl.lordator.android.lib.apptemplate.paywall.dialog.PaywallDialog;

public final class PaidContentModule_ProvideArticlePaywallDialogDelegateFactory implements Factory<ArticlePaywallDialogDelegate> {
  private final PaidContentModule module;

  private final Provider<PaywallDialog> paywallDialogProvider;

  public PaidContentModule_ProvideArticlePaywallDialogDelegateFactory(
      PaidContentModule module,
      Provider<PaywallDialog> paywallDialogProvider) {
    this.module = module;
    this.paywallDialogProvider = paywallDialogProvider;
  }

  @Override
  public ArticlePaywallDialogDelegate get() {
    // The dialog is fetched fresh from its provider on every call. If that provider is scoped,
    // every delegate built here receives the same dialog.
    return provideArticlePaywallDialogDelegate(module, paywallDialogProvider.get());
  }

  public static PaidContentModule_ProvideArticlePaywallDialogDelegateFactory create(
      PaidContentModule module,
      javax.inject.Provider<PaywallDialog> paywallDialogProvider) {
    // Wraps the javax.inject provider into Dagger's provider type so that get() can call it like
    // any other dependency.
    return new PaidContentModule_ProvideArticlePaywallDialogDelegateFactory(
        module,
        Providers.asDaggerProvider(paywallDialogProvider));
  }

  public static PaidContentModule_ProvideArticlePaywallDialogDelegateFactory create(
      PaidContentModule module,
      Provider<PaywallDialog> paywallDialogProvider) {
    return new PaidContentModule_ProvideArticlePaywallDialogDelegateFactory(module, paywallDialogProvider);
  }

  /**
   * Proxies {@link PaidContentModule#provideArticlePaywallDialogDelegate(PaywallDialog)}.
   */
  public static ArticlePaywallDialogDelegate provideArticlePaywallDialogDelegate(PaidContentModule instance,
      PaywallDialog paywallDialog) {
    // Null results from the module method are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideArticlePaywallDialogDelegate(paywallDialog));
  }
}
