/*
 * Fills the two injected fields of UiEvents from providers. injectMembers takes a value from each
 * provider on every call and writes the presenter first and then the configuration into the
 * package-visible fields. The static inject methods each set one field and can be called on their
 * own, while create just wraps the providers. No null check is made, so a null configuration is
 * stored as it is, and UiEvents checks for it on use.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import dagger.MembersInjector;

import pl.lordator.android.lib.widget.WidgetConfiguration;

public final class UiEvents_MembersInjector implements MembersInjector<UiEvents> {
  private final javax.inject.Provider<pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter> appWidgetPresenterProvider;

  private final javax.inject.Provider<pl.lordator.android.lib.widget.WidgetConfiguration> widgetConfigurationProvider;

  public UiEvents_MembersInjector(
      javax.inject.Provider<pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter> appWidgetPresenterProvider,
      javax.inject.Provider<pl.lordator.android.lib.widget.WidgetConfiguration> widgetConfigurationProvider) {
    this.appWidgetPresenterProvider = appWidgetPresenterProvider;
    this.widgetConfigurationProvider = widgetConfigurationProvider;
  }

  @Override
  public void injectMembers(UiEvents instance) {
    injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
    injectWidgetConfiguration(instance, widgetConfigurationProvider.get());
  }

  public static MembersInjector<UiEvents> create(
      javax.inject.Provider<pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter> appWidgetPresenterProvider,
      javax.inject.Provider<pl.lordator.android.lib.widget.WidgetConfiguration> widgetConfigurationProvider) {
    return new UiEvents_MembersInjector(appWidgetPresenterProvider, widgetConfigurationProvider);
  }

  public static void injectAppWidgetPresenter(UiEvents instance,
      AppWidgetPresenter appWidgetPresenter) {
    instance.appWidgetPresenter = appWidgetPresenter;
  }

  public static void injectWidgetConfiguration(UiEvents instance,
      WidgetConfiguration widgetConfiguration) {
    instance.widgetConfiguration = widgetConfiguration;
  }
}
