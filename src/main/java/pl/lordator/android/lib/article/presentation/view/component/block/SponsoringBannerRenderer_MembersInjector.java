/*
 * Fills the injectable fields of an existing SponsoringBannerRenderer. injectMembers pulls a
 * callback and a context from the stored providers and writes them through the two static setters,
 * which the factory also calls directly after construction.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;

import androidx.annotation.Nullable;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;

public final class SponsoringBannerRenderer_MembersInjector implements MembersInjector<SponsoringBannerRenderer> {
  private final dagger.internal.Provider<TextCallback> articleCallbackProvider;

  private final dagger.internal.Provider<Context> contextProvider;

  public SponsoringBannerRenderer_MembersInjector(dagger.internal.Provider<TextCallback> articleCallbackProvider,
      dagger.internal.Provider<Context> contextProvider) {
    this.articleCallbackProvider = articleCallbackProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(SponsoringBannerRenderer instance) {
    injectArticleCallback(instance, articleCallbackProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the protected field directly, which works because this class shares the renderer's
   * package. A null callback is accepted and leaves ad clicks unhandled.
   */
  public static void injectArticleCallback(SponsoringBannerRenderer instance,
      @Nullable TextCallback articleCallback) {
    instance.articleCallback = articleCallback;
  }

  public static void injectContext(SponsoringBannerRenderer instance, Context context) {
    instance.context = context;
  }

  public static MembersInjector<SponsoringBannerRenderer> create(
      dagger.internal.Provider<TextCallback> articleCallbackProvider,
      dagger.internal.Provider<Context> contextProvider) {
    return new SponsoringBannerRenderer_MembersInjector(articleCallbackProvider, contextProvider);
  }

  /**
   * Adapts javax.inject providers by wrapping them with Providers.asDaggerProvider, then
   * constructs the injector the same way as the other overload.
   */
  public static MembersInjector<SponsoringBannerRenderer> create(
      Provider<TextCallback> articleCallbackProvider, Provider<Context> contextProvider) {
    return new SponsoringBannerRenderer_MembersInjector(Providers.asDaggerProvider(articleCallbackProvider), Providers.asDaggerProvider(contextProvider));
  }
}
