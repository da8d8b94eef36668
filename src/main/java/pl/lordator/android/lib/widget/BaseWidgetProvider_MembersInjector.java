/*
 * Dagger members injector for BaseWidgetProvider. It holds one provider per injected field, and
 * when injectMembers runs it asks each provider for a value and writes that value straight into
 * the matching field. The static inject methods let other code set a single field without running
 * the full pass.
 */
package pl.lordator.android.lib.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter;

/**
 * Lives in the same package as BaseWidgetProvider so it can assign that class's package-private
 * fields directly.
 */
public final class BaseWidgetProvider_MembersInjector implements MembersInjector<BaseWidgetProvider> {
  private final Provider<AppWidgetPresenter> appWidgetPresenterProvider;

  private final Provider<UpdateNews> updateNewsProvider;

  private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  /**
   * Providers are stored instead of values, and each injectMembers call asks them again. Whether
   * instances are shared therefore depends on how each provider is scoped.
   */
  public BaseWidgetProvider_MembersInjector(Provider<AppWidgetPresenter> appWidgetPresenterProvider, Provider<UpdateNews> updateNewsProvider, Provider<WidgetConfigStorage> widgetConfigStorageProvider) {  
    this.appWidgetPresenterProvider = appWidgetPresenterProvider;
    this.updateNewsProvider = updateNewsProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
  }

  public static MembersInjector<BaseWidgetProvider> create(Provider<AppWidgetPresenter> appWidgetPresenterProvider, Provider<UpdateNews> updateNewsProvider, Provider<WidgetConfigStorage> widgetConfigStorageProvider) {  
      return new BaseWidgetProvider_MembersInjector(appWidgetPresenterProvider, updateNewsProvider, widgetConfigStorageProvider);
  }

   public static void injectAppWidgetPresenter(BaseWidgetProvider instance, AppWidgetPresenter appWidgetPresenter) {  
     instance.appWidgetPresenter = appWidgetPresenter;
  }

   public static void injectUpdateNews(BaseWidgetProvider instance, UpdateNews updateNews) {  
     instance.updateNews = updateNews;
  }

   public static void injectWidgetConfigStorage(BaseWidgetProvider instance, WidgetConfigStorage widgetConfigStorage) {  
     instance.widgetConfigStorage = widgetConfigStorage;
  }

  @Override
  public void injectMembers(BaseWidgetProvider instance) {
    // Fields are filled in a fixed order: presenter, then update use case, then storage. Each
    // get() runs just before its own assignment.
    injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
    injectUpdateNews(instance, updateNewsProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
  }
}
