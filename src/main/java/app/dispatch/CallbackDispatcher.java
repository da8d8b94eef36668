/*
 * Implements many single-method callback interfaces in one class built from a target, an extra
 * argument captured at construction, and a kind. Each interface method casts target and argument
 * to the types its callee needs, adds the values its caller supplies, and forwards everything to
 * one static helper. Four methods switch on kind to pick among several callees: invoke with one
 * parameter, call, create and then. The others ignore kind. The interfaces share one kind
 * numbering, so a switching method sends any kind it does not list to its own default case.
 */
package app.dispatch;

import actions.ActionCallback;

import android.app.Activity;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import callbacks.ResultCallback;

import com.facebook.appevents.ml.ModelManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import events.EventCallback;

import functional.ValueFunction;
import functional.ValuePredicate;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

import model.ModelItem;

import pl.lordator.android.appcoral.configuration.sections.renderers.ArticleCarouselRenderer;
import pl.lordator.android.lib.apptemplate.internal.prefetch.CategoryList;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchListController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchListQueue;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcRequest;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.ModelItemController;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController;
import pl.lordator.lib.sponsoring.internal.network.DownloadManager;
import pl.lordator.lib.sponsoring.internal.tracking.PendingTracksSender;

import retrofit2.Converter;

import rx.functions.Action1;

import tabs.TabConfigurator;

/**
 * Shared implementation of many callback interfaces; {@code kind} selects which handler
 * receives {@code target}, {@code argument} and the callback's own arguments.
 */
public final class CallbackDispatcher implements ValuePredicate, ValueFunction, ResultCallback, ListenerSet.Event,
        ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, CallbackToFutureAdapter.Resolver,
        EventCallback.EventListener2, ActionCallback.ActionHandler, FirebaseInAppMessagingDisplay, Continuation,
        Converter, TabLayoutMediator.TabConfigurationStrategy, TabConfigurator, ObservableOnSubscribe,
        DownloadManager.DownloadSuccess, Action1 {
    /**
     * Read only by the four switching methods. Any kind a method does not name falls to that
     * method's default branch instead of failing.
     */
    public final int kind;
    /**
     * Always the first value in every forwarded call. Its expected class varies by method and
     * kind, from an AnalyticsListener.EventTime in invoke to a Deferred in attachCompleter or a
     * Class in test.
     */
    public final Object target;
    /**
     * Always the second value in every forwarded call. attachCompleter passes it uncast, while
     * every other method casts it first, for example to PlaybackParameters in invoke case 3.
     */
    public final Object argument;

    // --- ListenerSet.Event ---

    @Override
    public void invoke(Object value) {
        // Every branch follows the same pattern: target is the AnalyticsListener.EventTime,
        // argument is the event payload, and the listener handed in by the ListenerSet goes last.
        switch (kind) {
            case 3:
                {
                    PlaybackParameters playbackParameters = (PlaybackParameters) argument;
                    AnalyticsListener listener = (AnalyticsListener) value;
                    DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) target, playbackParameters, listener);
                    return;
                }
            case 4:
                {
                    Player.Commands commands = (Player.Commands) argument;
                    AnalyticsListener listener = (AnalyticsListener) value;
                    DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) target, commands, listener);
                    return;
                }
            case 6:
                {
                    AudioAttributes audioAttributes = (AudioAttributes) argument;
                    AnalyticsListener listener = (AnalyticsListener) value;
                    DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) target, audioAttributes, listener);
                    return;
                }
            case 7:
                {
                    Metadata metadata = (Metadata) argument;
                    AnalyticsListener listener = (AnalyticsListener) value;
                    DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) target, metadata, listener);
                    return;
                }
            case 8:
                {
                    Tracks tracks = (Tracks) argument;
                    AnalyticsListener listener = (AnalyticsListener) value;
                    DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime) target, tracks, listener);
                    return;
                }
            case 9:
                {
                    // The cast to a raw List does not check element types, so a list of the wrong
                    // elements is only detected, if at all, inside the callee.
                    List list = (List) argument;
                    AnalyticsListener listener = (AnalyticsListener) value;
                    DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) target, list, listener);
                    return;
                }
            case 10:
                {
                    DeviceInfo deviceInfo = (DeviceInfo) argument;
                    AnalyticsListener listener = (AnalyticsListener) value;
                    DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) target, deviceInfo, listener);
                    return;
                }
            case 11:
                {
                    VideoSize videoSize = (VideoSize) argument;
                    AnalyticsListener listener = (AnalyticsListener) value;
                    DefaultAnalyticsCollector.f((AnalyticsListener.EventTime) target, videoSize, listener);
                    return;
                }
            case 12:
                {
                    CueGroup cueGroup = (CueGroup) argument;
                    AnalyticsListener listener = (AnalyticsListener) value;
                    DefaultAnalyticsCollector.B((AnalyticsListener.EventTime) target, cueGroup, listener);
                    return;
                }
            // Any kind other than 3, 4 and 6 to 12 lands here and must carry
            // TrackSelectionParameters as its argument.
            default:
                {
                    TrackSelectionParameters parameters = (TrackSelectionParameters) argument;
                    AnalyticsListener listener = (AnalyticsListener) value;
                    DefaultAnalyticsCollector.r((AnalyticsListener.EventTime) target, parameters, listener);
                    return;
                }
        }
    }

    // --- ListenerSet.IterationFinishedEvent ---

    @Override
    public void invoke(Object value, FlagSet flags) {
        // Unlike the one-parameter invoke, the target here is the DefaultAnalyticsCollector itself
        // and argument is a Player. The FlagSet is passed through unchanged and kind plays no
        // part.
        Player player = (Player) argument;
        AnalyticsListener listener = (AnalyticsListener) value;
        DefaultAnalyticsCollector.G((DefaultAnalyticsCollector) target, player, listener, flags);
    }

    /**
     * Nothing is validated. A target or argument of the wrong class shows up as a
     * ClassCastException only when the matching callback fires.
     */
    public CallbackDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Maps an Integer position through the PlayerItemController target using the captured
     * LinearLayoutManager, and returns whatever mapPosition yields.
     */
    @Override
    public Object apply(Object value) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) argument;
        Integer position = (Integer) value;
        return PlayerItemController.mapPosition((PlayerItemController) target, layoutManager, position);
    }

    /**
     * Whatever CoroutineAdapterKt.a returns becomes the value handed back to
     * CallbackToFutureAdapter. The Deferred target and the uncast argument go along with the
     * completer.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.a((Deferred) target, argument, completer);
    }

    // --- rx.functions.Action1 ---

    @Override
    public void call(Object value) {
        // Case 28 forwards the emitted value with a NextQuery argument to FetchListController.
        // Every other kind treats target as a FetchListQueue and argument as a CategoryList.
        switch (kind) {
            case 28:
                FetchListController.handleFetchResult((FetchListController) target, (NextQuery) argument, value);
                return;
            default:
                {
                    CategoryList categoryList = (CategoryList) argument;
                    FetchListQueue.handleCategoryResult((FetchListQueue) target, categoryList, value);
                    return;
                }
        }
    }

    @Override
    public Object convert(Object value) {
        // The captured JsonRpcRequest travels with the raw response value into
        // convertResponseBody, and its result is returned as the converted value.
        JsonRpcRequest request = (JsonRpcRequest) argument;
        return JsonRpcConverterFactory.convertResponseBody((JsonRpcConverterFactory) target, request, value);
    }

    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        // Kind 14 expects argument to be an int array, and every other kind expects a String. Both
        // branches pass the renderer index, track group and format support array through unchanged
        // and return the resulting List.
        switch (kind) {
            case 14:
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) target, (int[]) argument, rendererIndex,
                        trackGroup, formatSupport);
            default:
                return DefaultTrackSelector.g((DefaultTrackSelector.Parameters) target, (String) argument, rendererIndex,
                        trackGroup, formatSupport);
        }
    }

    @Override
    public void displayMessage(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks) {
        // The target's class shares its simple name with the implemented interface but lives in
        // the display package, so both are fully qualified. The captured Activity precedes the
        // message and callbacks.
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a((com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) target,
                (Activity) argument, message, callbacks);
    }

    @Override
    public void onComplete(File file) {
        // The File from the download callback follows the two captured values in the forwarded
        // call.
        ModelManager.a_2.a_3.a((ModelManager.a_2) target, (com.facebook.appevents.ml.a_2) argument, file);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The mediator's tab and position follow the renderer target and the captured List in the
        // forwarded call.
        ArticleCarouselRenderer.configureTab((ArticleCarouselRenderer) target, (List) argument, tab, position);
    }

    @Override
    public void onSuccess(Object value) {
        // A null value passes the Integer cast and reaches onTrackSent as null, together with the
        // captured track String.
        String track = (String) argument;
        Integer result = (Integer) value;
        PendingTracksSender.onTrackSent((PendingTracksSender) target, track, result);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Forwards the emitter received at subscription, along with the CoroutineContext target
        // and the Flow argument, to RxConvertKt.a.
        RxConvertKt.a((CoroutineContext) target, (Flow) argument, emitter);
    }

    @Override
    public boolean test(Object value) {
        // Returns whatever isItemOfClass yields for the Class target, the captured ModelItem and
        // the boxed position.
        ModelItem modelItem = (ModelItem) argument;
        Integer position = (Integer) value;
        return ModelItemController.isItemOfClass((Class) target, modelItem, position);
    }

    // --- com.google.android.gms.tasks.Continuation ---

    @Override
    public Object then(Task task) {
        // Kinds 20 and 21 both go to ConfigFetchHandler, with a Date or a HashMap as argument. Any
        // other kind targets ConfigRealtimeHttpClient and passes argument, as a second Task,
        // before the Task being continued.
        switch (kind) {
            case 20:
                {
                    Date date = (Date) argument;
                    return ConfigFetchHandler.c((ConfigFetchHandler) target, date, task);
                }
            case 21:
                {
                    HashMap map = (HashMap) argument;
                    return ConfigFetchHandler.d((ConfigFetchHandler) target, map, task);
                }
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) target, (Task) argument, task);
        }
    }
}
