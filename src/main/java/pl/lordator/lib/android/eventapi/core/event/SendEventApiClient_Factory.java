/*
 * A Dagger Factory for SendEventApiClient. It keeps providers for the service and the API key, and
 * each get() takes values from them and builds a new client.
 */
package pl.lordator.lib.android.eventapi.core.event;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.lib.android.eventapi.core.network.ApiService;

public final class SendEventApiClient_Factory implements Factory<SendEventApiClient> {

    private final Provider<ApiService> serviceProvider;
    private final Provider<String> apiKeyProvider;

    public SendEventApiClient_Factory(
            Provider<ApiService> serviceProvider,
            Provider<String> apiKeyProvider) {
        this.serviceProvider = serviceProvider;
        this.apiKeyProvider = apiKeyProvider;
    }

    public static SendEventApiClient_Factory create(
            Provider<ApiService> serviceProvider,
            Provider<String> apiKeyProvider) {
        return new SendEventApiClient_Factory(serviceProvider, apiKeyProvider);
    }

    /**
     * Builds the client directly from values, for callers that already hold them.
     */
    public static SendEventApiClient newInstance(
            ApiService service,
            String apiKey) {
        return new SendEventApiClient(service, apiKey);
    }

    @Override
    public SendEventApiClient get() {
        // Each call creates a new client, and the providers decide whether the service and key are
        // shared.
        return newInstance(serviceProvider.get(), apiKeyProvider.get());
    }

}
