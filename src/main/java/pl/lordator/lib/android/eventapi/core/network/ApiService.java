package pl.lordator.lib.android.eventapi.core.network;

import io.reactivex.Observable;

import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityRequest;
import pl.lordator.lib.android.eventapi.core.network.model.identity.IdentityResponse;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendRequest;
import pl.lordator.lib.android.eventapi.core.network.model.send.SendResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Our {@link ApiService} has two methods only.
 *
 * <p>In {@link ApiService#send(String, SendRequest)} you can find POST method responsible for
 * delivering {@link pl.lordator.lib.android.eventapi.model.Event} model.
 *
 * <p>In {@link ApiService#identify(String, IdentityRequest)} you can find POST method responsible
 * for delivering Identity.
 *
 * <p>Both requests contain authorization data.
 */
public interface ApiService {

    /**
     * For more documentation check {@link ApiService}.
     *
     * @return result with {@link SendResponse}, as not empty body.
     * @see ApiService
     */
    @POST("v3")
    Observable<Response<SendResponse>> send(
            @Query("_key") String authorization,
            @Body SendRequest sendRequest);

    /**
     * For more documentation check {@link ApiService}.
     *
     * @return result with {@link IdentityResponse}, as not empty body
     * @see ApiService
     */
    @POST("v3/me")
    Observable<Response<IdentityResponse>> identify(
            @Query("_key") String authorization,
            @Body IdentityRequest identityRequest);
}
