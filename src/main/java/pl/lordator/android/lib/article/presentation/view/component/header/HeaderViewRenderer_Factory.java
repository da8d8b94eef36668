/*
 * Dagger factory for HeaderViewRenderer. It holds a provider of HeaderViewFactory and builds a new
 * renderer on each get call, with no caching. The create overloads accept either a javax provider,
 * which is wrapped first, or a Dagger provider used as is.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

public final class HeaderViewRenderer_Factory implements Factory {
  private final dagger.internal.Provider headerViewFactoryProvider;

  public HeaderViewRenderer_Factory(dagger.internal.Provider daggerProvider) {
    this.headerViewFactoryProvider = daggerProvider;
  }

  public static HeaderViewRenderer_Factory create(Provider<HeaderViewFactory> provider) {
    // Providers.asDaggerProvider adapts the javax Provider so both create paths store the same
    // provider type.
    return new HeaderViewRenderer_Factory(Providers.asDaggerProvider(provider));
  }

  public static HeaderViewRenderer_Factory create(dagger.internal.Provider daggerProvider) {
    return new HeaderViewRenderer_Factory(daggerProvider);
  }

  /**
   * Takes Object and casts it, so passing anything other than a HeaderViewFactory fails with
   * ClassCastException.
   */
  public static HeaderViewRenderer newInstance(Object obj) {
    return new HeaderViewRenderer((HeaderViewFactory) obj);
  }

  @Override
  public HeaderViewRenderer get() {
    // Asks the provider for a factory on each call, so each renderer gets whatever instance the
    // provider hands out.
    return newInstance(this.headerViewFactoryProvider.get());
  }
}
