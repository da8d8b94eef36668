/*
 * Creates or reuses a server session on a background thread, keyed by an app token. doInBackground
 * first checks the resource store for a saved access token and returns success without any request
 * when one exists and force is false. Otherwise it calls SessionCreator.createSession, saves a
 * fully successful response in the store, and turns any other response into a failure through
 * buildErrorResult. That method sorts failures by HTTP status and server error code, may disable
 * the shared StringResources instance, and records the error in the store. Exceptions become error
 * results, which onPostExecute logs.
 */
package app.jalvibex;

import android.os.AsyncTask;
import android.util.Log;

import com.jalvibex.library.JalvibexInternal;
import com.jalvibex.library.StringResources;
import com.jalvibex.library.d_2;
import com.jalvibex.library.serverapi.data.CreateSessionResponse;
import com.jalvibex.library.task.AsyncTaskResult;
import com.jalvibex.library.util.StringUtils;

import retrofit2.Response;

import app.support.helpers.AppLogger;

public abstract class CreateSessionTask extends AsyncTask {
    private static final String TAG = "b";
    /**
     * Sent in every session request and included in the type-mismatch log messages.
     */
    private final String appToken;
    /**
     * When true, a session is requested even if an access token is already stored.
     */
    private final boolean force;

    public CreateSessionTask(String appToken, boolean force) {
        this.appToken = appToken;
        this.force = force;
    }

    /**
     * The failure message carries the body's error text, or "HTTP" joined to the status without a
     * space, for example "HTTP500".
     */
    public final d_2 buildErrorResult(Response<CreateSessionResponse> response) {
        StringResources instance = StringResources.getInstance();
        d_2 failure = new d_2("CreateSessionTask failed with error: " + (response.body() != null ? response.body().error.toString() : "HTTP" + response.code()));
        // Statuses 429 and 503 skip the body entirely and take the else branch below, which stores
        // a made-up error with code 99013 so they are treated like a server-busy reply.
        if (response.code() != 429 && response.code() != 503) {
            if (response.body() != null && response.body().error != null) {
                int code = response.body().error.code;
                // The first pass only logs or acts on the code: 11004, 14019 and 99099 disable the
                // instance, 99098 reports an unsupported version, and 99013 only logs; any other
                // code falls through with the failure left untagged.
                if (code != 11004) {
                    if (code != 14019) {
                        if (code == 99013) {
                            AppLogger.printInfo(TAG, "Server too busy");
                        } else if (code == 99098) {
                            handleUnsupportedVersion();
                        } else if (code == 99099) {
                            AppLogger.printInfo(TAG, "Server asked to kill SDK");
                            instance.disable();
                        }
                    } else {
                        AppLogger.logInfo(TAG, "Invalid app token, kill SDK.", true);
                        instance.disable();
                    }
                } else {
                    AppLogger.logInfo(TAG, "Got APPLICATION_TYPE_MISMATCH_CODE for the app token " + this.appToken, true);
                    Log.w(JalvibexInternal.logTagMain, StringUtils.formatWithDefaultLocale("It seems that application token {0} belongs to an application of another type (iOS or Web)", this.appToken));
                    instance.disable();
                }
                // The second pass tags the failure; 99099 disables the instance above but gets no
                // tag here.
                if (response.body().error.code == 99013) {
                    failure.a(d_2.a_2.ServerTooBusy);
                    instance.getResourceStore().a(new CreateSessionResponse().withError(response.body().error));
                }
                // These three codes all mark the stored session invalid and tag the failure as
                // InvalidAppToken, so an unsupported version is reported the same way as a bad
                // token.
                if (response.body().error.code == 14019 || response.body().error.code == 99098 || response.body().error.code == 11004) {
                    failure.a(d_2.a_2.InvalidAppToken);
                    instance.getResourceStore().a(new CreateSessionResponse().withIsInvalid(true));
                }
            }
        } else {
            com.jalvibex.library.serverapi.data.Error error = new com.jalvibex.library.serverapi.data.Error();
            error.message = "HTTP " + (response.code() == 429 ? "429 Too Many Requests" : "503 Service Unavailable");
            error.code = 99013;
            instance.getResourceStore().a(new CreateSessionResponse().withError(error));
            failure.a(d_2.a_2.ServerTooBusy);
        }
        return failure;
    }

    /**
     * Static so it can be called without a task; it logs the value read from the store as the
     * version and hands code 99098 back to the store.
     */
    public static void handleUnsupportedVersion() {
        StringResources instance = StringResources.getInstance();
        String version = instance.getResourceStore().v();
        AppLogger.logInfo(TAG, "Got UNSUPPORTED_SDK_TOKEN_CODE for the version " + version, true);
        Log.w(JalvibexInternal.logTagMain, StringUtils.formatWithDefaultLocale("Jalvibex version {0} is too old. Please, update Jalvibex to a newer version.", version));
        instance.getResourceStore().e(99098);
    }

    public AsyncTaskResult<Boolean> doInBackground(Void... params) {
        try {
            StringResources instance = StringResources.getInstance();
            CreateSessionResponse session = instance.getResourceStore().B();
            // With no stored session an empty token is sent, so the server receives "" rather than
            // null.
            String accessToken = (session == null || session.result == null) ? "" : session.result.access_token;
            // For example, a stored token "abc" with force false returns TRUE immediately; with
            // force true the same token is sent to the server.
            if (!StringUtils.isNullOrEmpty(accessToken) && !this.force) {
                return new AsyncTaskResult<>(Boolean.TRUE);
            }
            Response<CreateSessionResponse> sessionResponse = SessionCreator.createSession(this.appToken, accessToken);
            // Success needs all three: a 2xx status, ok set to true, and no error object; anything
            // else goes to buildErrorResult.
            if (sessionResponse.isSuccessful() && sessionResponse.body().ok == true && sessionResponse.body().error == null) {
                instance.getResourceStore().a((CreateSessionResponse) sessionResponse.body());
                return new AsyncTaskResult<>(Boolean.TRUE);
            }
            return new AsyncTaskResult<>(buildErrorResult(sessionResponse));
        } catch (Exception | OutOfMemoryError e) {
            return new AsyncTaskResult<>(e);
        }
    }

    // Overload of the framework callback; AsyncTask itself does not call it.
    public void onPostExecute(AsyncTaskResult<Boolean> asyncTaskResult) {
        super.onPostExecute(asyncTaskResult);
        // Failures classified as NetworkUnavailable are not logged as errors; every other error
        // is.
        if (asyncTaskResult.hasError() && d_2.a_2.a(asyncTaskResult.getError()) != d_2.a_2.NetworkUnavailable) {
            AppLogger.logError(TAG, "CreateSessionTask failed", asyncTaskResult.getError());
        }
    }

    // Untyped AsyncTask entry point; forwards to the typed overload.
    @Override
    public Object doInBackground(Object[] params) {
        return doInBackground((Void[]) params);
    }
}
