/*
 * A singleton that sends a SendRequest through ApiService with the API key given at construction.
 * It returns the raw Retrofit response without checking its status.
 */
package pl.lordator.lib.android.eventapi.core.event;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;

import pl.lordator.lib.android.eventapi.core.network.ApiService;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendRequest;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendResponse;

import retrofit2.Response;

@Singleton
public class SendEventApiClient {

    private final ApiService service;
    private final String apiKey;

    @Inject
    public SendEventApiClient(ApiService service, String apiKey) {
        this.service = service;
        this.apiKey = apiKey;
    }

    public Observable<Response<SendResponse>> send(SendRequest request) {
        // The same key is passed on every call.
        return service.send(apiKey, request);
    }

}
