/*
 * OkHttp interceptor that, on each request, reads the content API cookie from remote configuration
 * and adds it as a Cookie header when it is non-empty; otherwise the request passes through
 * unchanged.
 */
package pl.lordator.android.lib.apptemplate.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

public class EnvironmentInterceptor implements Interceptor {

    private final RemoteConfiguration remoteConfiguration;

    @Inject
    public EnvironmentInterceptor(@NonNull RemoteConfiguration remoteConfiguration) {
        this.remoteConfiguration = remoteConfiguration;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Fetched on every call rather than stored in the interceptor.
        final String cookie = remoteConfiguration.getContentApiCookie();

        if (!TextUtils.isEmpty(cookie)) {
            final Request.Builder requestBuilder = chain.request()
                .newBuilder();
            // addHeader appends rather than replaces, so any Cookie header already on the request
            // is kept alongside this one.
            requestBuilder.addHeader("Cookie", cookie);
            return chain.proceed(requestBuilder.build());
        } else {
            return chain.proceed(chain.request());
        }
    }
}
