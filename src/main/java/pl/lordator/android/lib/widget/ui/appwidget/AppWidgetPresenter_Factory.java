/*
 * Builds AppWidgetPresenter for Dagger: it holds one Provider per injected field, creates the
 * presenter through its no-argument constructor and then assigns each field through the static
 * setters of AppWidgetPresenter_MembersInjector. get() does no caching, so every call constructs a
 * new presenter and pulls a value from each of the seven providers.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;

public final class AppWidgetPresenter_Factory implements dagger.internal.Factory {
  /**
   * One provider per injected presenter field, kept in the same order as the setters called in
   * get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<UpdateNews> updateNewsProvider;

  private final Provider<CurrentNews> currentNewsProvider;

  private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  private final Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

  private final Provider<Mapper> mapperProvider;

  private final Provider<RemoteViewUpdater> remoteViewUpdaterProvider;

  /**
   * Construction comes before the field assignments; the presenter's methods use these fields, so
   * an instance from newInstance() alone stays unusable until all seven inject calls have run.
   */
  @Override
  public AppWidgetPresenter get() {
    AppWidgetPresenter instance = newInstance();
    AppWidgetPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AppWidgetPresenter_MembersInjector.injectUpdateNews(instance, updateNewsProvider.get());
    AppWidgetPresenter_MembersInjector.injectCurrentNews(instance, currentNewsProvider.get());
    AppWidgetPresenter_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    AppWidgetPresenter_MembersInjector.injectWidgetLayoutPicker(instance, widgetLayoutPickerProvider.get());
    AppWidgetPresenter_MembersInjector.injectMapper(instance, mapperProvider.get());
    AppWidgetPresenter_MembersInjector.injectRemoteViewUpdater(instance, remoteViewUpdaterProvider.get());
    return instance;
  }

  /**
   * Providers are stored, not called, so no dependency is created before get().
   */
  public AppWidgetPresenter_Factory(Provider<Context> contextProvider,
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
   * Static entry point with the same arguments as the constructor, returning a new factory on each
   * call.
   */
  public static AppWidgetPresenter_Factory create(Provider<Context> contextProvider,
      Provider<UpdateNews> updateNewsProvider, Provider<CurrentNews> currentNewsProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider, Provider<Mapper> mapperProvider,
      Provider<RemoteViewUpdater> remoteViewUpdaterProvider) {
    return new AppWidgetPresenter_Factory(contextProvider, updateNewsProvider, currentNewsProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider, mapperProvider, remoteViewUpdaterProvider);
  }

  /**
   * Bare construction with every injected field still null.
   */
  public static AppWidgetPresenter newInstance() {
    return new AppWidgetPresenter();
  }
}
