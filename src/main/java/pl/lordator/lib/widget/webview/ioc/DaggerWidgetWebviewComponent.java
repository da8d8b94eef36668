/*
 * Builds WidgetWebviewComponent instances from a CoreModuleForWidgets, and the resulting component
 * fills in a WidgetWebView's presenter field. On each inject call a fresh WidgetWebViewPresenter
 * is constructed, given the module's header action propagator, and assigned to the view, so no two
 * views share a presenter.
 */
package pl.lordator.lib.widget.webview.ioc;

import dagger.internal.Preconditions;

import pl.lordator.lib.dailyneeds.core.internal.ioc.CoreModuleForWidgets;
import pl.lordator.lib.dailyneeds.core.internal.ioc.CoreModuleForWidgets_HeaderActionPropagatorFactory;
import pl.lordator.lib.dailyneeds.core.view.DailyNeedsCorePresenter_MembersInjector;
import pl.lordator.lib.widget.webview.presentation.WidgetWebView;
import pl.lordator.lib.widget.webview.presentation.WidgetWebViewPresenter;
import pl.lordator.lib.widget.webview.presentation.WidgetWebViewPresenter_Factory;
import pl.lordator.lib.widget.webview.presentation.WidgetWebView_MembersInjector;

public final class DaggerWidgetWebviewComponent {
  private DaggerWidgetWebviewComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CoreModuleForWidgets coreModuleForWidgets;

    private Builder() {}

    public WidgetWebviewComponent build() {
      // Fails if coreModuleForWidgets(...) was never called, since every presenter built later
      // needs the module to supply its header action propagator.
      Preconditions.checkBuilderRequirement(coreModuleForWidgets, CoreModuleForWidgets.class);
      return new WidgetWebviewComponentImpl(coreModuleForWidgets);
    }

    public Builder coreModuleForWidgets(CoreModuleForWidgets coreModuleForWidgets) {
      // A null module is rejected here, when it is set, rather than later in build().
      this.coreModuleForWidgets = Preconditions.checkNotNull(coreModuleForWidgets);
      return this;
    }
  }

  public static final class WidgetWebviewComponentImpl implements WidgetWebviewComponent {
    private final CoreModuleForWidgets coreModuleForWidgets;

    private final WidgetWebviewComponentImpl widgetWebviewComponentImpl = this;

    private WidgetWebviewComponentImpl(CoreModuleForWidgets coreModuleForWidgetsParam) {
      this.coreModuleForWidgets = coreModuleForWidgetsParam;
    }

    private WidgetWebView injectWidgetWebView(WidgetWebView instance) {
      WidgetWebView_MembersInjector.injectPresenter(instance, widgetWebViewPresenter());
      return instance;
    }

    private WidgetWebViewPresenter widgetWebViewPresenter() {
      return injectWidgetWebViewPresenter(WidgetWebViewPresenter_Factory.newInstance());
    }

    private WidgetWebViewPresenter injectWidgetWebViewPresenter(WidgetWebViewPresenter instance) {
      // The propagator comes from the module's factory method, which is called once for each
      // presenter built.
      DailyNeedsCorePresenter_MembersInjector.injectHeaderActionPropagator(instance, CoreModuleForWidgets_HeaderActionPropagatorFactory.headerActionPropagator(coreModuleForWidgets));
      return instance;
    }

    @Override
    public void inject(WidgetWebView widgetWebView) {
      injectWidgetWebView(widgetWebView);
    }
  }
}
