/*
 * Wraps one receiver object and an integer tag as a Runnable, so that a posted or deferred action
 * can be scheduled without a separate class for each action. The constructor fixes both values.
 * run() reads the tag to pick one of thirty targets and casts the stored receiver to that target's
 * expected type before calling it. Tags 0 through 28 each have their own branch, and any other
 * value reaches the final call.
 */
package androidx.compose.material.ripple;

import android.view.View;
import android.widget.EditText;

import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.paging.LivePagedList;
import androidx.paging.RxPagedListBuilder;
import androidx.room.InvalidationTracker;
import androidx.work.CoroutineWorker;

import jobs.BackgroundJob;

import com.facebook.GraphRequest;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.d_2;
import com.facebook.internal.e_2;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;
import com.evrolio.gdpr.internal.task.TimeoutTask;

import java.util.ArrayList;

import okhttp3.Call;

import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;

/**
 * run() casts without checking, so the tag must agree with the receiver's type. A mismatch throws
 * ClassCastException when the runnable executes, not when it is built.
 */
public final class a_2
implements Runnable {
    // Selects which call run() forwards to.
    public final int a;
    // The receiver handed to the selected call.
    public final Object b;
    /**
     * The arguments are the receiver then the tag, the reverse of the field order.
     */
    public a_2(Object target, int tag) {
        this.a = tag;
        this.b = target;
    }

    /**
     * Branches are tested in ascending order and each returns after its call, so exactly one
     * target runs per invocation. Most targets are static helpers that take the receiver. Tags 11,
     * 22 and 25 call an instance method on it instead; for example, tag 25 calls onTimeout on a
     * TimeoutTask callback.
     */
    @Override
    public final void run() {
        int n = this.a;
        if (n == 0) {
            RippleHostView.a((RippleHostView)this.b);
            return;
        }
        if (n == 1) {
            TextInputServiceAndroid.a((TextInputServiceAndroid)this.b);
            return;
        }
        if (n == 2) {
            Carousel.a((Carousel)this.b);
            return;
        }
        if (n == 3) {
            // Tag 3 is the only case whose receiver is a plain ArrayList, which is handed whole to
            // the special-effects helper.
            DefaultSpecialEffectsController.g((ArrayList)this.b);
            return;
        }
        if (n == 4) {
            Fragment.a((Fragment)this.b);
            return;
        }
        if (n == 5) {
            DefaultAnalyticsCollector.Q((DefaultAnalyticsCollector)this.b);
            return;
        }
        if (n == 6) {
            SsMediaSource.a((SsMediaSource)this.b);
            return;
        }
        if (n == 7) {
            PreloadMediaSource.b((PreloadMediaSource)this.b);
            return;
        }
        if (n == 8) {
            CompositingVideoSinkProvider.c((CompositingVideoSinkProvider)this.b);
            return;
        }
        if (n == 9) {
            LivePagedList.a((LivePagedList)this.b);
            return;
        }
        if (n == 10) {
            RxPagedListBuilder.PagingObservableOnSubscribe.a((RxPagedListBuilder.PagingObservableOnSubscribe)this.b);
            return;
        }
        if (n == 11) {
            ((InvalidationTracker)this.b).onAutoCloseCallback$room_runtime_release();
            return;
        }
        if (n == 12) {
            CoroutineWorker.a((CoroutineWorker)this.b);
            return;
        }
        if (n == 13) {
            d_2.j((d_2)this.b);
            return;
        }
        if (n == 14) {
            e_2.b((e_2.a_2)this.b);
            return;
        }
        if (n == 15) {
            FetchedAppSettingsManager.b((FetchedAppSettingsManager.a_2)this.b);
            return;
        }
        if (n == 16) {
            BackgroundJob.runJob((BackgroundJob)this.b);
            return;
        }
        if (n == 17) {
            AppEventsConversionsAPITransformerWebRequests.a((GraphRequest)this.b);
            return;
        }
        if (n == 18) {
            DeviceAuthDialog.f((DeviceAuthDialog)this.b);
            return;
        }
        if (n == 19) {
            // Tags 19 and 21 take a bare View or EditText rather than an owning component.
            BottomAppBar.a((View)this.b);
            return;
        }
        if (n == 20) {
            CarouselLayoutManager.a((CarouselLayoutManager)this.b);
            return;
        }
        if (n == 21) {
            DateSelector.a((EditText)this.b);
            return;
        }
        if (n == 22) {
            ((MaterialBackOrchestrator)this.b).startListeningForBackCallbacksWithPriorityOverlay();
            return;
        }
        if (n == 23) {
            ForegroundNotifier.a((ForegroundNotifier)this.b);
            return;
        }
        if (n == 24) {
            FirebaseInstallations.d((FirebaseInstallations)this.b);
            return;
        }
        if (n == 25) {
            ((TimeoutTask.TimeoutCallback)this.b).onTimeout();
            return;
        }
        if (n == 26) {
            VideoBlocksRenderer.refreshActive((VideoBlocksRenderer)this.b);
            return;
        }
        if (n == 27) {
            tasks.DeferredTask.runTask((tasks.DeferredTask)this.b);
            return;
        }
        if (n == 28) {
            // Tag 28 expects b to be an OkHttp Call.
            com.facebook.imagepipeline.backends.okhttp3.a_2.c.a((Call)this.b);
            return;
        }
        // Any tag above 28, and any negative tag, lands here, so b must then be an
        // io.piano.android.cxense.a_2.
        io.piano.android.cxense.a_2.a((io.piano.android.cxense.a_2)this.b);
    }
}
