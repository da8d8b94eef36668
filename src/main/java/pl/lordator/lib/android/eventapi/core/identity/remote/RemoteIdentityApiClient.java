/*
 * Sends identity requests to the ApiService, attaching the injected API key to each call and
 * returning the Retrofit response as an Observable without change.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;

import pl.lordator.lib.android.eventapi.core.network.ApiService;
import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityRequest;
import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityResponse;

import retrofit2.Response;

@Singleton
public class RemoteIdentityApiClient {

  private final ApiService service;
  private final String apiKey;

  @Inject
  public RemoteIdentityApiClient(ApiService service, String apiKey) {
    this.service = service;
    this.apiKey = apiKey;
  }

  public Observable<Response<IdentityResponse>> identify(IdentityRequest request) {
    // The Response wrapper leaves HTTP status handling to the subscriber.
    return service.identify(apiKey, request);
  }

}
