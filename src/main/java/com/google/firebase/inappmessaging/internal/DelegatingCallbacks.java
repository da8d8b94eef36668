/*
 * Adapts one stored target object to many callback interfaces by casting it to the type the
 * invoked method needs and forwarding to a static helper or to a method on it. The interfaces
 * include Play services task continuations and listeners, reactive emitters and functions, an
 * OkHttp listener factory and a window-insets listener. Methods serving several uses branch on
 * selector, and the rest ignore it. The casts are checked only when a callback fires, so an
 * instance works only for the interface and selector it was built with. The longest path, apply
 * with selector 11, sends a gzip POST and turns the outcome into a result carrying the status.
 */
package com.google.firebase.inappmessaging.internal;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import io.piano.android.composer.ComposerException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import m7.w0_2;

import okhttp3copy.Call;
import okhttp3copy.EventListener;

import org.acra.config.CoreConfiguration;

import pl.lordator.android.lib.apptemplate.InsetUtilsKt;
import pl.lordator.android.lib.apptemplate.internal.GemiusWebViewFragment;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchListQueue;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.internal.redirect.DeviceLimitPaidListener;
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectWebViewFragment;
import pl.lordator.android.lib.apptemplate.search.ArticleListMappingAction;
import pl.lordator.android.lib.apptemplate.search.ArticleListModelAction;
import pl.lordator.android.lib.apptemplate.search.ArticleListPresenter;
import pl.lordator.android.lib.apptemplate.search.ArticleListProfileAction;
import pl.lordator.android.lib.apptemplate.search.ArticleListSneakPeekAction;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.paywall.composer.ComposerManager;
import pl.lordator.lib.dailyneeds.core.presentation.view.DailyNeedsCoreView;

import app.review.ReviewPrompt;
import com.annimon.stream.function.Function;
import config.ConfigurationFilter;

import rx.functions.Action1;

public final class DelegatingCallbacks implements Deferred.DeferredHandler, Continuation, SuccessContinuation, k7.g_2, kg.i_2,
        io.reactivex.i_2, ProgramaticContextualTriggers.Listener, MetricsLoggerClient.EngagementMetricsLoggerInterface,
        Action1, OnCompleteListener, b5.p_2.b_2, s7.a_2, io.reactivex.u_2, bc.b_2, EventListener.Factory,
        OnApplyWindowInsetsListener, z6.e_2, Function {
    // Picks which delegate the switching callback methods forward to.
    public final int selector;
    /**
     * Stored as Object and cast on each call. The type expected depends on which interface method
     * runs and, for the switching methods, on selector.
     */
    public final Object target;

    /**
     * Stores the pair without checks. A null target or one of the wrong type only shows up when a
     * callback fires.
     */
    public DelegatingCallbacks(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final EventListener create(Call call) {
        // Ignores selector: each Call is handed, with the stored listener, to EventListener.a,
        // whose return value is the listener for that call.
        return EventListener.a((EventListener) this.target, call);
    }

    @Override
    public final boolean apply_2(Object obj) {
        // The configuration is fixed per instance and the filter under test is the argument, so
        // one instance can check many filters against the same configuration.
        return ((ConfigurationFilter) obj).enabled((CoreConfiguration) this.target);
    }

    @Override
    public final void subscribe(io.reactivex.h_2 emitter) {
        // Here the module is the target and the emitter arrives as the argument; onEventTrigger
        // below expects the reverse, with an emitter as target.
        ProgrammaticContextualTriggerFlowableModule.b((ProgrammaticContextualTriggerFlowableModule) this.target, emitter);
    }

    @Override
    public final void call(Object obj) {
        // Selector 8 takes a Long tick and 18 a Config. Selector 21 appends a Category to the
        // queue, and 22 forwards any value. Every other value, listed or not, goes to the
        // sneak-peek handler. Each branch casts obj differently, so the emitted type must match
        // the selector.
        switch (this.selector) {
            case 8:
                DailyNeedsCoreView.onWindowVisibleTick((DailyNeedsCoreView) this.target, (Long) obj);
                return;
            case 18:
                ApplicationPrefetchController.prefetchFromConfig((ApplicationPrefetchController) this.target, (Config) obj);
                return;
            case 21:
                ((FetchListQueue) this.target).add((Category) obj);
                return;
            case 22:
                RedirectWebViewFragment.invokeDeviceLimitConsumer((DeviceLimitPaidListener) this.target, obj);
                return;
            default:
                ArticleListPresenter.invokeHandler((ArticleListSneakPeekAction) this.target, obj);
                return;
        }
    }

    @Override
    public final void subscribe(io.reactivex.t_2 emitter) {
        // Starts Piano user creation with the emitter passed in. onException needs an instance
        // whose target is such an emitter, not the ComposerManager.
        ComposerManager.startPianoUserCreation((ComposerManager) this.target, emitter);
    }

    @Override
    public final Object then(Task task) {
        // Hands both the stored task and the finished one to FirebaseRemoteConfig.e. Its return
        // value becomes the continuation's result.
        return FirebaseRemoteConfig.e((Task) this.target, task);
    }

    @Override
    public final void handle(Provider provider) {
        ProxyAnalyticsConnector.a((ProxyAnalyticsConnector) this.target, provider);
    }

    @Override
    public final void logEvent(byte[] bArr) {
        // Passes the raw bytes unchanged, together with the stored k7.h_2, to
        // TransportClientModule.a.
        TransportClientModule.a((k7.h_2) this.target, bArr);
    }

    @Override
    public final void onComplete(Task task) {
        // Selector 9 passes the finished task and the stored CompletableDeferred to TasksKt.a. Any
        // other value runs ReviewPrompt.launchReviewFlowCallback.
        switch (this.selector) {
            case 9:
                TasksKt.a((CompletableDeferred) this.target, task);
                return;
            default:
                ReviewPrompt.launchReviewFlowCallback((ReviewPrompt) this.target, task);
                return;
        }
    }

    @Override
    public final void onEventTrigger(String str) {
        // Each trigger string is forwarded together with the emitter held as target.
        ProgrammaticContextualTriggerFlowableModule.a((io.reactivex.h_2) this.target, str);
    }

    @Override
    public final void onException(ComposerException composerException) {
        ComposerManager.emitUserError((io.reactivex.t_2) this.target, composerException);
    }

    @Override
    public final void onUserAgentResolved(String userAgent) {
        // Applies the resolved user agent to the WebView stored as target.
        GemiusWebViewFragment.applyUserAgent((WebView) this.target, userAgent);
    }

    @Override
    public final Object apply(Object t) {
        // Wraps every branch so that any Throwable, checked ones included, leaves through rethrow
        // as the same object.
        try {
            switch (this.selector) {
                case 3:
                    // Selector 3 hands the event and the stored logger to EventGDTLogger.a and
                    // returns its result.
                    return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) t);
                case 11:
                    {
                        // Selector 11: request supplies the URL to open, the payload to encode and
                        // an optional API key. backend supplies the encoder and the read timeout.
                        l7.c_2 request = (l7.c_2) t;
                        l7.e_2 backend = (l7.e_2) this.target;
                        r7.a_2.i("CctTransportBackend", "Making request to: %s", request.a);
                        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                        // The connect timeout is a fixed 30000 ms. The read timeout comes from the
                        // backend instance.
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(backend.g);
                        connection.setDoOutput(true);
                        // Redirects are not followed here, so 301, 302 and 307 reach the status
                        // check below and are returned with their Location.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
                        // The body is sent gzip-compressed to match this header. Accept-Encoding
                        // allows a gzipped reply, which is unpacked when reading.
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.c;
                        // The key header is sent only when a key is set. A null key means no
                        // header at all.
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        IOException connectError;
                        // Failures leave through labeled blocks. Breaking out of connectFailed
                        // yields a 500 result and out of encodeFailed a 400. Breaking out of
                        // streamFailed first closes the raw stream and then sorts the error into
                        // one of those two.
                        connectFailed: {
                            Exception encodeError;
                            encodeFailed: {
                                OutputStream outputStream;
                                Throwable streamError;
                                streamFailed: {
                                    OutputStream stream;
                                    try {
                                        // Getting the output stream opens the connection, so
                                        // unreachable hosts surface here.
                                        outputStream = connection.getOutputStream();
                                        try {
                                            stream = new GZIPOutputStream(outputStream);
                                        } catch (Throwable thrown) {
                                            streamError = thrown;
                                            break streamFailed;
                                        }
                                    } catch (ConnectException | UnknownHostException thrown) {
                                        connectError = thrown;
                                        break connectFailed;
                                    } catch (EncodingException | IOException thrown) {
                                        encodeError = thrown;
                                        break encodeFailed;
                                    }
                                    try {
                                        // The encoder writes the payload as text through a
                                        // buffered writer into the gzip stream.
                                        backend.a.encode(request.b, new BufferedWriter(new OutputStreamWriter(stream)));
                                    } catch (Throwable thrown) {
                                        // On encoder failure the gzip stream is still closed. A
                                        // close failure is attached as suppressed, so the
                                        // encoder's error is the one reported.
                                        try {
                                            stream.close();
                                        } catch (Throwable closeError) {
                                            try {
                                                thrown.addSuppressed(closeError);
                                            } catch (Throwable suppressError) {
                                                streamError = suppressError;
                                                break streamFailed;
                                            }
                                        }
                                        try {
                                            throw thrown;
                                        } catch (Throwable rethrown) {
                                            streamError = rethrown;
                                            break streamFailed;
                                        }
                                    }
                                    try {
                                        // Closing the gzip stream writes its trailer before the
                                        // status is read, so the server receives a complete body.
                                        stream.close();
                                    } catch (Throwable thrown) {
                                        streamError = thrown;
                                        break streamFailed;
                                    }
                                    // Failures closing the raw stream are sorted the same way as
                                    // failures opening it.
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (ConnectException | UnknownHostException thrown) {
                                            connectError = thrown;
                                            break connectFailed;
                                        } catch (EncodingException | IOException thrown) {
                                            encodeError = thrown;
                                            break encodeFailed;
                                        }
                                    }
                                    // Reading the status waits for the server. An IOException here
                                    // is not turned into 400 or 500; it leaves apply through the
                                    // outer catch.
                                    int responseCode = connection.getResponseCode();
                                    r7.a_2.i("CctTransportBackend", "Status Code: %d", responseCode);
                                    r7.a_2.d("CctTransportBackend", "Content-Type: %s",
                                            connection.getHeaderField("Content-Type"));
                                    r7.a_2.d("CctTransportBackend", "Content-Encoding: %s",
                                            connection.getHeaderField("Content-Encoding"));
                                    // Any status other than 301, 302, 307 or 200 returns at once
                                    // without reading the body and with a wait of 0. For example,
                                    // 503 gives (503, null, 0).
                                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                                        if (responseCode != 200) {
                                            return new l7.d_2(responseCode, null, 0L);
                                        }
                                        l7.d_2 response;
                                        try (InputStream inputStream = connection.getInputStream()) {
                                            InputStream bodyStream;
                                            // Only a Content-Encoding of exactly gzip triggers
                                            // decompression. Any other or missing value is read
                                            // raw.
                                            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                                bodyStream = new GZIPInputStream(inputStream);
                                            } else {
                                                bodyStream = inputStream;
                                            }
                                            try {
                                                // The parsed body's getNextRequestWaitMillis fills
                                                // the third field. For example, a 200 whose body
                                                // yields 60000 becomes (200, null, 60000).
                                                long nextRequestWaitMillis = w0_2.fromJson(new BufferedReader(new InputStreamReader(bodyStream)))
                                                        .getNextRequestWaitMillis();
                                                response = new l7.d_2(responseCode, null, nextRequestWaitMillis);
                                            } catch (Throwable thrown) {
                                                // On a parse failure the body stream is closed, with
                                                // any close error attached as suppressed, before the
                                                // error is rethrown. The try-with-resources then
                                                // closes inputStream as well.
                                                if (bodyStream != null) {
                                                    try {
                                                        bodyStream.close();
                                                    } catch (Throwable closeError) {
                                                        thrown.addSuppressed(closeError);
                                                    }
                                                }
                                                throw thrown;
                                            }
                                            if (bodyStream != null) {
                                                bodyStream.close();
                                            }
                                        }
                                        return response;
                                    }
                                    // For a redirect the Location header becomes the URL in the
                                    // result, and the wait is 0.
                                    String location = connection.getHeaderField("Location");
                                    return new l7.d_2(responseCode, new URL(location), 0L);
                                }
                                // Reached only through break streamFailed. The raw stream is
                                // closed with failures attached to streamError, which is then
                                // rethrown so the catches below can classify it.
                                try {
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (Throwable thrown) {
                                            streamError.addSuppressed(thrown);
                                        }
                                    }
                                    throw streamError;
                                } catch (ConnectException | UnknownHostException thrown) {
                                    connectError = thrown;
                                    break connectFailed;
                                } catch (EncodingException | IOException thrown) {
                                    // A streamError that is neither a connection nor an encoding
                                    // or I/O error, such as a runtime exception, is not caught
                                    // here and reaches the outer catch.
                                    encodeError = thrown;
                                }
                            }
                            // Encoding or I/O failures before the response is read become a 400
                            // result rather than an exception.
                            r7.a_2.e("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                            return new l7.d_2(400, null, 0L);
                        }
                        // Failures to reach the host become a 500 result rather than an exception.
                        r7.a_2.e("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                        return new l7.d_2(500, null, 0L);
                    }
                case 23:
                    // Selector 23 forwards the value with the stored sequence function; any
                    // unlisted value falls to the model function below.
                    return RedirectWebViewFragment.applySequenceFunction((db.ParentSequenceFunction) this.target, t);
                default:
                    return ArticleListPresenter.applyModelFunction((ArticleListModelAction) this.target, t);
            }
        } catch (Throwable thrown) {
            // Rethrows the same object, so a checked exception such as one from getResponseCode
            // can leave apply, which declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Task then(Object t) {
        // The continuation's Task comes from ConfigFetchHandler.b, given the stored fetch response
        // and the container produced by the previous step.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) t);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The stored layout params are passed along with the view and insets; the helper's return
        // value is what the view system receives as the consumed insets.
        return InsetUtilsKt.topInsetMarginListener((ViewGroup.MarginLayoutParams) this.target, view, windowInsetsCompat);
    }

    // The Func1 body, taken as a method reference: Action1.call has the same erasure.
    public final Object call_2(Object t) {
        // Selector 19 returns the boxed result of isCategorySupported and 20 that of
        // filterSchemeId. Selectors 24, 26 and 28 and every other value go to ArticleListPresenter
        // helpers, with target cast to each helper's action type.
        switch (this.selector) {
            case 19:
                return ((RemoteConfiguration) this.target).isCategorySupported((Category) t);
            case 20:
                return ((PrefetchUtil) this.target).filterSchemeId((Category) t);
            case 24:
                return ArticleListPresenter.applyObservableFunction((ArticleListProfileAction) this.target, t);
            case 26:
                return ArticleListPresenter.applyListFunction((ArticleListMappingAction) this.target, t);
            case 28:
                return ArticleListPresenter.applyListMapper((ArticleListModelAction) this.target, t);
            default:
                return ArticleListPresenter.applyListCast((ArticleListMappingAction) this.target, t);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // object is thrown as is. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
