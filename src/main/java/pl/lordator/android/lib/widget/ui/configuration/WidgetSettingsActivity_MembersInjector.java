/*
 * Dagger members injector for WidgetSettingsActivity. It holds one Provider per @Inject field, and
 * injectMembers asks each provider for an instance and writes it straight into the activity's
 * field. The static inject methods each set a single field, which requires those fields to be
 * non-private and this class to live in the same package.
 */
package pl.lordator.android.lib.widget.ui.configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.GetCategories;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter;

public final class WidgetSettingsActivity_MembersInjector
    implements MembersInjector<WidgetSettingsActivity> {
  /**
   * Providers are only asked for values when injectMembers runs, not when the injector is built.
   */
  private final Provider<GetCategories> getCategoriesProvider;

  private final Provider<UpdateNews> updateNewsProvider;

  private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  private final Provider<AppWidgetPresenter> appWidgetPresenterProvider;

  public WidgetSettingsActivity_MembersInjector(
      Provider<GetCategories> getCategoriesProvider,
      Provider<UpdateNews> updateNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<AppWidgetPresenter> appWidgetPresenterProvider) {
    this.getCategoriesProvider = getCategoriesProvider;
    this.updateNewsProvider = updateNewsProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    this.appWidgetPresenterProvider = appWidgetPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<WidgetSettingsActivity> create(
      Provider<GetCategories> getCategoriesProvider,
      Provider<UpdateNews> updateNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<AppWidgetPresenter> appWidgetPresenterProvider) {
    return new WidgetSettingsActivity_MembersInjector(
        getCategoriesProvider,
        updateNewsProvider,
        widgetConfigStorageProvider,
        appWidgetPresenterProvider);
  }

  @Override
  public void injectMembers(WidgetSettingsActivity instance) {
    // The fields are filled in a fixed order, with each provider asked once per injectMembers
    // call.
    injectGetCategories(instance, getCategoriesProvider.get());
    injectUpdateNews(instance, updateNewsProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
  }

  public static void injectGetCategories(
      WidgetSettingsActivity instance, GetCategories getCategories) {
    // A plain field write with no null check, so whatever the provider returns is stored as is.
    instance.getCategories = getCategories;
  }

  public static void injectUpdateNews(WidgetSettingsActivity instance, UpdateNews updateNews) {
    instance.updateNews = updateNews;
  }

  public static void injectWidgetConfigStorage(
      WidgetSettingsActivity instance, WidgetConfigStorage widgetConfigStorage) {
    instance.widgetConfigStorage = widgetConfigStorage;
  }

  public static void injectAppWidgetPresenter(
      WidgetSettingsActivity instance, AppWidgetPresenter appWidgetPresenter) {
    instance.appWidgetPresenter = appWidgetPresenter;
  }
}
