/*
 * Sends one blocking create-session request and returns the raw Retrofit response. The request
 * carries the app token, the caller's access token and an environment value built from the
 * application context. An IOException from the call goes straight to the caller, so it must run
 * off the main thread, as CreateSessionTask does.
 */
package app.jalvibex;

import android.content.Context;
import android.net.TrafficStats;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.send.ReportSender;
import com.jalvibex.library.serverapi.JalvibexService;
import com.jalvibex.library.serverapi.data.CreateSessionRequest;
import com.jalvibex.library.serverapi.data.CreateSessionResponse;

import java.io.IOException;

import retrofit2.Response;

public abstract class SessionCreator {
    public static Response<CreateSessionResponse> createSession(String appToken, String accessToken) throws IOException {
        StringResources instance = StringResources.getInstance();
        // Tags the socket traffic from this thread so TrafficStats can count it apart from other
        // traffic; the tag is cleared after the call.
        TrafficStats.setThreadStatsTag(61441);
        CreateSessionRequest createSessionRequest = new CreateSessionRequest();
        createSessionRequest.app_token = appToken;
        createSessionRequest.access_token = accessToken;
        createSessionRequest.environment = instance.getEnvironment((Context) instance.getAppContext());
        // execute() is synchronous, so this line blocks until the server replies or the call
        // fails.
        Response<CreateSessionResponse> response = ReportSender.getInstance().getRetrofit().create(JalvibexService.class).createSession(createSessionRequest).execute();
        TrafficStats.clearThreadStatsTag();
        return response;
    }
}
