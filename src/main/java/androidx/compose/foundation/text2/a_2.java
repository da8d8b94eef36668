/*
 * Bundles one receiver object and an integer tag into a single callback that implements many
 * unrelated listener, factory and continuation interfaces from media, Firebase, Material, fragment
 * and input libraries. A caller builds it with the constructor, then hands it to whichever library
 * expects one of those interfaces. When that library calls back, the matching method forwards the
 * arguments, together with the stored receiver, to a helper. Methods with several possible targets
 * read the tag to choose one, and the rest ignore it. Both fields are final, so the choice is
 * fixed at construction.
 */
package androidx.compose.foundation.text2;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.compose.foundation.text2.input.CodepointTransformation;
import androidx.core.os.CancellationSignal;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.media3.cast.CastPlayer;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.facebook.login.LoginClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.common.collect.c1_2;
import com.google.common.util.concurrent.h0_2;
import com.google.common.util.concurrent.r;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import comparators.MessageComparators;

import streams.StreamedMessage;

import campaign.impressions.BuildConfigReader;

import listeners.ImageClickListener;

import feedback.FeedbackManager;

import functions.Function2;

/**
 * The receiver is cast inside each method, so the tag and the receiver type must match the
 * interface the object is used through. A wrong pairing shows up as a ClassCastException only when
 * the callback fires, not when the object is built.
 */
public final class a_2
implements CodepointTransformation,
InputConnectionCompat.OnCommitContentListener,
FragmentResultListener,
CancellationSignal.OnCancelListener,
ImageClickListener,
ListenerSet.Event,
ListenerSet.IterationFinishedEvent,
r,
DefaultTrackSelector.TrackInfo.Factory,
TrackSelectionUtil.AdaptiveTrackSelectionFactory,
VideoFrameReleaseHelper.DisplayHelper.Listener,
BinarySearchSeeker.SeekTimestampConverter,
Consumer,
LoginClient.d_2,
AccessibilityViewCommand,
CanvasCompat.CanvasOperation,
Deferred.DeferredHandler,
Continuation,
MessageComparators {
    // Selects which call each callback forwards to.
    public final int a;
    // The receiver handed to the selected call.
    public final Object b;
    /**
     * Tags 5 to 8 pick the notifier for playback parameters, timeline, media item or tracks, and
     * every other tag falls through to the media-metadata notifier. For example, tag 7 sends b as
     * a MediaItem, while tag 0 would send b as MediaMetadata. The argument is the listener being
     * notified.
     */
    @Override
    public void invoke(Object player) {
        int n = this.a;
        if (n == 5) {
            CastPlayer.r((PlaybackParameters)this.b, (Player.Listener)((Object)player));
            return;
        }
        if (n == 6) {
            CastPlayer.n((Timeline)this.b, (Player.Listener)((Object)player));
            return;
        }
        if (n == 7) {
            CastPlayer.d((MediaItem)this.b, (Player.Listener)((Object)player));
            return;
        }
        if (n == 8) {
            SimpleBasePlayer.d((Tracks)this.b, (Player.Listener)((Object)player));
            return;
        }
        SimpleBasePlayer.G((MediaMetadata)this.b, (Player.Listener)((Object)player));
    }

    /**
     * The tag is not read here; b must be the SimpleBasePlayer whose listener and event flags are
     * forwarded.
     */
    @Override
    public void invoke(Object listener, FlagSet flagSet) {
        SimpleBasePlayer.t((SimpleBasePlayer)this.b, (Player.Listener)((Object)listener), flagSet);
    }

    /**
     * The tag comes second but is stored first. No range check is made, so an unknown tag simply
     * takes the last branch in the methods that branch on it.
     */
    public a_2(Object target, int tag) {
        this.a = tag;
        this.b = target;
    }

    /**
     * Tag 16 passes the cues to the SubtitleExtractor helper together with b. Any other tag adds
     * them directly through b's add method, so b must then be a c1_2.
     */
    @Override
    public void accept(Object cues) {
        int n = this.a;
        if (n == 16) {
            SubtitleExtractor.a((SubtitleExtractor)this.b, (CuesWithTiming)cues);
            return;
        }
        ((c1_2)this.b).add((CuesWithTiming)cues);
    }

    /**
     * Ignores the tag and hands b, cast to h0_2, along with the input to SimpleBasePlayer's
     * helper, returning its result unchanged.
     */
    @Override
    public h0_2 apply(Object input) {
        return SimpleBasePlayer.r((h0_2)this.b, input);
    }

    /**
     * The DefaultTrackSelector parameters held in b are passed through with the renderer index,
     * the track group and the per-format support flags.
     */
    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return DefaultTrackSelector.c((DefaultTrackSelector.Parameters)((Object)this.b), rendererIndex, trackGroup, formatSupport);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory)this.b, definition);
    }

    /**
     * b goes through as an untyped first argument; nothing is cast here, so its type is checked
     * only by the helper.
     */
    @Override
    public Object getValue(Object thisRef, FeedbackManager feedbackManager) {
        return SavedStateHandleSaverKt.b(this.b, thisRef, feedbackManager);
    }

    /**
     * Tag 22 routes the provider to the native-component proxy in b; any other tag treats b as a
     * remote-config listener.
     */
    @Override
    public void handle(Provider provider) {
        int n = this.a;
        if (n == 22) {
            CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy)this.b, provider);
            return;
        }
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener)this.b, provider);
    }

    /**
     * Runs when the cancellation signal fires and forwards to the special-effects operation held
     * in b.
     */
    @Override
    public void onCancel() {
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation)this.b);
    }

    /**
     * The helper's boolean is returned as-is and reports to the input connection whether the
     * committed content was handled.
     */
    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        return InputConnectionCompat.a((View)this.b, inputContentInfoCompat, flags, bundle);
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper)this.b, display);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        FragmentKt.a((Function2)this.b, requestKey, bundle);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView)this.b, view, commandArguments);
    }

    /**
     * Tag 20 draws through the MaskableFrameLayout helper; other tags use the NavigationView
     * helper, so b must then be a NavigationView.
     */
    @Override
    public void run(Canvas canvas) {
        int n = this.a;
        if (n == 20) {
            MaskableFrameLayout.b((MaskableFrameLayout)this.b, canvas);
            return;
        }
        NavigationView.a((NavigationView)this.b, canvas);
    }

    /**
     * Tag 28 tests the item as a BuildConfigReader against the campaign cache client in b; other
     * tags test it as a StreamedMessage against the stream manager.
     */
    @Override
    public boolean test(Object item) {
        int n = this.a;
        if (n == 28) {
            return CampaignCacheClient.c((CampaignCacheClient)this.b, (BuildConfigReader)item);
        }
        return InAppMessageStreamManager.r((InAppMessageStreamManager)this.b, (StreamedMessage)item);
    }

    /**
     * Tags 24, 25 and 26 route the finished task to the session coordinator, a CountDownLatch
     * helper or a Runnable helper, and every other tag treats b as a SuccessContinuation. For
     * example, tag 25 requires b to be the latch given to Utils.a.
     */
    @Override
    public Object then(Task task) {
        int n = this.a;
        if (n == 24) {
            return SessionReportingCoordinator.b((SessionReportingCoordinator)this.b, task);
        }
        if (n == 25) {
            return Utils.a((CountDownLatch)this.b, task);
        }
        if (n == 26) {
            return CrashlyticsWorker.d((Runnable)this.b, task);
        }
        return CrashlyticsWorker.e((SuccessContinuation)this.b, task);
    }

    /**
     * Unlike the other callbacks, this one does its own work: it turns a microsecond time into a
     * FLAC sample number using the stream metadata in b, so binary-search seeking can target
     * sample positions.
     */
    @Override
    public long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata)this.b).getSampleNumber(timeUs);
    }

    /**
     * Each codepoint and its index go to the SecureTextFieldController helper, and the value it
     * returns replaces that codepoint.
     */
    @Override
    public int transform(int codepointIndex, int codepoint) {
        return SecureTextFieldController.a((SecureTextFieldController)this.b, codepointIndex, codepoint);
    }
}
