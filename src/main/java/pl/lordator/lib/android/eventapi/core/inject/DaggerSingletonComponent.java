/*
 * Builds and holds the library's singleton object graph, ending in the delegate that an
 * EventApiService receives. The Builder collects module and component instances, rejects nulls,
 * fails on missing required ones and creates defaults for the rest. The constructor then runs
 * initialize, which chains providers in dependency order: config, JSON and system sources feed the
 * HTTP stack and ApiService, the identity stores and facades, event sending and the event queue.
 * Most providers are wrapped in DoubleCheck, so each object is created on its first get and then
 * reused for the life of this component. inject is the only entry point that pulls from the graph,
 * so the chain is first built when it runs.
 */
package pl.lordator.lib.android.eventapi.core.inject;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import pl.lordator.lib.android.eventapi.core.condition.auth.AuthCondition;
import pl.lordator.lib.android.eventapi.core.condition.auth.AuthCondition_Factory;
import pl.lordator.lib.android.eventapi.core.condition.first.run.FirstRunCondition;
import pl.lordator.lib.android.eventapi.core.condition.first.run.FirstRunCondition_Factory;
import pl.lordator.lib.android.eventapi.core.condition.window.PostWindowCondition;
import pl.lordator.lib.android.eventapi.core.condition.window.PostWindowCondition_Factory;
import pl.lordator.lib.android.eventapi.core.config.ConfigModule;
import pl.lordator.lib.android.eventapi.core.config.ConfigModule_ProvideApiKeyFactory;
import pl.lordator.lib.android.eventapi.core.config.ConfigModule_ProvideBaseUrlFactory;
import pl.lordator.lib.android.eventapi.core.event.SendEventApiClient;
import pl.lordator.lib.android.eventapi.core.event.SendEventApiClient_Factory;
import pl.lordator.lib.android.eventapi.core.event.SimpleSendEventFacade;
import pl.lordator.lib.android.eventapi.core.event.SimpleSendEventFacade_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule_ProvidesAdvertisingIdKeyFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule_ProvidesAdvertisingIdStoreFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule_ProvidesDeviceIdKeyFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule_ProvidesDeviceIdStoreFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule_ProvidesUserIdFactoryProviderFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule_ProvidesUserIdKeyFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule_ProvidesUserIdStoreFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.SimpleLocalIdentityFacade;
import pl.lordator.lib.android.eventapi.core.identity.local.SimpleLocalIdentityFacade_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdObservableFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.GoogleAdvertisingIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.GoogleAdvertisingIdFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.AndroidIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.AndroidIdFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdObservableFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdFactoryProvider;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdObservableFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdMapToStoredMapper;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdMapToStoredMapper_Factory;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdStore;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdStore_Factory;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdentityApiClient;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdentityApiClient_Factory;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdentityModule;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdentityModule_ProvidesRemoteStoreKeyFactory;
import pl.lordator.lib.android.eventapi.core.identity.remote.SimpleRemoteIdentityFacade;
import pl.lordator.lib.android.eventapi.core.identity.remote.SimpleRemoteIdentityFacade_Factory;
import pl.lordator.lib.android.eventapi.core.identity.remote.StoredRemoteId;
import pl.lordator.lib.android.eventapi.core.identity.remote.StoredToMapMapper;
import pl.lordator.lib.android.eventapi.core.identity.remote.StoredToMapMapper_Factory;
import pl.lordator.lib.android.eventapi.core.inject.json.JsonComponent;
import pl.lordator.lib.android.eventapi.core.inject.system.SystemComponent;
import pl.lordator.lib.android.eventapi.core.network.ApiService;
import pl.lordator.lib.android.eventapi.core.network.InterceptorSetFactory;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule_ProvidesApiServiceFactory;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule_ProvidesCallAdapterFactoryFactory;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule_ProvidesConverterFactoryFactory;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule_ProvidesHttpClientFactory;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule_ProvidesInterceptorSetFactoryFactory;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule_ProvidesRetrofitFactory;
import pl.lordator.lib.android.eventapi.core.network.UserAgentModule;
import pl.lordator.lib.android.eventapi.core.network.UserAgentModule_BindsUserAgentInterceptorFactory;
import pl.lordator.lib.android.eventapi.core.network.UserAgentModule_ProvideVersionNameFactory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;
import pl.lordator.lib.android.eventapi.core.queue.EventQueue;
import pl.lordator.lib.android.eventapi.core.queue.EventQueue_Factory;
import pl.lordator.lib.android.eventapi.core.queue.QueueModule;
import pl.lordator.lib.android.eventapi.core.queue.QueueModule_ProvidesBucketSizeInBytesFactory;
import pl.lordator.lib.android.eventapi.core.queue.QueueModule_ProvidesMaxEventSizeInBytesFactory;
import pl.lordator.lib.android.eventapi.core.service.EventApiService;
import pl.lordator.lib.android.eventapi.core.service.EventApiServiceDelegate;
import pl.lordator.lib.android.eventapi.core.service.EventApiServiceDelegate_Factory;
import pl.lordator.lib.android.eventapi.core.service.EventApiService_MembersInjector;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerSingletonComponent implements SingletonComponent {
  /**
   * Not wrapped in DoubleCheck, so every get calls back into ConfigModule instead of reusing one
   * value; both SendEventApiClient and RemoteIdentityApiClient read the key through it.
   */
  private Provider<String> provideApiKeyProvider;

  /**
   * Also unscoped; it is read once by the Retrofit provider, which is itself cached, so in
   * practice the base URL is fixed by the first Retrofit build.
   */
  private Provider<String> provideBaseUrlProvider;

  /**
   * Unscoped and derived from the Context, so a new get reruns the module method; only the
   * user-agent interceptor provider consumes it.
   */
  private Provider<String> provideVersionNameProvider;

  private Provider<Context> contextProvider;

  /**
   * Unscoped: each get asks UserAgentModule for an interceptor, reading the version name again.
   */
  private Provider<Interceptor> bindsUserAgentInterceptorProvider;

  /**
   * Set built from exactly one element provider, the user-agent interceptor, so the set handed to
   * the interceptor-set factory holds that single interceptor.
   */
  private Provider<Set<Interceptor>> setOfInterceptorProvider;

  private Provider<InterceptorSetFactory> providesInterceptorSetFactoryProvider;

  /**
   * Shared HTTP client; Retrofit is the only consumer, so both API clients reach the network
   * through this one instance.
   */
  private Provider<OkHttpClient> providesHttpClientProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * Single ApiService instance used by both the remote identity client and the send-event client.
   */
  private Provider<ApiService> providesApiServiceProvider;

  private Provider<RemoteIdentityApiClient> remoteIdentityApiClientProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<String> providesRemoteStoreKeyProvider;

  /**
   * JSON adapter for the persisted list of remote ids, supplied by JsonComponent and used only by
   * RemoteIdStore.
   */
  private Provider<JsonAdapter<List<StoredRemoteId>>> remoteIdListAdapterProvider;

  private Provider<RemoteIdStore> remoteIdStoreProvider;

  private Provider<String> providesUserIdKeyProvider;

  private Provider<WriteableStore<String>> providesUserIdStoreProvider;

  /**
   * One random id source shared by the user, device and advertising id factories.
   */
  private Provider<RandomIdFactory> randomIdFactoryProvider;

  private Provider<UserIdObservableFactory> userIdObservableFactoryProvider;

  private Provider<String> providesDeviceIdKeyProvider;

  private Provider<WriteableStore<String>> providesDeviceIdStoreProvider;

  private Provider<AndroidIdFactory> androidIdFactoryProvider;

  private Provider<DeviceIdObservableFactory> deviceIdObservableFactoryProvider;

  private Provider<String> providesAdvertisingIdKeyProvider;

  private Provider<WriteableStore<String>> providesAdvertisingIdStoreProvider;

  private Provider<GoogleAdvertisingIdFactory> googleAdvertisingIdFactoryProvider;

  private Provider<AdvertisingIdObservableFactory> advertisingIdObservableFactoryProvider;

  private Provider<SimpleLocalIdentityFacade> simpleLocalIdentityFacadeProvider;

  private Provider<StoredToMapMapper> storedToMapMapperProvider;

  private Provider<SimpleRemoteIdentityFacade> simpleRemoteIdentityFacadeProvider;

  private Provider<SendEventApiClient> sendEventApiClientProvider;

  private Provider<SimpleSendEventFacade> simpleSendEventFacadeProvider;

  private Provider<EventApiServiceDelegate> eventApiServiceDelegateProvider;

  private Provider<RemoteIdMapToStoredMapper> remoteIdMapToStoredMapperProvider;

  /**
   * The post-window and auth condition instances are shared between the remote identity facade and
   * the send-event facade, so any state they hold is seen by both.
   */
  private Provider<PostWindowCondition> postWindowConditionProvider;

  private Provider<AuthCondition> authConditionProvider;

  private Provider<FirstRunCondition> firstRunConditionProvider;

  private Provider<CallAdapter.Factory> providesCallAdapterFactoryProvider;

  private Provider<Converter.Factory> providesConverterFactoryProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<UserIdFactoryProvider> providesUserIdFactoryProvider;

  private Provider<UserIdFactory> userIdFactoryProvider;

  private Provider<DeviceIdFactory> deviceIdFactoryProvider;

  private Provider<AdvertisingIdFactory> advertisingIdFactoryProvider;

  /**
   * Boxed sizes from QueueModule; they are cached, so each size is read from the module only once
   * and both feed EventQueue.
   */
  private Provider<Long> providesBucketSizeInBytesProvider;

  private Provider<Long> providesMaxEventSizeInBytesProvider;

  /**
   * Event queue passed into EventApiServiceDelegate; as a DoubleCheck provider it is one queue for
   * the component's whole life.
   */
  private Provider<EventQueue> eventQueueProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked required
   * inputs and filled defaults; all wiring happens in initialize.
   */
  private DaggerSingletonComponent(ConfigModule configModuleParam, LocalIdentityModule localIdentityModuleParam, RemoteIdentityModule remoteIdentityModuleParam, NetworkModule networkModuleParam, UserAgentModule userAgentModuleParam, QueueModule queueModuleParam, JsonComponent jsonComponentParam, SystemComponent systemComponentParam) {

    initialize(configModuleParam, localIdentityModuleParam, remoteIdentityModuleParam, networkModuleParam, userAgentModuleParam, queueModuleParam, jsonComponentParam, systemComponentParam);

  }

  /**
   * Fresh builder with every slot empty; at least configModule, localIdentityModule,
   * networkModule, jsonComponent and systemComponent must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every line stores a provider that later lines pass to their create calls, so a provider must
   * be assigned before any line that uses it; moving a line below a consumer would hand that
   * consumer a null provider. Assigning providers builds no objects yet: a DoubleCheck provider
   * creates its value on the first get and returns that same value afterwards.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ConfigModule configModuleParam, final LocalIdentityModule localIdentityModuleParam, final RemoteIdentityModule remoteIdentityModuleParam, final NetworkModule networkModuleParam, final UserAgentModule userAgentModuleParam, final QueueModule queueModuleParam, final JsonComponent jsonComponentParam, final SystemComponent systemComponentParam) {
    // Queue limits come first because EventQueue's factory reads both fields on the line after
    // next.
    this.providesBucketSizeInBytesProvider = DoubleCheck.provider(QueueModule_ProvidesBucketSizeInBytesFactory.create(queueModuleParam));
    this.providesMaxEventSizeInBytesProvider = DoubleCheck.provider(QueueModule_ProvidesMaxEventSizeInBytesFactory.create(queueModuleParam));
    // EventQueue gets providers, not numbers, so the sizes are resolved when the queue itself is
    // first built.
    this.eventQueueProvider = DoubleCheck.provider(EventQueue_Factory.create(providesBucketSizeInBytesProvider, providesMaxEventSizeInBytesProvider));
    // Mapper and three conditions have no dependencies, so they can be set up at any point before
    // the remote identity and send-event facades.
    this.remoteIdMapToStoredMapperProvider = DoubleCheck.provider(RemoteIdMapToStoredMapper_Factory.create());
    this.postWindowConditionProvider = DoubleCheck.provider(PostWindowCondition_Factory.create());
    this.authConditionProvider = DoubleCheck.provider(AuthCondition_Factory.create());
    this.firstRunConditionProvider = DoubleCheck.provider(FirstRunCondition_Factory.create());
    // Moshi comes from the JsonComponent wrapper below; the DoubleCheck means
    // jsonComponent.moshi() is called at most once after it returns successfully.
    this.moshiProvider = DoubleCheck.provider(new pl_lordator_lib_android_eventapi_core_inject_json_JsonComponent_moshi(jsonComponentParam));
    // The converter factory is built from the cached Moshi, so Retrofit's JSON conversion and any
    // other Moshi user share one instance.
    this.providesConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvidesConverterFactoryFactory.create(networkModuleParam, moshiProvider));
    this.providesCallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvidesCallAdapterFactoryFactory.create(networkModuleParam));
    this.provideBaseUrlProvider = ConfigModule_ProvideBaseUrlFactory.create(configModuleParam);
    // Context must exist before the version name, AndroidIdFactory, GoogleAdvertisingIdFactory and
    // the local identity facade, all of which take this provider.
    this.contextProvider = DoubleCheck.provider(new pl_lordator_lib_android_eventapi_core_inject_system_SystemComponent_context(systemComponentParam));
    // Version name is looked up from the Context on each get, since this provider is not cached.
    this.provideVersionNameProvider = UserAgentModule_ProvideVersionNameFactory.create(userAgentModuleParam, contextProvider);
    this.bindsUserAgentInterceptorProvider = UserAgentModule_BindsUserAgentInterceptorFactory.create(userAgentModuleParam, provideVersionNameProvider);
    // Builder counts are one individual provider and zero collection providers, matching the
    // single addProvider call; adding another interceptor here means changing those counts too.
    this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(1, 0).addProvider(bindsUserAgentInterceptorProvider).build();
    // The interceptor set is read once, when the cached InterceptorSetFactory is first built.
    this.providesInterceptorSetFactoryProvider = DoubleCheck.provider(NetworkModule_ProvidesInterceptorSetFactoryFactory.create(networkModuleParam, setOfInterceptorProvider));
    // Client, Retrofit and ApiService form a chain where each step waits on the previous provider;
    // the first ApiService get builds the whole chain, including the user-agent interceptor.
    this.providesHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesHttpClientFactory.create(networkModuleParam, providesInterceptorSetFactoryProvider));
    // Retrofit combines the Moshi converter, the call adapter factory, the base URL and the shared
    // client; all four providers must be assigned above this line.
    this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(networkModuleParam, providesConverterFactoryProvider, providesCallAdapterFactoryProvider, provideBaseUrlProvider, providesHttpClientProvider));
    this.providesApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesApiServiceFactory.create(networkModuleParam, providesRetrofitProvider));
    this.provideApiKeyProvider = ConfigModule_ProvideApiKeyFactory.create(configModuleParam);
    // Remote identity client and, further down, the send-event client take the same ApiService and
    // api key providers.
    this.remoteIdentityApiClientProvider = DoubleCheck.provider(RemoteIdentityApiClient_Factory.create(providesApiServiceProvider, provideApiKeyProvider));
    // One SharedPreferences instance backs the remote id store and all three local id stores, each
    // under its own key from the identity modules.
    this.sharedPreferencesProvider = DoubleCheck.provider(new pl_lordator_lib_android_eventapi_core_inject_system_SystemComponent_sharedPreferences(systemComponentParam));
    this.providesRemoteStoreKeyProvider = DoubleCheck.provider(RemoteIdentityModule_ProvidesRemoteStoreKeyFactory.create(remoteIdentityModuleParam));
    this.remoteIdListAdapterProvider = DoubleCheck.provider(new pl_lordator_lib_android_eventapi_core_inject_json_JsonComponent_remoteIdListAdapter(jsonComponentParam));
    // Remote ids are persisted in preferences under the module's key, encoded with the list
    // adapter.
    this.remoteIdStoreProvider = DoubleCheck.provider(RemoteIdStore_Factory.create(sharedPreferencesProvider, providesRemoteStoreKeyProvider, remoteIdListAdapterProvider));
    this.providesUserIdKeyProvider = DoubleCheck.provider(LocalIdentityModule_ProvidesUserIdKeyFactory.create(localIdentityModuleParam));
    // Each local id store pairs the shared preferences with a key from LocalIdentityModule; the
    // user, device and advertising stores are built the same way.
    this.providesUserIdStoreProvider = DoubleCheck.provider(LocalIdentityModule_ProvidesUserIdStoreFactory.create(localIdentityModuleParam, sharedPreferencesProvider, providesUserIdKeyProvider));
    this.randomIdFactoryProvider = DoubleCheck.provider(RandomIdFactory_Factory.create());
    // UserIdFactory reads and writes through the user id store and draws new values from the
    // shared random id factory.
    this.userIdFactoryProvider = DoubleCheck.provider(UserIdFactory_Factory.create(providesUserIdStoreProvider, randomIdFactoryProvider));
    // LocalIdentityModule wraps the concrete UserIdFactory in a UserIdFactoryProvider, and the
    // observable factory depends on that wrapper, not on the factory directly.
    this.providesUserIdFactoryProvider = DoubleCheck.provider(LocalIdentityModule_ProvidesUserIdFactoryProviderFactory.create(localIdentityModuleParam, userIdFactoryProvider));
    this.userIdObservableFactoryProvider = DoubleCheck.provider(UserIdObservableFactory_Factory.create(providesUserIdFactoryProvider));
    this.providesDeviceIdKeyProvider = DoubleCheck.provider(LocalIdentityModule_ProvidesDeviceIdKeyFactory.create(localIdentityModuleParam));
    this.providesDeviceIdStoreProvider = DoubleCheck.provider(LocalIdentityModule_ProvidesDeviceIdStoreFactory.create(localIdentityModuleParam, sharedPreferencesProvider, providesDeviceIdKeyProvider));
    this.androidIdFactoryProvider = DoubleCheck.provider(AndroidIdFactory_Factory.create(contextProvider));
    // Device id factory has a third source next to the store and random ids: the Android id
    // factory built from the Context.
    this.deviceIdFactoryProvider = DoubleCheck.provider(DeviceIdFactory_Factory.create(providesDeviceIdStoreProvider, randomIdFactoryProvider, androidIdFactoryProvider));
    this.deviceIdObservableFactoryProvider = DoubleCheck.provider(DeviceIdObservableFactory_Factory.create(deviceIdFactoryProvider));
    this.providesAdvertisingIdKeyProvider = DoubleCheck.provider(LocalIdentityModule_ProvidesAdvertisingIdKeyFactory.create(localIdentityModuleParam));
    this.providesAdvertisingIdStoreProvider = DoubleCheck.provider(LocalIdentityModule_ProvidesAdvertisingIdStoreFactory.create(localIdentityModuleParam, sharedPreferencesProvider, providesAdvertisingIdKeyProvider));
    this.googleAdvertisingIdFactoryProvider = DoubleCheck.provider(GoogleAdvertisingIdFactory_Factory.create(contextProvider));
    // Advertising id factory mirrors the device one, with the Google advertising id factory as its
    // third source.
    this.advertisingIdFactoryProvider = DoubleCheck.provider(AdvertisingIdFactory_Factory.create(providesAdvertisingIdStoreProvider, randomIdFactoryProvider, googleAdvertisingIdFactoryProvider));
    this.advertisingIdObservableFactoryProvider = DoubleCheck.provider(AdvertisingIdObservableFactory_Factory.create(advertisingIdFactoryProvider));
    // Local identity facade needs all three observable factories plus the Context, so it comes
    // after the user, device and advertising chains.
    this.simpleLocalIdentityFacadeProvider = DoubleCheck.provider(SimpleLocalIdentityFacade_Factory.create(userIdObservableFactoryProvider, deviceIdObservableFactoryProvider, advertisingIdObservableFactoryProvider, contextProvider));
    this.storedToMapMapperProvider = DoubleCheck.provider(StoredToMapMapper_Factory.create());
    // Remote identity facade has eight inputs, among them the local facade, the remote API client
    // and the remote store, so it can only follow all of them.
    this.simpleRemoteIdentityFacadeProvider = DoubleCheck.provider(SimpleRemoteIdentityFacade_Factory.create(remoteIdMapToStoredMapperProvider, postWindowConditionProvider, authConditionProvider, firstRunConditionProvider, remoteIdentityApiClientProvider, remoteIdStoreProvider, simpleLocalIdentityFacadeProvider, storedToMapMapperProvider));
    this.sendEventApiClientProvider = DoubleCheck.provider(SendEventApiClient_Factory.create(providesApiServiceProvider, provideApiKeyProvider));
    // Send-event facade reuses the same post-window and auth condition instances the remote
    // identity facade got on the line above.
    this.simpleSendEventFacadeProvider = DoubleCheck.provider(SimpleSendEventFacade_Factory.create(postWindowConditionProvider, authConditionProvider, sendEventApiClientProvider));
    // Delegate is assigned last because it depends on the queue and all three facades; this is the
    // provider inject reads.
    this.eventApiServiceDelegateProvider = DoubleCheck.provider(EventApiServiceDelegate_Factory.create(eventQueueProvider, simpleRemoteIdentityFacadeProvider, simpleLocalIdentityFacadeProvider, simpleSendEventFacadeProvider));
  }

  /**
   * The cached delegate provider returns one delegate per component, so every EventApiService
   * injected by this component receives the same delegate, queue and facades. The first call here
   * builds the whole reachable graph.
   */
  private EventApiService injectEventApiService(EventApiService instance) {
    EventApiService_MembersInjector.injectDelegate(instance, eventApiServiceDelegateProvider.get());
    return instance;
  }

  @Override
  public void inject(EventApiService instance) {
    injectEventApiService(instance);
  }

  /**
   * Adapts SystemComponent.context() to a Provider so that it can join the graph.
   */
  public static class pl_lordator_lib_android_eventapi_core_inject_system_SystemComponent_context implements Provider<Context> {
    private final SystemComponent systemComponentParam;

    public pl_lordator_lib_android_eventapi_core_inject_system_SystemComponent_context(SystemComponent systemComponentParam) {
      this.systemComponentParam = systemComponentParam;
    }

    @Override
    public Context get() {
      // checkNotNull throws a NullPointerException with this message if the component returns
      // null; because the provider is DoubleCheck-wrapped, a successful result is fetched only
      // once.
      return checkNotNull(systemComponentParam.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts SystemComponent.sharedPreferences(); wrapped in DoubleCheck during initialize, so the
   * preferences object is fetched once and shared by every store.
   */
  public static class pl_lordator_lib_android_eventapi_core_inject_system_SystemComponent_sharedPreferences implements Provider<SharedPreferences> {
    private final SystemComponent systemComponentParam;

    public pl_lordator_lib_android_eventapi_core_inject_system_SystemComponent_sharedPreferences(SystemComponent systemComponentParam) {
      this.systemComponentParam = systemComponentParam;
    }

    @Override
    public SharedPreferences get() {
      // A null from the component fails here at first use, not when the component is built.
      return checkNotNull(systemComponentParam.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts JsonComponent.remoteIdListAdapter() for RemoteIdStore.
   */
  public static class pl_lordator_lib_android_eventapi_core_inject_json_JsonComponent_remoteIdListAdapter implements Provider<JsonAdapter<List<StoredRemoteId>>> {
    private final JsonComponent jsonComponentParam;

    public pl_lordator_lib_android_eventapi_core_inject_json_JsonComponent_remoteIdListAdapter(JsonComponent jsonComponentParam) {
      this.jsonComponentParam = jsonComponentParam;
    }

    @Override
    public JsonAdapter<List<StoredRemoteId>> get() {
      // A null adapter fails on the first RemoteIdStore build, not at component build time.
      return checkNotNull(jsonComponentParam.remoteIdListAdapter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts JsonComponent.moshi(); the converter factory is its only consumer in this graph.
   */
  public static class pl_lordator_lib_android_eventapi_core_inject_json_JsonComponent_moshi implements Provider<Moshi> {
    private final JsonComponent jsonComponentParam;

    public pl_lordator_lib_android_eventapi_core_inject_json_JsonComponent_moshi(JsonComponent jsonComponentParam) {
      this.jsonComponentParam = jsonComponentParam;
    }

    @Override
    public Moshi get() {
      // As with the other adapters, a null result throws a NullPointerException carrying this
      // message.
      return checkNotNull(jsonComponentParam.moshi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the inputs until build; each setter rejects null, so a slot is either unset or holds a
   * real instance.
   */
  public static final class Builder {
    private ConfigModule configModule;

    private LocalIdentityModule localIdentityModule;

    private RemoteIdentityModule remoteIdentityModule;

    private NetworkModule networkModule;

    private UserAgentModule userAgentModule;

    private QueueModule queueModule;

    private JsonComponent jsonComponent;

    private SystemComponent systemComponent;

    private Builder() {
    }

    /**
     * ConfigModule, LocalIdentityModule, NetworkModule, JsonComponent and SystemComponent must
     * have been set, or checkBuilderRequirement throws an IllegalStateException naming the missing
     * class. RemoteIdentityModule, UserAgentModule and QueueModule fall back to no-arg instances.
     * Those defaults are written back into the builder, so calling build twice reuses the same
     * default module objects but creates two separate components with separate singletons.
     */
    public SingletonComponent build() {
      checkBuilderRequirement(configModule, ConfigModule.class);
      checkBuilderRequirement(localIdentityModule, LocalIdentityModule.class);
      // Checks run in parameter order, so with several slots missing the error names the first
      // missing required one, e.g. ConfigModule before NetworkModule.
      if (remoteIdentityModule == null) {
        this.remoteIdentityModule = new RemoteIdentityModule();
      }
      checkBuilderRequirement(networkModule, NetworkModule.class);
      if (userAgentModule == null) {
        this.userAgentModule = new UserAgentModule();
      }
      if (queueModule == null) {
        this.queueModule = new QueueModule();
      }
      checkBuilderRequirement(jsonComponent, JsonComponent.class);
      checkBuilderRequirement(systemComponent, SystemComponent.class);
      // Passes the checked and defaulted inputs straight to the private constructor, which runs
      // initialize immediately.
      return new DaggerSingletonComponent(configModule, localIdentityModule, remoteIdentityModule, networkModule, userAgentModule, queueModule, jsonComponent, systemComponent);
    }

    /**
     * Passing null throws a NullPointerException here, not at build; calling a setter again
     * replaces the earlier value, and returning this allows chained calls.
     */
    public Builder configModule(ConfigModule configModule) {
      this.configModule = checkNotNull(configModule);
      return this;
    }

    public Builder localIdentityModule(LocalIdentityModule localIdentityModule) {
      this.localIdentityModule = checkNotNull(localIdentityModule);
      return this;
    }

    /**
     * Optional slot: if it is never set, build creates a default RemoteIdentityModule.
     */
    public Builder remoteIdentityModule(RemoteIdentityModule remoteIdentityModule) {
      this.remoteIdentityModule = checkNotNull(remoteIdentityModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = checkNotNull(networkModule);
      return this;
    }

    /**
     * Optional slot: if it is never set, build creates a default UserAgentModule, which supplies
     * the version name and interceptor.
     */
    public Builder userAgentModule(UserAgentModule userAgentModule) {
      this.userAgentModule = checkNotNull(userAgentModule);
      return this;
    }

    /**
     * Optional slot: if it is never set, build creates a default QueueModule, which supplies both
     * queue size limits.
     */
    public Builder queueModule(QueueModule queueModule) {
      this.queueModule = checkNotNull(queueModule);
      return this;
    }

    public Builder jsonComponent(JsonComponent jsonComponent) {
      this.jsonComponent = checkNotNull(jsonComponent);
      return this;
    }

    /**
     * Required slot: this component is the only source of Context and SharedPreferences in the
     * graph.
     */
    public Builder systemComponent(SystemComponent systemComponent) {
      this.systemComponent = checkNotNull(systemComponent);
      return this;
    }
  }
}
