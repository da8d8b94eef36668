// Stand-in for the bug-report SDK's server API (retrofit): sessions, issues and the feedback conversation.
package com.jalvibex.library.serverapi;

import com.jalvibex.library.serverapi.data.CreateIssueRequest;
import com.jalvibex.library.serverapi.data.CreateIssueResponse;
import com.jalvibex.library.serverapi.data.CreateSessionRequest;
import com.jalvibex.library.serverapi.data.CreateSessionResponse;
import com.jalvibex.library.serverapi.data.EmptyResponse;
import com.jalvibex.library.serverapi.data.feedback.AddMessageRequest;
import com.jalvibex.library.serverapi.data.feedback.AddMessageResponse;
import com.jalvibex.library.serverapi.data.feedback.GetMessagesResponse;
import com.jalvibex.library.serverapi.data.feedback.MarkMessageAsReadRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface JalvibexService {
    @POST("sessions")
    Call<CreateSessionResponse> createSession(@Body CreateSessionRequest request);

    @POST("issues")
    Call<CreateIssueResponse> createIssueStep1(@Body CreateIssueRequest request);

    /** The page of messages received before the given time. */
    @GET("feedback/messages")
    Call<GetMessagesResponse> getFeedbackMessages(@Header("app_token") String appToken, @Header("access_token") String accessToken,
            @Query("before") String before, @Query("limit") int limit, @Query("greeting") boolean withGreeting);

    /** The messages received after the given time. */
    @GET("feedback/messages")
    Call<GetMessagesResponse> getFeedbackMessagesSinceNow(@Header("app_token") String appToken, @Header("access_token") String accessToken,
            @Query("after") String after, @Query("limit") int limit, @Query("greeting") boolean withGreeting);

    @POST("feedback/messages")
    Call<AddMessageResponse> addFeedbackMessage(@Header("app_token") String appToken, @Header("access_token") String accessToken,
            @Body AddMessageRequest request);

    @POST("feedback/messages/read")
    Call<EmptyResponse> markFeedbackMessageAsRead(@Header("app_token") String appToken, @Header("access_token") String accessToken,
            @Body MarkMessageAsReadRequest request);
}
