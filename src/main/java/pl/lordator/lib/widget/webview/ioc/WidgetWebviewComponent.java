/*
 * Dagger component, backed by CoreModuleForWidgets, whose single method injects the fields of a
 * WidgetWebView.
 */
package pl.lordator.lib.widget.webview.ioc;

import dagger.Component;

import javax.inject.Singleton;

import pl.lordator.lib.dailyneeds.core.internal.ioc.CoreModuleForWidgets;
import pl.lordator.lib.widget.webview.presentation.WidgetWebView;

@Singleton
@Component(
    modules = { CoreModuleForWidgets.class }
)
public interface WidgetWebviewComponent { 
  void inject(WidgetWebView widget);

}
