package pl.lordator.android.lib.article.presentation.view.component.header;

import gb.b_2;
import gb.e_2;
import gb.g_2;

import javax.inject.Provider;

/**
 * Injection factory that builds a new HeaderViewRenderer on each get() call, using whatever the
 * provider currently supplies.
 */
public final class HeaderViewRenderer_Factory implements b_2 {
  private final e_2 headerViewFactoryProvider;

  public HeaderViewRenderer_Factory(e_2 daggerProvider) {
    this.headerViewFactoryProvider = daggerProvider;
  }

  public static HeaderViewRenderer_Factory create(Provider<HeaderViewFactory> provider) {
    return new HeaderViewRenderer_Factory(g_2.asDaggerProvider(provider));
  }

  public static HeaderViewRenderer_Factory create(e_2 daggerProvider) {
    return new HeaderViewRenderer_Factory(daggerProvider);
  }

  /**
   * The argument is cast unchecked to HeaderViewFactory, so passing any other type fails with
   * ClassCastException.
   */
  public static HeaderViewRenderer newInstance(Object obj) {
    return new HeaderViewRenderer((HeaderViewFactory) obj);
  }

  @Override
  public HeaderViewRenderer get() {
    return newInstance(this.headerViewFactoryProvider.get());
  }
}
