/*
 * Dagger factory that creates SimpleRemoteIdentityFacade from one Provider per constructor
 * dependency. create() wraps the providers. get() asks each provider for a value at call time and
 * hands the values to newInstance, which calls the constructor directly. Whether a provider
 * returns a shared or a new object is decided by that provider, not here.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.condition.auth.AuthCondition;
import pl.lordator.lib.android.eventapi.core.condition.first.run.FirstRunCondition;
import pl.lordator.lib.android.eventapi.core.condition.window.PostWindowCondition;
import pl.lordator.lib.android.eventapi.core.identity.local.SimpleLocalIdentityFacade;

public final class SimpleRemoteIdentityFacade_Factory implements dagger.internal.Factory<SimpleRemoteIdentityFacade> {
  /**
   * Providers are held instead of values, so each get() call obtains its dependencies at that
   * moment.
   */
  private final Provider<RemoteIdMapToStoredMapper> idMapToStoredMapperProvider;

  private final Provider<PostWindowCondition> postWindowConditionProvider;

  private final Provider<AuthCondition> unauthorizedConditionProvider;

  private final Provider<FirstRunCondition> firstRunConditionProvider;

  private final Provider<RemoteIdentityApiClient> apiClientProvider;

  private final Provider<RemoteIdStore> storeProvider;

  private final Provider<SimpleLocalIdentityFacade> localIdentityFacadeProvider;

  private final Provider<StoredToMapMapper> storedToMapMapperProvider;

  /**
   * Stores the providers as given; none of them is called until get().
   */
  public SimpleRemoteIdentityFacade_Factory(
      Provider<RemoteIdMapToStoredMapper> idMapToStoredMapperProvider,
      Provider<PostWindowCondition> postWindowConditionProvider,
      Provider<AuthCondition> unauthorizedConditionProvider,
      Provider<FirstRunCondition> firstRunConditionProvider,
      Provider<RemoteIdentityApiClient> apiClientProvider,
      Provider<RemoteIdStore> storeProvider,
      Provider<SimpleLocalIdentityFacade> localIdentityFacadeProvider,
      Provider<StoredToMapMapper> storedToMapMapperProvider) {
    this.idMapToStoredMapperProvider = idMapToStoredMapperProvider;
    this.postWindowConditionProvider = postWindowConditionProvider;
    this.unauthorizedConditionProvider = unauthorizedConditionProvider;
    this.firstRunConditionProvider = firstRunConditionProvider;
    this.apiClientProvider = apiClientProvider;
    this.storeProvider = storeProvider;
    this.localIdentityFacadeProvider = localIdentityFacadeProvider;
    this.storedToMapMapperProvider = storedToMapMapperProvider;
  }

  /**
   * Calls every provider once, in the constructor's parameter order, and builds a new facade from
   * the results on each call.
   */
  @Override
  public SimpleRemoteIdentityFacade get() {
    return newInstance(idMapToStoredMapperProvider.get(), postWindowConditionProvider.get(), unauthorizedConditionProvider.get(), firstRunConditionProvider.get(), apiClientProvider.get(), storeProvider.get(), localIdentityFacadeProvider.get(), storedToMapMapperProvider.get());
  }

  /**
   * Static entry point for the injection graph; it does the same as calling the constructor with
   * these providers.
   */
  public static SimpleRemoteIdentityFacade_Factory create(
      Provider<RemoteIdMapToStoredMapper> idMapToStoredMapperProvider,
      Provider<PostWindowCondition> postWindowConditionProvider,
      Provider<AuthCondition> unauthorizedConditionProvider,
      Provider<FirstRunCondition> firstRunConditionProvider,
      Provider<RemoteIdentityApiClient> apiClientProvider,
      Provider<RemoteIdStore> storeProvider,
      Provider<SimpleLocalIdentityFacade> localIdentityFacadeProvider,
      Provider<StoredToMapMapper> storedToMapMapperProvider) {
    return new SimpleRemoteIdentityFacade_Factory(idMapToStoredMapperProvider, postWindowConditionProvider, unauthorizedConditionProvider, firstRunConditionProvider, apiClientProvider, storeProvider, localIdentityFacadeProvider, storedToMapMapperProvider);
  }

  /**
   * Builds the facade directly from ready values without touching any provider; get() delegates
   * here.
   */
  public static SimpleRemoteIdentityFacade newInstance(RemoteIdMapToStoredMapper idMapToStoredMapper,
       PostWindowCondition postWindowCondition, AuthCondition unauthorizedCondition,
      FirstRunCondition firstRunCondition, RemoteIdentityApiClient apiClient, RemoteIdStore store,
      SimpleLocalIdentityFacade localIdentityFacade, StoredToMapMapper storedToMapMapper) {
    return new SimpleRemoteIdentityFacade(idMapToStoredMapper, postWindowCondition, unauthorizedCondition, firstRunCondition, apiClient, store, localIdentityFacade, storedToMapMapper);
  }
}
