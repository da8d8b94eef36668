/*
 * Builds and holds the object graph declared by AppComponent. Builder demands an AppModule.
 * AppComponentImpl creates its providers once, in initialize, from its constructor, and every
 * inject method then pulls values from those providers and writes them into the given instance.
 * Providers wrapped in DoubleCheck (context, content provider, config storage, layout picker,
 * presenter) create their object on the first get and return that same object afterwards, so all
 * injected classes share them. The use cases, mapper and remote view updater are created anew on
 * each injection.
 */
package pl.lordator.android.lib.widget.ioc.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.BaseWidgetProvider;
import pl.lordator.android.lib.widget.BaseWidgetProvider_MembersInjector;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.data.PeriodicalUpdater;
import pl.lordator.android.lib.widget.data.PeriodicalUpdater_MembersInjector;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage_Factory;
import pl.lordator.android.lib.widget.data.WidgetContentProvider;
import pl.lordator.android.lib.widget.data.WidgetContentProvider_Factory;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews;
import pl.lordator.android.lib.widget.domain.usecase.CurrentNews_Factory;
import pl.lordator.android.lib.widget.domain.usecase.GetCategories;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews_Factory;
import pl.lordator.android.lib.widget.ioc.module.AppModule;
import pl.lordator.android.lib.widget.ioc.module.AppModule_ProvideContextFactory;
import pl.lordator.android.lib.widget.ioc.module.AppModule_ProvideWidgetConfigurationFactory;
import pl.lordator.android.lib.widget.ioc.module.AppModule_ProvideWidgetRepositoryFactory;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter;
import pl.lordator.android.lib.widget.ui.appwidget.AppWidgetPresenter_Factory;
import pl.lordator.android.lib.widget.ui.appwidget.Mapper_Factory;
import pl.lordator.android.lib.widget.ui.appwidget.Mapper_MembersInjector;
import pl.lordator.android.lib.widget.ui.appwidget.RemoteViewUpdater;
import pl.lordator.android.lib.widget.ui.appwidget.RemoteViewUpdater_Factory;
import pl.lordator.android.lib.widget.ui.appwidget.UiEvents;
import pl.lordator.android.lib.widget.ui.appwidget.UiEvents_MembersInjector;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetAdapter;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetAdapter_MembersInjector;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetLayoutPicker;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetLayoutPicker_Factory;
import pl.lordator.android.lib.widget.ui.configuration.WidgetSettingsActivity;
import pl.lordator.android.lib.widget.ui.configuration.WidgetSettingsActivity_MembersInjector;

public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  /**
   * The caller must set the module before build, e.g. DaggerAppComponent.builder().appModule(new
   * AppModule(context)).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      // A null module fails here with NullPointerException instead of later at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule was never set, since every provider reads from
      // the module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  public static final class AppComponentImpl implements AppComponent {
    private final AppModule appModule;

    private final AppComponentImpl appComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<WidgetRepository> provideWidgetRepositoryProvider;

    private Provider<WidgetContentProvider> widgetContentProvider;

    private Provider<UpdateNews> updateNewsProvider;

    private Provider<CurrentNews> currentNewsProvider;

    private Provider<WidgetConfigStorage> widgetConfigStorageProvider;

    private Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

    /**
     * Raw Provider; the mapper is likewise handled only as Object in mapper() and injectMapper().
     */
    private Provider mapperProvider;

    private Provider<RemoteViewUpdater> remoteViewUpdaterProvider;

    private Provider<AppWidgetPresenter> appWidgetPresenterProvider;

    /**
     * The field must be assigned before initialize runs, because initialize reads this.appModule
     * rather than its parameter. Swapping the two lines would hand every module factory a null
     * module.
     */
    private AppComponentImpl(AppModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);
    }

    /**
     * Each call wraps the shared WidgetContentProvider in a new CurrentNews, and getCategories and
     * updateNews below follow the same pattern. Two injected classes therefore get distinct
     * use-case objects that share one content provider.
     */
    private CurrentNews currentNews() {
      return new CurrentNews(widgetContentProvider.get());
    }

    private GetCategories getCategories() {
      return new GetCategories(widgetContentProvider.get());
    }

    private UpdateNews updateNews() {
      return new UpdateNews(widgetContentProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      // Order matters because each factory captures the provider fields assigned before it, and a
      // field used before its own line would be captured as null. The context is created once and
      // shared by every later provider.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
      // Not wrapped in DoubleCheck, so each get asks the module again. Its only reader is the
      // singleton WidgetContentProvider factory, which runs on that provider's first get.
      this.provideWidgetRepositoryProvider = AppModule_ProvideWidgetRepositoryFactory.create(appModule);
      // Created on the first get and reused afterwards by every use case built here.
      this.widgetContentProvider = DoubleCheck.provider(WidgetContentProvider_Factory.create(provideContextProvider, provideWidgetRepositoryProvider));
      // Unscoped, so each get builds a new use case; only the presenter factory reads these two
      // providers.
      this.updateNewsProvider = UpdateNews_Factory.create(widgetContentProvider);
      this.currentNewsProvider = CurrentNews_Factory.create(widgetContentProvider);
      // Config storage and layout picker are shared, so the widget provider, settings activity,
      // updater and adapter all receive the same storage object.
      this.widgetConfigStorageProvider = DoubleCheck.provider(WidgetConfigStorage_Factory.create(provideContextProvider));
      this.widgetLayoutPickerProvider = DoubleCheck.provider(WidgetLayoutPicker_Factory.create(provideContextProvider, widgetConfigStorageProvider));
      this.mapperProvider = Mapper_Factory.create(provideContextProvider);
      this.remoteViewUpdaterProvider = RemoteViewUpdater_Factory.create(provideContextProvider, widgetLayoutPickerProvider);
      // One shared presenter; BaseWidgetProvider, WidgetSettingsActivity and UiEvents all receive
      // this same object.
      this.appWidgetPresenterProvider = DoubleCheck.provider(AppWidgetPresenter_Factory.create(provideContextProvider, updateNewsProvider, currentNewsProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider, mapperProvider, remoteViewUpdaterProvider));
    }

    @Override
    public WidgetConfiguration widgetConfiguration() {
      // Not cached. Every call asks the module, which re-reads the configuration from the
      // application and may return null.
      return AppModule_ProvideWidgetConfigurationFactory.provideWidgetConfiguration(appModule);
    }

    @Override
    public void inject(BaseWidgetProvider widgetProvider) {
      injectBaseWidgetProvider(widgetProvider);
    }

    @Override
    public void inject(WidgetSettingsActivity widgetSettingsActivity) {
      injectWidgetSettingsActivity(widgetSettingsActivity);
    }

    @Override
    public void inject(UiEvents uiEvents) {
      injectUiEvents(uiEvents);
    }

    @Override
    public void inject(PeriodicalUpdater periodicalUpdater) {
      injectPeriodicalUpdater(periodicalUpdater);
    }

    @Override
    public void inject(WidgetAdapter widgetAdapter) {
      injectWidgetAdapter(widgetAdapter);
    }

    /**
     * Presenter and config storage come from shared providers, while updateNews() builds a fresh
     * UpdateNews for this instance.
     */
    private BaseWidgetProvider injectBaseWidgetProvider(BaseWidgetProvider instance) {
      BaseWidgetProvider_MembersInjector.injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
      BaseWidgetProvider_MembersInjector.injectUpdateNews(instance, updateNews());
      BaseWidgetProvider_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
      return instance;
    }

    /**
     * Same split as above, plus a fresh GetCategories. The presenter is created here if no earlier
     * injection did so.
     */
    private WidgetSettingsActivity injectWidgetSettingsActivity(WidgetSettingsActivity instance) {
      WidgetSettingsActivity_MembersInjector.injectGetCategories(instance, getCategories());
      WidgetSettingsActivity_MembersInjector.injectUpdateNews(instance, updateNews());
      WidgetSettingsActivity_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
      WidgetSettingsActivity_MembersInjector.injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
      return instance;
    }

    /**
     * The configuration is read at injection time, so UiEvents keeps whatever value the
     * application returned then, possibly null.
     */
    private UiEvents injectUiEvents(UiEvents instance) {
      UiEvents_MembersInjector.injectAppWidgetPresenter(instance, appWidgetPresenterProvider.get());
      UiEvents_MembersInjector.injectWidgetConfiguration(instance, AppModule_ProvideWidgetConfigurationFactory.provideWidgetConfiguration(appModule));
      return instance;
    }

    private PeriodicalUpdater injectPeriodicalUpdater(PeriodicalUpdater instance) {
      PeriodicalUpdater_MembersInjector.injectUpdateNews(instance, updateNews());
      PeriodicalUpdater_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
      return instance;
    }

    /**
     * Each adapter injection gets its own RemoteViewUpdater, CurrentNews and mapper, but shares
     * the config storage and, through the updater, the layout picker.
     */
    private WidgetAdapter injectWidgetAdapter(WidgetAdapter instance) {
      WidgetAdapter_MembersInjector.injectRemoteViewUpdater(instance, remoteViewUpdater());
      WidgetAdapter_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
      WidgetAdapter_MembersInjector.injectCurrentNews(instance, currentNews());
      WidgetAdapter_MembersInjector.injectMapper(instance, mapper());
      return instance;
    }

    /**
     * The mapper is built with no arguments and its context is set afterwards, so the context is
     * not available inside the mapper's constructor.
     */
    private Object injectMapper(Object instance) {
      Mapper_MembersInjector.injectContext(instance, provideContextProvider.get());
      return instance;
    }

    private Object mapper() {
      return injectMapper(Mapper_Factory.newInstance());
    }

    /**
     * Builds directly from the shared context and layout picker rather than through
     * remoteViewUpdaterProvider, giving one new updater per call.
     */
    private RemoteViewUpdater remoteViewUpdater() {
      return RemoteViewUpdater_Factory.newInstance(provideContextProvider.get(), widgetLayoutPickerProvider.get());
    }
  }
}
