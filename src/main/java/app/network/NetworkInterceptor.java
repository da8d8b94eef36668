/*
 * Gives each call a random UUID and posts a before event when settings exist and capture is
 * enabled. It then proceeds with the call and reports the response, or the thrown exception before
 * rethrowing it, to NetworkMonitor under the same id.
 */
package app.network;

import app.support.helpers.AppLogger;

import com.jalvibex.library.StringResources;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final String requestId = UUID.randomUUID().toString();

        if (StringResources.getInstance().getSettings() != null) {
            try {
                if (StringResources.getInstance().getSettings().isNetworkCaptureEnabled()) {
                    NetworkEventUtils.postBeforeEvent(chain, requestId);
                }
            } catch (Exception | OutOfMemoryError e) {
                AppLogger.logError("i", "postBeforeEvent() method failed", e);
            }
        }

        Response response;

        try {
            response = chain.proceed(chain.request());
        } catch (Exception e) {
            NetworkMonitor.getInstance().postOkHttpCompleteEvent(chain, null, requestId, e);
            throw e;
        }

        NetworkMonitor.getInstance().postOkHttpCompleteEvent(chain, response, requestId, null);

        return response;
    }
}
