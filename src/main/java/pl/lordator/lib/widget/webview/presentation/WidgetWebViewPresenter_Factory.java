/*
 * Creates WidgetWebViewPresenter instances, either bare through newInstance or fully wired through
 * get, which also sets the header action propagator taken from the supplied provider.
 */
package pl.lordator.lib.widget.webview.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.lib.dailyneeds.core.view.DailyNeedsCorePresenter_MembersInjector;
import pl.lordator.lib.dailyneeds.core.view.HeaderActionPropagator;

public final class WidgetWebViewPresenter_Factory implements Factory {
  private final Provider<HeaderActionPropagator> headerActionPropagatorProvider;

  public WidgetWebViewPresenter_Factory(Provider<HeaderActionPropagator> headerActionPropagatorProvider) {
    this.headerActionPropagatorProvider = headerActionPropagatorProvider;
  }

  @Override
  public WidgetWebViewPresenter get() {
    WidgetWebViewPresenter instance = newInstance();
    // Every get call builds a new presenter and looks up the provider again.
    DailyNeedsCorePresenter_MembersInjector.injectHeaderActionPropagator(instance, headerActionPropagatorProvider.get());
    return instance;
  }

  public static WidgetWebViewPresenter_Factory create(Provider<HeaderActionPropagator> headerActionPropagatorProvider) {
    return new WidgetWebViewPresenter_Factory(headerActionPropagatorProvider);
  }

  /**
   * Leaves the header action propagator unset; callers must inject it themselves, as the component
   * does.
   */
  public static WidgetWebViewPresenter newInstance() {
    return new WidgetWebViewPresenter();
  }
}
