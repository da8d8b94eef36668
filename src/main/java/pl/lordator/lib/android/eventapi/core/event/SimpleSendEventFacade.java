/*
 * Sends requests after combining two conditions, then feeds the server's reply back into them. The
 * post-window and API-key checks are zipped into one boolean before the request goes out through
 * SendEventApiClient. processResponse then turns the Retrofit response into either the body or an
 * error, updating the post interval or marking the key invalid.
 */
package pl.lordator.lib.android.eventapi.core.event;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;

import pl.lordator.lib.android.eventapi.core.condition.auth.AuthCondition;
import pl.lordator.lib.android.eventapi.core.condition.window.PostWindowCondition;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendRequest;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendResponse;

import retrofit2.Response;

@Singleton
public class SimpleSendEventFacade implements SendEventFacade {

    private final PostWindowCondition postWindowCondition;
    private final AuthCondition authCondition;
    private final SendEventApiClient sendEventApiClient;

    @Inject
    public SimpleSendEventFacade(
            PostWindowCondition postWindowCondition,
            AuthCondition authCondition,
            SendEventApiClient sendEventApiClient) {
        this.postWindowCondition = postWindowCondition;
        this.authCondition = authCondition;
        this.sendEventApiClient = sendEventApiClient;
    }

    @Override
    public Observable<SendResponse> send(SendRequest request) {

        // zip pairs emissions of the two condition streams in order, and each pair yields true
        // when either condition holds.
        return Observable.zip(
                postWindowCondition.canPost(),
                authCondition.isApiKeyValid(),
                (canPost, apiKeyValid) -> canPost || apiKeyValid
        ).flatMap((canPost) -> sendEventApiClient.send(request))
                .flatMap(this::processResponse);

    }

    private Observable<SendResponse> processResponse(Response<SendResponse> response) {
        // A success status with a null body is treated as a failure.
        if (response.isSuccessful() && response.body() != null) {
            // The interval from the reply is stored in the post-window condition before the body
            // is emitted.
            postWindowCondition.update(response.body().postInterval());
            return Observable.just(response.body());
        } else {
            // Only a 403 status marks the API key invalid; other failures leave the auth condition
            // unchanged.
            if (response.code() == 403) {
                authCondition.update(false);
            }
            return Observable.error(new RuntimeException("Send request failed, reason: " + response.message()));
        }
    }

}
