// Stand-in for the bug-report SDK's ReportSender (its send.b): the session, the server API, and the upload of the stored reports.
package com.jalvibex.library.send;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.jalvibex.library.attachment.ReportAttachmentsProvider;
import com.jalvibex.library.StringResources;
import com.jalvibex.library.data.GenerationInfo;
import com.jalvibex.library.data.SendBundleInfo;
import com.jalvibex.library.serverapi.data.CreateSessionResponse;

import java.util.List;

import app.jalvibex.CreateSessionTask;
import app.jalvibex.PrepareAndSendBundleTask;
import lifecycle.EventListener2;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ReportSender {
    private static final ReportSender INSTANCE = new ReportSender();

    /** The SDK's own server; a run points it at its host with useServer (the SDK's host can't be reached here). */
    private static volatile String serverUrl;

    private volatile String appToken;
    private volatile Retrofit retrofit;
    private AsyncTask sessionTask;
    private PrepareAndSendBundleTask uploadTask;
    private volatile ReportAttachmentsProvider attachmentsProvider;

    /** Stores each state change of a generation, so an upload cut short goes on from there on the next run. */
    private final a_2 generationListener = new a_2() {
        @Override
        public void a(GenerationInfo generation) {
            StringResources.getInstance().getFileStore().saveGeneration(generation);
        }

        @Override
        public void a(GenerationInfo generation, SendBundleInfo sendBundleInfo, Throwable error) {
            StringResources.getInstance().getFileStore().saveGeneration(generation);
        }
    };

    /** A change of the network may let the waiting reports go. */
    private final EventListener2 attributeListener = new EventListener2() {
        @Override
        public void onEvent(String key, Object value) {
            if ("network".equals(key)) {
                resumeUploads();
            }
        }
    };

    private ReportSender() {
    }

    public static ReportSender getInstance() {
        return INSTANCE;
    }

    public static void useServer(String url) {
        serverUrl = url;
        INSTANCE.retrofit = null;
    }

    /** Starts the session for the app's token and sends the reports stored by earlier runs. */
    public void init(String token, Long activityPauseTime) {
        appToken = token;
        getSessionTask();
        resumeUploads();
    }

    public String getAppToken() {
        return appToken;
    }

    public Retrofit getRetrofit() {
        if (retrofit == null && serverUrl != null) {
            retrofit = new Retrofit.Builder().baseUrl(serverUrl).client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(new Gson())).build();
        }
        return retrofit;
    }

    /** The running or last session task; a finished one is run again (it ends at once while the stored token holds). Null before init. */
    public synchronized AsyncTask getSessionTask() {
        if (appToken == null) {
            return null;
        }
        if (sessionTask == null || sessionTask.getStatus() == AsyncTask.Status.FINISHED) {
            sessionTask = new CreateSessionTask(appToken, false) {
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Object[]) new Void[0]);
        }
        return sessionTask;
    }

    /** The server refused the app's token: nothing is asked of it in this run. */
    public boolean isSessionRefused() {
        CreateSessionResponse session = StringResources.getInstance().getResourceStore().B();
        return session != null && session.result != null && session.result.isInvalid;
    }

    public void setAttachmentsProvider(ReportAttachmentsProvider provider) {
        attachmentsProvider = provider;
    }

    public EventListener2 getAttributeListener() {
        return attributeListener;
    }

    /** Stores the report with the segment's recordings as a new generation and sends it. */
    public void send(SendBundleInfo sendBundleInfo, int segment) {
        StringResources.getInstance().getFileStore().saveBundle(sendBundleInfo, segment);
        resumeUploads();
    }

    /** Ends the segment without a report: its recordings are dropped. */
    public void closeSession(int segment) {
        StringResources.getInstance().getFileStore().closeSegment(segment);
    }

    /** Sends the crash the last run stored, on the calling thread, before recording starts. */
    public void sendLaunchCrash(String token) {
        appToken = token;
        newUploadTask(StringResources.getInstance().getFileStore().getGenerations()).doInBackground();
    }

    /** Runs the upload task over the stored generations unless one is running already. */
    public synchronized void resumeUploads() {
        if (appToken == null || uploadTask != null && uploadTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        List<GenerationInfo> generations = StringResources.getInstance().getFileStore().getGenerations();
        if (!generations.isEmpty()) {
            uploadTask = newUploadTask(generations);
            uploadTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        }
    }

    private PrepareAndSendBundleTask newUploadTask(List<GenerationInfo> generations) {
        PrepareAndSendBundleTask task = new PrepareAndSendBundleTask(appToken, generations) {
        };
        task.setListener(generationListener);
        task.setAttachmentsProvider(attachmentsProvider);
        return task;
    }
}
