/*
 * Fills the four injected fields of WidgetAdapter from providers. injectMembers takes a value from
 * each provider per call and writes RemoteViewUpdater, WidgetConfigStorage, CurrentNews and then
 * Mapper into the package-visible fields. Each static inject method sets one field and can be used
 * on its own, while create wraps the four providers.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import dagger.MembersInjector;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;

public final class WidgetAdapter_MembersInjector implements MembersInjector<WidgetAdapter> {
  private final javax.inject.Provider<pl.lordator.android.lib.widget.ui.appwidget.RemoteViewUpdater> remoteViewUpdaterProvider;

  private final javax.inject.Provider<pl.lordator.android.lib.widget.data.WidgetConfigStorage> widgetConfigStorageProvider;

  private final javax.inject.Provider<pl.lordator.android.lib.widget.domain.usecase.CurrentNews> currentNewsProvider;

  private final javax.inject.Provider<Mapper> mapperProvider;

  public WidgetAdapter_MembersInjector(
      javax.inject.Provider<pl.lordator.android.lib.widget.ui.appwidget.RemoteViewUpdater> remoteViewUpdaterProvider,
      javax.inject.Provider<pl.lordator.android.lib.widget.data.WidgetConfigStorage> widgetConfigStorageProvider,
      javax.inject.Provider<pl.lordator.android.lib.widget.domain.usecase.CurrentNews> currentNewsProvider,
      javax.inject.Provider<Mapper> mapperProvider) {
    this.remoteViewUpdaterProvider = remoteViewUpdaterProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    this.currentNewsProvider = currentNewsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(WidgetAdapter instance) {
    // The providers are asked on every call, so injecting the same adapter twice can hand it
    // different instances if a provider returns new ones.
    injectRemoteViewUpdater(instance, remoteViewUpdaterProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    injectCurrentNews(instance, currentNewsProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  public static MembersInjector<WidgetAdapter> create(
      javax.inject.Provider<pl.lordator.android.lib.widget.ui.appwidget.RemoteViewUpdater> remoteViewUpdaterProvider,
      javax.inject.Provider<pl.lordator.android.lib.widget.data.WidgetConfigStorage> widgetConfigStorageProvider,
      javax.inject.Provider<pl.lordator.android.lib.widget.domain.usecase.CurrentNews> currentNewsProvider,
      javax.inject.Provider<Mapper> mapperProvider) {
    return new WidgetAdapter_MembersInjector(remoteViewUpdaterProvider, widgetConfigStorageProvider, currentNewsProvider, mapperProvider);
  }

  public static void injectRemoteViewUpdater(WidgetAdapter instance,
      RemoteViewUpdater remoteViewUpdater) {
    instance.remoteViewUpdater = remoteViewUpdater;
  }

  public static void injectWidgetConfigStorage(WidgetAdapter instance,
      WidgetConfigStorage widgetConfigStorage) {
    instance.widgetConfigStorage = widgetConfigStorage;
  }

  public static void injectCurrentNews(WidgetAdapter instance, CurrentNews currentNews) {
    instance.currentNews = currentNews;
  }

  /**
   * Unlike the other inject methods this one takes an Object and casts it, so a value that is not
   * a Mapper fails with ClassCastException here, and null is stored as null.
   */
  public static void injectMapper(WidgetAdapter instance, Object mapper) {
    instance.mapper = (Mapper) mapper;
  }
}
