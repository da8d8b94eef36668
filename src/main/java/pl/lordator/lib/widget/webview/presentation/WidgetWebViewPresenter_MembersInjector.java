/*
 * Sets the header action propagator on a WidgetWebViewPresenter that has already been constructed,
 * reading the value from the supplied provider each time injectMembers runs.
 */
package pl.lordator.lib.widget.webview.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.lib.dailyneeds.core.view.DailyNeedsCorePresenter_MembersInjector;
import pl.lordator.lib.dailyneeds.core.view.HeaderActionPropagator;

public final class WidgetWebViewPresenter_MembersInjector implements MembersInjector<WidgetWebViewPresenter> {
  private final Provider<HeaderActionPropagator> headerActionPropagatorProvider;

  public WidgetWebViewPresenter_MembersInjector(Provider<HeaderActionPropagator> headerActionPropagatorProvider) {
    this.headerActionPropagatorProvider = headerActionPropagatorProvider;
  }

  public static MembersInjector<WidgetWebViewPresenter> create(Provider<HeaderActionPropagator> headerActionPropagatorProvider) {
    return new WidgetWebViewPresenter_MembersInjector(headerActionPropagatorProvider);
  }

  @Override
  public void injectMembers(WidgetWebViewPresenter instance) {
    // The propagator field belongs to DailyNeedsCorePresenter, so the work goes to that class's
    // injector; the provider is asked again on every call, so repeated injection may assign a
    // different object.
    DailyNeedsCorePresenter_MembersInjector.injectHeaderActionPropagator(instance, headerActionPropagatorProvider.get());
  }
}
