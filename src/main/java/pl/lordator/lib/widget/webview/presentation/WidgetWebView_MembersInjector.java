/*
 * Assigns a WidgetWebViewPresenter to the package-visible presenter field of a WidgetWebView,
 * either from a provider or directly through the static injectPresenter.
 */
package pl.lordator.lib.widget.webview.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetWebView_MembersInjector implements MembersInjector<WidgetWebView> {
  private final Provider<WidgetWebViewPresenter> presenterProvider;

  public WidgetWebView_MembersInjector(Provider<WidgetWebViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WidgetWebView> create(Provider<WidgetWebViewPresenter> presenterProvider) {
    return new WidgetWebView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WidgetWebView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the component can set the field without a provider; it writes the field directly
   * and overwrites any presenter already there.
   */
  public static void injectPresenter(WidgetWebView instance, WidgetWebViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
