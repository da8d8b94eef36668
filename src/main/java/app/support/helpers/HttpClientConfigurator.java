/*
 * Attaches network logging to several HTTP stacks: OkHttp 3 builders, OkHttp 2 clients, Ktor
 * clients, OkHttp WebSockets, and the OkHttp client held by a Picasso OkHttp3Downloader. Each
 * OkHttp helper first scans the interceptor list and adds nothing when a logging interceptor of
 * its type is present, so it can be called repeatedly. The Picasso path reuses the OkHttp 3 helper
 * on a copy of the downloader's client.
 */
package app.support.helpers;

import androidx.annotation.NonNull;

import app.network.NetworkInterceptor;
import app.network.OkHttp2Interceptor;

import com.squareup.picasso.OkHttp3Downloader;

import httppipeline.PipelineLoggingInterceptor;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpSendPipeline;
import io.ktor.client.statement.HttpResponsePipeline;

import java.lang.reflect.Field;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import websocket.LoggingWebSocket;

public abstract class HttpClientConfigurator {

    public static OkHttpClient.Builder addLoggingInterceptor(@NonNull OkHttpClient.Builder engine) {
        List<Interceptor> list = engine.interceptors();
        for (int i = 0; i < list.size(); i++) {
            Interceptor interceptor = list.get(i);

            if (interceptor instanceof NetworkInterceptor) {
                // Return if interceptor already installed
                return engine;
            }
        }

        engine.addInterceptor(new NetworkInterceptor());
        return engine;
    }

    public static void addLegacyLoggingInterceptor(@NonNull com.squareup.okhttp.OkHttpClient httpClient) {
        List<com.squareup.okhttp.Interceptor> interceptors = httpClient.interceptors();
        for (int i = 0; i < interceptors.size(); i++) {
            com.squareup.okhttp.Interceptor interceptor = interceptors.get(i);
            if (interceptor instanceof OkHttp2Interceptor) {
                return;
            }
        }

        httpClient.interceptors().add(new OkHttp2Interceptor());
    }

    public static void installLoggingPlugins(@NonNull HttpClient httpClient) {
        // Requests are intercepted in the send pipeline's Monitoring phase and responses in the
        // response pipeline's After phase; no duplicate check is made here.
        httpClient.getSendPipeline().intercept(HttpSendPipeline.Phases.getMonitoring(), new PipelineLoggingInterceptor(2));
        httpClient.getResponsePipeline().intercept(HttpResponsePipeline.Phases.getAfter(), new PipelineLoggingInterceptor(3));
    }

    public static WebSocket openLoggedWebSocket(@NonNull OkHttpClient httpClient, Request request, okhttp3.WebSocketListener listener) {
        // The caller's listener goes to the wrapper before the socket is opened, since OkHttp
        // begins connecting in newWebSocket and callbacks may follow. The wrapper gets the real
        // socket afterwards and is itself returned.
        LoggingWebSocket webSocketListener = new LoggingWebSocket();
        webSocketListener.setListener(listener);
        WebSocket webSocket = httpClient.newWebSocket(request, webSocketListener.getLoggingListener());
        webSocketListener.setWebSocket(webSocket);
        return webSocketListener;
    }

    public static boolean injectLoggingClient(OkHttp3Downloader downloader) {

        try {
            // get the Picasso downloader's client field
            Field downloaderField = OkHttp3Downloader.class.getDeclaredField("client");
            // getDeclaredField can return a non-public field, and setAccessible allows reading and
            // replacing it.
            downloaderField.setAccessible(true);

            // get the OkHttpClient
            Object downloaderObject = downloaderField.get(downloader);
            if (downloaderObject instanceof OkHttpClient) {
                // get the client as an instance
                OkHttpClient client = (OkHttpClient) downloaderObject;

                // add the logging interceptor to a copy of the client
                OkHttpClient.Builder builder = client.newBuilder();

                // install the client into the downloader
                downloaderField.set(downloader, HttpClientConfigurator.addLoggingInterceptor(builder).build());

                return true;
            }
        } catch (Exception reflectionError) {
            AppLogger.logError("i", "Failed to add network logging to Picasso downloader", reflectionError);
        }

        // failed to inject the interceptor
        return false;
    }
}
