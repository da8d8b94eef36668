package app.network;

import app.support.helpers.AppLogger;

import com.jalvibex.library.c_2;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Records one Before event and one completion event per call, sharing a random UUID so the two can
 * be paired.
 */
public final class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final String requestId = UUID.randomUUID().toString();

        if (c_2.v().t() != null) {
            try {
                if (c_2.v().t().n()) {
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
            // The failure is reported first, then the same exception is rethrown so the caller
            // sees it unchanged.
            NetworkMonitor.getInstance().postOkHttpCompleteEvent(chain, null, requestId, e);
            throw e;
        }

        NetworkMonitor.getInstance().postOkHttpCompleteEvent(chain, response, requestId, null);

        return response;
    }
}
