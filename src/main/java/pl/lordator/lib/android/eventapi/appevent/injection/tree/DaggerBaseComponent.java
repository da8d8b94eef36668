/*
 * Builds the object graph for event reporting and fills an AppEventReporter with a dispatcher, an
 * events builder factory, a CmsId builder provider and a keep-alive reporter. Builder.build
 * requires a config module and a context module, supplies a default dispatcher module, and the
 * constructor runs initialize once to assign every provider field. Providers wrapped in
 * DoubleCheck keep their first instance for the component's life. The others, such as the event
 * type, the client id and the four event builders, produce a new value on each get. The private
 * get helpers build new objects on every call, so each inject gets fresh dispatchers and factories
 * over the shared cached pieces.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import pl.lordator.lib.android.eventapi.appevent.AppEventKeepAliveReporter;
import pl.lordator.lib.android.eventapi.appevent.AppEventReporter;
import pl.lordator.lib.android.eventapi.appevent.AppEventReporter_MembersInjector;
import pl.lordator.lib.android.eventapi.appevent.ContentViewEventBuilder;
import pl.lordator.lib.android.eventapi.appevent.ContentViewEventBuilder_Factory;
import pl.lordator.lib.android.eventapi.appevent.EventsBuilderFactory;
import pl.lordator.lib.android.eventapi.appevent.GotFocusEventBuilder;
import pl.lordator.lib.android.eventapi.appevent.GotFocusEventBuilder_Factory;
import pl.lordator.lib.android.eventapi.appevent.HasFocusEventBuilder;
import pl.lordator.lib.android.eventapi.appevent.HasFocusEventBuilder_Factory;
import pl.lordator.lib.android.eventapi.appevent.KeepAliveEventBuilder;
import pl.lordator.lib.android.eventapi.appevent.KeepAliveEventBuilder_Factory;
import pl.lordator.lib.android.eventapi.appevent.appState.ApplicationWindowSizeProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.CarrierInfoProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.CarrierInfoProvider_Factory;
import pl.lordator.lib.android.eventapi.appevent.appState.LocationProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.LocationProvider_Factory;
import pl.lordator.lib.android.eventapi.appevent.appState.NetworkStateProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.NetworkStateProvider_Factory;
import pl.lordator.lib.android.eventapi.appevent.appState.WindowSize;
import pl.lordator.lib.android.eventapi.appevent.appState.WindowSizesProvider_Factory;
import pl.lordator.lib.android.eventapi.appevent.cms.CmsId;
import pl.lordator.lib.android.eventapi.core.dispatch.Dispatcher;

public final class DaggerBaseComponent implements BaseComponent {
  /**
   * Kept because getDispatcher asks this module for a new Dispatcher on each call rather than
   * caching one.
   */
  private final DispatcherModule dispatcherModule;

  /**
   * Kept so getEventsBuilderFactory can read the ad target from it on every call, since the ad
   * target has no provider field.
   */
  private final ConfigModule configModule;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<WifiManager> provideWifiManagerProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<NetworkStateProvider> networkStateProvider;

  private Provider<TelephonyManager> telephonyManagerProvider;

  private Provider<CarrierInfoProvider> carrierInfoProvider;

  private Provider<WindowSize> provideWindowSizeProvider;

  private Provider<String> provideEventTypeProvider;

  private Provider<String> provideClientIdProvider;

  private Provider<String> provideTenantIdProvider;

  private Provider<String> provideSchemaVersionProvider;

  private Provider<Boolean> providesThrowsOnErrorProvider;

  private Provider<HasFocusEventBuilder> hasFocusEventBuilderProvider;

  private Provider<GotFocusEventBuilder> gotFocusEventBuilderProvider;

  private Provider<ContentViewEventBuilder> contentViewEventBuilderProvider;

  private Provider<KeepAliveEventBuilder> keepAliveEventBuilderProvider;

  private Provider<CmsId.Builder> provideCmsIdBuilderProvider;

  private DaggerBaseComponent(
      ConfigModule configModuleParam,
      ContextModule contextModuleParam,
      DispatcherModule dispatcherModuleParam) {
    this.dispatcherModule = dispatcherModuleParam;
    this.configModule = configModuleParam;
    // Must run in the constructor: every get helper and inject reads provider fields that stay
    // null until initialize assigns them.
    initialize(configModuleParam, contextModuleParam, dispatcherModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each keep-alive reporter gets its own Dispatcher and EventsBuilderFactory from the helpers,
   * separate from the ones injected directly into the reporter. It shares the cached window size.
   */
  private AppEventKeepAliveReporter getAppEventKeepAliveReporter() {
    return new AppEventKeepAliveReporter(
        getDispatcher(), getEventsBuilderFactory(), provideWindowSizeProvider.get());
  }

  private Dispatcher getDispatcher() {
    return DispatcherModule_ProvideDispatcherFactory.provideDispatcher(dispatcherModule, provideApplicationContextProvider.get());
  }

  /**
   * Passes the four event builder providers themselves rather than built instances, so a builder
   * is created only when the factory calls get. The location provider and the ad target are also
   * new on each call, while the network, carrier and window size values come from cached
   * providers.
   */
  private EventsBuilderFactory getEventsBuilderFactory() {
    return new EventsBuilderFactory(
        getLocationProvider(),
        networkStateProvider.get(),
        carrierInfoProvider.get(),
        new ApplicationWindowSizeProvider(),
        provideWindowSizeProvider.get(),
        ConfigModule_ProvideAdTargetFactory.provideAdTarget(configModule),
        hasFocusEventBuilderProvider,
        gotFocusEventBuilderProvider,
        contentViewEventBuilderProvider,
        keepAliveEventBuilderProvider);
  }

  /**
   * Not cached: every EventsBuilderFactory built here gets its own LocationProvider over the
   * shared application Context.
   */
  private LocationProvider getLocationProvider() {
    return LocationProvider_Factory.newInstance(provideApplicationContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ConfigModule configModuleParam,
      final ContextModule contextModuleParam,
      final DispatcherModule dispatcherModuleParam) {
    // DoubleCheck caches the first result, so one Context and one Application serve the whole
    // component. Assignment order matters: each factory below captures the provider field as it
    // stands, so a dependency must be assigned before the line that passes it, or the factory
    // would hold null.
    this.provideApplicationContextProvider = DoubleCheck.provider(ContextModule_ProvideApplicationContextFactory.create(contextModuleParam));
    this.provideApplicationProvider = DoubleCheck.provider(ContextModule_ProvideApplicationFactory.create(contextModuleParam));
    this.provideWifiManagerProvider = DoubleCheck.provider(ContextModule_ProvideWifiManagerFactory.create(contextModuleParam, provideApplicationProvider));
    this.networkStateProvider = DoubleCheck.provider(NetworkStateProvider_Factory.create(provideWifiManagerProvider));
    this.telephonyManagerProvider = DoubleCheck.provider(ContextModule_TelephonyManagerFactory.create(contextModuleParam, provideApplicationContextProvider));
    this.carrierInfoProvider = DoubleCheck.provider(CarrierInfoProvider_Factory.create(telephonyManagerProvider));
    // The window size is computed once from the config module and a window sizes provider, then
    // reused by every reporter and factory.
    this.provideWindowSizeProvider =
        DoubleCheck.provider(ConfigModule_ProvideWindowSizeFactory.create(configModuleParam, WindowSizesProvider_Factory.create()));
    // These five lack DoubleCheck, so every builder creation calls the config module again for the
    // event type, client id, tenant id, schema version and throws-on-error flag.
    this.provideEventTypeProvider = ConfigModule_ProvideEventTypeFactory.create(configModuleParam, provideApplicationContextProvider);
    this.provideClientIdProvider = ConfigModule_ProvideClientIdFactory.create(configModuleParam, provideApplicationContextProvider);
    this.provideTenantIdProvider = ConfigModule_ProvideTenantIdFactory.create(configModuleParam);
    this.provideSchemaVersionProvider = ConfigModule_ProvideSchemaVersionFactory.create(configModuleParam);
    this.providesThrowsOnErrorProvider = ConfigModule_ProvidesThrowsOnErrorFactory.create(configModuleParam);
    // All four event builder providers share the same five inputs and are unscoped, so every get
    // returns a new builder.
    this.hasFocusEventBuilderProvider = HasFocusEventBuilder_Factory.create(provideEventTypeProvider, provideClientIdProvider, provideTenantIdProvider, provideSchemaVersionProvider, providesThrowsOnErrorProvider);
    this.gotFocusEventBuilderProvider = GotFocusEventBuilder_Factory.create(provideEventTypeProvider, provideClientIdProvider, provideTenantIdProvider, provideSchemaVersionProvider, providesThrowsOnErrorProvider);
    this.contentViewEventBuilderProvider = ContentViewEventBuilder_Factory.create(provideEventTypeProvider, provideClientIdProvider, provideTenantIdProvider, provideSchemaVersionProvider, providesThrowsOnErrorProvider);
    this.keepAliveEventBuilderProvider = KeepAliveEventBuilder_Factory.create(provideEventTypeProvider, provideClientIdProvider, provideTenantIdProvider, provideSchemaVersionProvider, providesThrowsOnErrorProvider);
    this.provideCmsIdBuilderProvider = ConfigModule_ProvideCmsIdBuilderFactory.create(configModuleParam);
  }

  /**
   * Runs on each inject. getDispatcher runs twice here, once directly and once inside
   * getAppEventKeepAliveReporter, which yields two distinct Dispatcher instances, and likewise two
   * EventsBuilderFactory instances. The CmsId builder provider is passed unresolved.
   */
  private AppEventReporter injectAppEventReporter(AppEventReporter instance) {
    AppEventReporter_MembersInjector.injectEventsDispatcher(instance, getDispatcher());
    AppEventReporter_MembersInjector.injectEventsBuilderFactory(instance, getEventsBuilderFactory());
    AppEventReporter_MembersInjector.injectCmsIdBuilderProvider(instance, provideCmsIdBuilderProvider);
    AppEventReporter_MembersInjector.injectKeepAliveReporter(instance, getAppEventKeepAliveReporter());
    return instance;
  }

  @Override
  public void inject(AppEventReporter reporter) {
    injectAppEventReporter(reporter);
  }

  public static final class Builder {
    private DispatcherModule dispatcherModule;

    private ConfigModule configModule;

    private ContextModule contextModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when configModule or contextModule was never set, and replaces
     * a missing dispatcher module with a new default DispatcherModule. Each call builds a separate
     * component with its own caches.
     */
    public BaseComponent build() {
      Preconditions.checkBuilderRequirement(configModule, ConfigModule.class);
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (dispatcherModule == null) {
        this.dispatcherModule = new DispatcherModule();
      }
      return new DaggerBaseComponent(configModule, contextModule, dispatcherModule);
    }

    /**
     * Setters reject null with NullPointerException and overwrite any earlier value, so they may
     * be called in any order before build.
     */
    public Builder configModule(ConfigModule configModuleParam) {
      this.configModule = Preconditions.checkNotNull(configModuleParam);
      return this;
    }

    public Builder contextModule(ContextModule contextModuleParam) {
      this.contextModule = Preconditions.checkNotNull(contextModuleParam);
      return this;
    }

    public Builder dispatcherModule(DispatcherModule dispatcherModuleParam) {
      this.dispatcherModule = Preconditions.checkNotNull(dispatcherModuleParam);
      return this;
    }
  }
}
