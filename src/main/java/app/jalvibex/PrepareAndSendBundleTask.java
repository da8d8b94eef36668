/*
 * Moves each pending report generation through a chain of states on a background thread: it forms
 * an issue request from the stored bundle, makes sure a server session exists, creates the issue,
 * uploads the bundle file to the endpoint the server returns, and then cleans up local storage.
 * doInBackground walks the generation list in order and hands the network steps to sendBundle.
 * sendBundle advances genInfo.BundleState and reports each change to the optional listener. One
 * session response is fetched lazily and reused for every later generation in the same run. The
 * stopRequested flag, set by sendBundle when the server asks to back off, ends the whole run
 * early.
 */
package app.jalvibex;

import android.os.AsyncTask;

import com.jalvibex.library.attachment.ReportAttachmentsProvider;
import com.jalvibex.library.d_2;
import com.jalvibex.library.data.GenerationInfo;
import com.jalvibex.library.data.SendBundleInfo;
import com.jalvibex.library.data.VideoInfoItem;
import com.jalvibex.library.lifecycle.LifecycleEventTypes;
import com.jalvibex.library.serverapi.data.CreateIssueRequest;
import com.jalvibex.library.serverapi.data.CreateIssueResponse;
import com.jalvibex.library.serverapi.data.CreateSessionResponse;
import com.jalvibex.library.serverapi.data.LoadStatus;
import com.jalvibex.library.serverapi.data.network.NetworkStatus;
import com.jalvibex.library.task.AsyncTaskResult;
import com.jalvibex.library.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

import lifecycle.LifecycleNotifier;
import retrofit2.Response;
import app.support.helpers.AppLogger;
import app.video.VideoMerger;

public abstract class PrepareAndSendBundleTask extends AsyncTask<Void, Void, AsyncTaskResult<Boolean>> {
    private static final String TAG = "c";

    private final String title;
    private final List<GenerationInfo> generations;
    /**
     * Optional progress and error callback. Every call is null-checked, so the task runs without
     * one. Being volatile, it may be replaced while the task runs.
     */
    private volatile com.jalvibex.library.send.a_2 listener;
    /**
     * Cleared at the start of each generation and set only by sendBundle. It is written and read
     * on the same worker thread inside doInBackground.
     */
    private boolean stopRequested = false;
    /**
     * Passed to prepareIssueRequest each time a bundle is formed, so one instance serves all
     * generations of this task.
     */
    private final VideoMerger helper = new VideoMerger();
    /**
     * May be null; it is passed as is to prepareIssueRequest.
     */
    private volatile ReportAttachmentsProvider attachmentsProvider;

    public void setAttachmentsProvider(ReportAttachmentsProvider attachmentsProvider) {
        this.attachmentsProvider = attachmentsProvider;
    }

    public void setListener(com.jalvibex.library.send.a_2 listener) {
        this.listener = listener;
    }

    public PrepareAndSendBundleTask(String title, List<GenerationInfo> generations) {
        this.title = title;
        this.generations = generations;
    }

    /**
     * Joins the server error, if any, with the raw error body into one message. If reading the
     * body throws IOException, that part is dropped and a message is still returned. For example,
     * a null error with body "x" gives "PrepareAndSendBundleTask failed with error: [error body:
     * x]". The response itself must not be null.
     */
    public static String buildErrorMessage(Response response, com.jalvibex.library.serverapi.data.Error error) {
        StringBuilder sb = new StringBuilder();
        if (error != null) {
            sb.append(error)
                    .append(StringUtils.getLineSeparator());
        }

        try {
            if (response.errorBody() != null)
                sb.append("error body: ").append(response.errorBody().string());
        } catch (IOException ignored) {

        }

        return "PrepareAndSendBundleTask failed with error: [" + sb.toString() + "]";
    }

    /**
     * Finds the fragment key with the largest b_2.b value and, when its item has no DurationMs,
     * fills in the end timestamp from the event buffers. Returns quietly when there are no keys,
     * when the item is missing, or when a duration is already set.
     */
    public static void restoreLastFragmentDuration(SendBundleInfo sendBundleInfo) throws IOException {
        ArrayList<String> fragments = sendBundleInfo.VideoInfo.getKeys();
        if (fragments.size() == 0) {
            return;
        }

        String last = fragments.get(0);

        // The comparison is strict, so when two keys tie, the earlier one in list order is kept.
        for (int i = 1; i < fragments.size(); i++) {
            String next = fragments.get(i);
            if (com.jalvibex.library.resourcestore.b_2.b(next) > com.jalvibex.library.resourcestore.b_2.b(last)) {
                last = next;
            }
        }

        VideoInfoItem lastInfo = sendBundleInfo.VideoInfo.get(last);
        if (lastInfo == null) {
            AppLogger.logWarning(TAG, "Failed to restore duration because of null VideoInfoItem for fragment with path: " + last);
            return;
        }

        if (lastInfo.DurationMs != null) {
            AppLogger.logInfo(TAG, "Last fragment duration is already set for crash, no need to restore it", true);
            return;
        }
        long endMs = com.jalvibex.library.StringResources.getInstance().getEventBuffers().uploadSystemTraces(Collections.singletonList(last));

        // The restored end must not be earlier than the start. With TimestampMs 1000 and endMs
        // 900, only a warning is logged and nothing is set.
        if (endMs < lastInfo.TimestampMs) {
            AppLogger.logWarning(TAG, StringUtils.formatWithDefaultLocale("Restored end timestamp {0} that is smaller than start timestamp {1}", endMs, lastInfo.TimestampMs));
        } else {
            lastInfo.setEndTimestamp(endMs);
        }
    }

    /**
     * The result is true unless some generation threw. A throwable is recorded, and later
     * generations still run. Network or session failures skip only the current generation. A
     * missing init task, an invalid session or a back-off request return false at once, so the
     * remaining generations are not handled in this run.
     */
    @Override
    public AsyncTaskResult<Boolean> doInBackground(Void... params) {
        AppLogger.logDebug(TAG, "starting a job");
        CreateSessionResponse sessionResponse = null;
        AsyncTaskResult<Boolean> result = null;

        for (GenerationInfo genInfo : generations) {
            // Cleared for each generation, so a stop from an earlier generation cannot leak into
            // the next one.
            this.stopRequested = false;
            // Generations in the SaveData state are not touched at all.
            if (genInfo.BundleState == GenerationInfo.State.SaveData) {
                continue;
            }

            AppLogger.logDebug(TAG, "processing generation " + genInfo.Generation + "; " + genInfo.toJsonObject());

            Throwable e = null;
            SendBundleInfo sendBundleInfo = null;
            try {
                CreateIssueRequest request = null;
                com.jalvibex.library.StringResources jalvibex = com.jalvibex.library.StringResources.getInstance();
                com.jalvibex.library.resourcestore.b_2 resourceStore = jalvibex.getFileStore();
                // Waits for any pending store save before reading the bundle info, so the request
                // is built from fully written data.
                if (genInfo.BundleState == GenerationInfo.State.FormBundle) {
                    Future saverFuture = jalvibex.getFileStore().x();
                    if (saverFuture != null)
                        saverFuture.get();

                    sendBundleInfo = resourceStore.c(genInfo.Generation, genInfo.StorageType_2);

                    // For native crashes the last video fragment may have no duration, so one is
                    // restored before the request is prepared.
                    if (sendBundleInfo.CrashInfo_2 != null && sendBundleInfo.CrashInfo_2.isNdkCrash)
                        restoreLastFragmentDuration(sendBundleInfo);

                    request = IssueUploader.prepareIssueRequest(title, genInfo, sendBundleInfo, helper, attachmentsProvider);

                    // A null request means there is nothing to send. The generation goes straight
                    // to Cleanup and skips every network step below.
                    if (request == null) {
                        genInfo.BundleState = GenerationInfo.State.Cleanup;
                    } else {
                        genInfo.BundleState = GenerationInfo.State.CreateIssue;
                    }

                    if (listener != null) {
                        listener.a(genInfo);
                    }
                }

                if (!GenerationInfo.State.isSendingFinished(genInfo.BundleState)) {
                    // With no network, the listener is told and the loop moves on. The
                    // generation's state is left as it is.
                    if (jalvibex.getDeviceInfo().t(jalvibex.getAppContext()) == NetworkStatus.NotReachable) {
                        AppLogger.logDebug(TAG, "network unavailable for generation: " + genInfo.Generation);
                        if (listener != null) {
                            listener.a(genInfo, null, new d_2("Network is unavailable").a(d_2.a_2.NetworkUnavailable));
                        }

                        continue;
                    }

                    // A session is obtained only once per run. After a valid response, later
                    // generations reuse it without another request.
                    if (sessionResponse == null || sessionResponse.result == null) {
                        AsyncTask initTask = com.jalvibex.library.send.ReportSender.getInstance().getSessionTask();
                        if (initTask == null) {
                            return new AsyncTaskResult<Boolean>(false);
                        }

                        // Blocks until the session task finishes, then reads the response that the
                        // resource store holds.
                        initTask.get();

                        sessionResponse = jalvibex.getResourceStore().B();
                        if (sessionResponse == null || sessionResponse.result == null) {
                            AppLogger.logDebug(TAG, "server error generation: " + genInfo.Generation + ", " + (sessionResponse == null || sessionResponse.error == null ? "" : sessionResponse.error));
                            if (listener != null) {
                                listener.a(genInfo, null, new d_2("Failed to initialize session.").a(d_2.a_2.SessionNotInitialized));
                            }

                            continue;
                        }

                        // An invalid session ends the whole run with false. Error code 99013 is
                        // the only one that also notifies the listener.
                        if (sessionResponse.result.isInvalid) {
                            com.jalvibex.library.serverapi.data.Error serverError = sessionResponse.error;
                            if (serverError != null) {
                                if (serverError.code == 99013 && listener != null) {
                                    listener.a(genInfo, null, new d_2("Server too busy. Failed to initialize session.").a(d_2.a_2.ServerTooBusy));
                                }
                            }

                            AppLogger.logDebug(TAG, "result invalid for generation: " + genInfo.Generation);
                            return new AsyncTaskResult<Boolean>(false);
                        }
                    }

                    // When this run did not form the bundle, because the generation was already
                    // past FormBundle, the request is loaded back from the store.
                    if (request == null) {
                        request = resourceStore.f(genInfo.Generation, genInfo.StorageType_2);
                    }

                    // The access token is applied on every send, including requests that were
                    // loaded back from the store.
                    IssueUploader.applyAuthTokens(request, sessionResponse.result.access_token, title); // form auth token
                    sendBundle(request, genInfo);
                    if (stopRequested) {
                        return new AsyncTaskResult<Boolean>(false);
                    }
                }

                // Cleanup deletes the generation through c(Generation). When that returns true and
                // a listener is attached, the generation is marked Complete and reported.
                if (genInfo.BundleState == GenerationInfo.State.Cleanup) {
                    if (resourceStore.c(genInfo.Generation)) {
                        if (listener != null) {
                            genInfo.BundleState = GenerationInfo.State.Complete;
                            listener.a(genInfo);
                        }
                    }
                }
            } catch (Throwable exc) {
                e = exc;
            }

            if (e != null) {
                try {
                    if (listener != null) {
                        listener.a(genInfo, sendBundleInfo, e);
                    }

                    // Each failure overwrites result, and a later success does not reset it, so
                    // the run returns the last error seen.
                    result = new AsyncTaskResult<Boolean>(e);
                } catch (Exception exc1) {
                    AppLogger.logError(TAG, "Failed to process error", exc1);
                    result = new AsyncTaskResult<Boolean>(e);
                }
            }
        }

        return result == null ? new AsyncTaskResult<Boolean>(true) : result;
    }

    /**
     * Runs up to two phases in one call. After a successful create-issue step the state becomes
     * UploadBundle, and the second if then uploads straight away. A generation that is resumed in
     * UploadBundle skips the first phase.
     */
    public final void sendBundle(CreateIssueRequest request, GenerationInfo genInfo) throws d_2, IOException {
        // The bundle file is opened here so that its length can be sent with the create-issue
        // request and its contents uploaded later.
        File bundle = new File(com.jalvibex.library.StringResources.getInstance().getFileStore().e(genInfo.Generation, genInfo.StorageType_2));

        if (genInfo.BundleState == GenerationInfo.State.CreateIssue) {
            AppLogger.logDebug(TAG, "sending bundle: create issue; generation: " + genInfo.Generation);
            LifecycleNotifier.getInstance().notifyEvent(LifecycleEventTypes.BeforeReportUploaded);
            Response<CreateIssueResponse> response = IssueUploader.sendCreateIssueStep1(request, bundle.length());

            // isSuccessful is checked first, so body() is only dereferenced for successful HTTP
            // responses in this condition.
            if (!response.isSuccessful() || !response.body().ok || response.body().error != null) {
                // HTTP 429 or 503 means back off. stopRequested makes doInBackground return false
                // after this call.
                if (response.code() == 429 || response.code() == 503) {
                    // back-off
                    this.stopRequested = true;
                    if (listener != null) {
                        listener.a(genInfo, null, new d_2("Server too busy. Failed to upload issue.").a(d_2.a_2.ServerTooBusy));
                    }

                    return;
                }

                // Codes 99099, 12004, 99098 and 12003 break out of the switch and move the
                // generation to Cleanup, so its bundle is dropped without being uploaded. Code
                // 14002 clears the stored session and leaves the state unchanged. Code 99013 stops
                // the run, and any other code throws.
                com.jalvibex.library.serverapi.data.Error error = response.body() != null ? response.body().error : null;
                if (error != null) {
                    switch (error.code) {
                        case 99099:
                            AppLogger.printInfo(TAG, "Server asked to kill SDK");
                            com.jalvibex.library.StringResources.getInstance().disable();
                            break;
                        case 12004:
                            AppLogger.logInfo(TAG, "Server asked not upload and drop the crash", true);
                            com.jalvibex.library.StringResources.getInstance().getCrashHandler().addToBlackList(request.signatures);
                            break;
                        case 99098:
                            CreateSessionTask.handleUnsupportedVersion();
                            break;
                        case 12003:
                            AppLogger.logInfo(TAG, "Server asked not upload and drop the issue", true);
                            break;
                        case 14002:
                            com.jalvibex.library.StringResources.getInstance().getResourceStore().a((CreateSessionResponse) null);
                            if (listener != null) {
                                listener.a(genInfo, null, new d_2("Session not found.").a(d_2.a_2.SessionNotInitialized));
                            }
                            return;
                        case 99013:
                            this.stopRequested = true;
                            if (listener != null) {
                                listener.a(genInfo, null, new d_2("Server too busy. Failed to upload issue.").a(d_2.a_2.ServerTooBusy));
                            }

                            return;
                        default:
                            throw new d_2(buildErrorMessage(response, error));
                    }

                    genInfo.CreateIssueResponse_2 = response.body();
                    genInfo.BundleState = GenerationInfo.State.Cleanup;
                    if (listener != null) {
                        listener.a(genInfo);
                    }
                } else {
                    // A failure with no server error object is always thrown and then reported
                    // through doInBackground's catch.
                    throw new d_2(buildErrorMessage(response, null));
                }

                return;
            }

            // With an empty endpoint the response is still stored, inside the log expression, but
            // the state stays CreateIssue.
            if (StringUtils.isNullOrEmpty(response.body().result.endpoint)) {
                AppLogger.logWarning(TAG, "Endpoint is null or empty in response " + (genInfo.CreateIssueResponse_2 = response.body()));
                return;
            }

            // The response is stored inside this log expression. The upload phase reads the
            // endpoint back from genInfo, including when the generation is resumed in a later run.
            AppLogger.logInfo(TAG, "Endpoint for generation " + genInfo.Generation + " is " + (genInfo.CreateIssueResponse_2 = response.body()).result.endpoint, true);
            genInfo.BundleState = GenerationInfo.State.UploadBundle;
            if (listener != null) {
                listener.a(genInfo);
            }
        }

        if (genInfo.BundleState == GenerationInfo.State.UploadBundle) {
            AppLogger.logDebug(TAG, "sending bundle: upload bundle; generation: " + genInfo.Generation);
            IOException lastUploadException = null;

            LoadStatus status;
            try {
                // The upload is sent with the request's bundle_md5. A non-successful response and
                // an IOException both count as Failed, but only the IOException sets
                // lastUploadException, so it is null for a non-successful response.
                status = IssueUploader.uploadBundleToAmazon(genInfo.CreateIssueResponse_2.result.endpoint, bundle, request.bundle_md5).isSuccessful() ? LoadStatus.Completed : LoadStatus.Failed;
            } catch (IOException exc) {
                status = LoadStatus.Failed;
                lastUploadException = exc;
            }

            if (status == LoadStatus.Failed) {
                // Without NotifyServerOnBundleUploadError, the listener is told and the state
                // stays UploadBundle. With it set, the failure is only logged and the flow goes on
                // to Cleanup as after a success.
                if (!genInfo.NotifyServerOnBundleUploadError) {
                    if (listener != null) {
                        listener.a(genInfo, null, lastUploadException);
                    }

                    return;
                }

                AppLogger.logError(TAG, "Loading to Amazon failed", lastUploadException);
            }

            AppLogger.logInfo(TAG, StringUtils.formatWithDefaultLocale("Loaded bundleFile ( {0} B) for generation {1} to {2}", bundle.length(), genInfo.Generation, genInfo.CreateIssueResponse_2.result.endpoint), true);

            com.jalvibex.library.StringResources.getInstance().getFileStore().a(genInfo.StorageType_2);

            genInfo.BundleState = GenerationInfo.State.Cleanup;
            if (listener != null) {
                listener.a(genInfo);
            }

            // AfterReportUploaded fires only on a real success, not when a failed upload went on
            // to cleanup.
            if (status == LoadStatus.Completed) {
                LifecycleNotifier.getInstance().notifyEvent(LifecycleEventTypes.AfterReportUploaded);
            }
        }
    }

    /**
     * Adds nothing beyond AsyncTask's default behaviour.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
