/*
 * Dagger factory for RemoteIdentityApiClient: get draws a service and an API key from its two
 * providers and builds a new client on each call. create wraps the providers, and newInstance
 * builds from ready values.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.network.ApiService;

public final class RemoteIdentityApiClient_Factory implements dagger.internal.Factory<RemoteIdentityApiClient> {
  private final Provider<ApiService> serviceProvider;

  /**
   * Whatever String binding arrives here becomes the API key, because the client's parameter has
   * no qualifier, unlike the store key.
   */
  private final Provider<String> apiKeyProvider;

  public RemoteIdentityApiClient_Factory(
      Provider<ApiService> serviceProvider, Provider<String> apiKeyProvider) {
    this.serviceProvider = serviceProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public RemoteIdentityApiClient get() {
    return newInstance(serviceProvider.get(), apiKeyProvider.get());
  }

  public static RemoteIdentityApiClient_Factory create(
      Provider<ApiService> serviceProvider, Provider<String> apiKeyProvider) {
    return new RemoteIdentityApiClient_Factory(serviceProvider, apiKeyProvider);
  }

  public static RemoteIdentityApiClient newInstance(ApiService service, String apiKey) {
    return new RemoteIdentityApiClient(service, apiKey);
  }
}
