/*
 * Assigns the seven injected fields of an already constructed AppWidgetPresenter. injectMembers
 * pulls one value from each Provider and hands it to a static setter; the same setters are called
 * directly by AppWidgetPresenter_Factory, which is why they are public static and take the
 * instance as a parameter. The setters write the package-private fields directly, so this class
 * has to live in the presenter's package.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;

public final class AppWidgetPresenter_MembersInjector implements MembersInjector<AppWidgetPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateNews> updateNewsProvider;

  private final Provider<CurrentNews> currentNewsProvider;

  private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  private final Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

  private final Provider<Mapper> mapperProvider;

  private final Provider<RemoteViewUpdater> remoteViewUpdaterProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public AppWidgetPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<UpdateNews> updateNewsProvider, Provider<CurrentNews> currentNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider, Provider<Mapper> mapperProvider,
      Provider<RemoteViewUpdater> remoteViewUpdaterProvider) {
    this.contextProvider = contextProvider;
    this.updateNewsProvider = updateNewsProvider;
    this.currentNewsProvider = currentNewsProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    this.widgetLayoutPickerProvider = widgetLayoutPickerProvider;
    this.mapperProvider = mapperProvider;
    this.remoteViewUpdaterProvider = remoteViewUpdaterProvider;
  }

  /**
   * Returns a new injector on each call, wrapping the given providers.
   */
  public static MembersInjector<AppWidgetPresenter> create(Provider<Context> contextProvider,
      Provider<UpdateNews> updateNewsProvider, Provider<CurrentNews> currentNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider, Provider<Mapper> mapperProvider,
      Provider<RemoteViewUpdater> remoteViewUpdaterProvider) {
    return new AppWidgetPresenter_MembersInjector(contextProvider, updateNewsProvider, currentNewsProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider, mapperProvider, remoteViewUpdaterProvider);
  }

  /**
   * Each field gets a fresh value from its provider on every call, so injecting the same instance
   * twice replaces all seven fields.
   */
  @Override
  public void injectMembers(AppWidgetPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectUpdateNews(instance, updateNewsProvider.get());
    injectCurrentNews(instance, currentNewsProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    injectWidgetLayoutPicker(instance, widgetLayoutPickerProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectRemoteViewUpdater(instance, remoteViewUpdaterProvider.get());
  }

  /**
   * Each setter is a plain assignment with no null check; a null from a provider is stored as is.
   */
  public static void injectContext(AppWidgetPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectUpdateNews(AppWidgetPresenter instance, UpdateNews updateNews) {
    instance.updateNews = updateNews;
  }

  public static void injectCurrentNews(AppWidgetPresenter instance, CurrentNews currentNews) {
    instance.currentNews = currentNews;
  }

  public static void injectWidgetConfigStorage(AppWidgetPresenter instance,
      WidgetConfigStorage widgetConfigStorage) {
    instance.widgetConfigStorage = widgetConfigStorage;
  }

  public static void injectWidgetLayoutPicker(AppWidgetPresenter instance,
      WidgetLayoutPicker widgetLayoutPicker) {
    instance.widgetLayoutPicker = widgetLayoutPicker;
  }

  /**
   * Takes Object and casts to Mapper, so a value of another type fails here with
   * ClassCastException rather than at compile time.
   */
  public static void injectMapper(AppWidgetPresenter instance, Object mapper) {
    instance.mapper = (Mapper) mapper;
  }

  public static void injectRemoteViewUpdater(AppWidgetPresenter instance,
      RemoteViewUpdater remoteViewUpdater) {
    instance.remoteViewUpdater = remoteViewUpdater;
  }
}
