/*
 * Provides networking objects: one OkHttpClient per component, carrying user-agent, logging and
 * environment interceptors, and a new Retrofit.Builder per request. The client's log lines go
 * through logHttpMessage, which tests GET lines for valid URL encoding before writing to L.flow.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import dagger.Provides;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor;
import pl.lordator.android.lib.converter.jsonrpc.internal.Constants;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.user.agent.UserAgentInfo;
import pl.lordator.android.lib.user.agent.UserAgentInterceptor;

import retrofit2.Retrofit;

@dagger.Module
public class NetworkModule {

    private static final String OK_HTTP = "OkHTTP";
    private static final String OK_HTTP_GET_PREFIX = "--> GET";

    /**
     * Decodes GET lines only to test their encoding and discards the result; on success or decode
     * failure it writes the fixed OK_HTTP tag, so a malformed URL does not throw out of the
     * logger.
     */
    private static void logHttpMessageSafely(String message) {

        try {
            // Throws for GET request lines with a malformed URL encoding
            if (!TextUtils.isEmpty(message) && message.startsWith(OK_HTTP_GET_PREFIX)) {
                URLDecoder.decode(message, Constants.UTF_8.name());
            }
            L.flow(OK_HTTP);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            L.flow(OK_HTTP);
        }
    }

    @Provides
    @Singleton
    public OkHttpClient providesOkHttpClient(@NonNull Application applicationContext,
                                             @NonNull EnvironmentInterceptor environmentInterceptor) {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(NetworkModule::logHttpMessage);
        // BASIC level logs only request and response lines, without headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Network interceptors run in the order added: user agent, then logging, then environment,
        // so the logger sees the request after the user-agent header is set but before
        // EnvironmentInterceptor runs.
        clientBuilder
                .addNetworkInterceptor(
                        new UserAgentInterceptor(UserAgentInfo.getInterceptorHeader(applicationContext)));
        clientBuilder.addNetworkInterceptor(interceptor);
        clientBuilder.addNetworkInterceptor(environmentInterceptor);

        return clientBuilder.build();
    }

    public static void logHttpMessage(String message) {

        logHttpMessageSafely(message);
    }

    @Provides
    public Retrofit.Builder providesRetrofitBuilder() {
        return new Retrofit.Builder();
    }

}
