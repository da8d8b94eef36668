/*
 * Overlay layout holding one LogotypeView for each logotype of the current video. show rebuilds
 * the children from a logotype list, passing each view the screen size and a load listener. Media
 * timer updates are forwarded to the LogotypeController, and size changes rescale every child to
 * the new width. release unregisters from the event bus, while uninitialize only clears the
 * logotypes.
 */
package pl.lordator.player.view.logotype;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import data.LogotypeList;

import events.PlayerEventBus;

import timer.MediaTimer;
import timer.MediaTimerListener;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.player.lifecycle.Initializable;
import pl.lordator.player.lifecycle.Releasable;

import pl.lordator.player.playlist.logotype.Logotype;

import overlay.LogotypeController;
import overlay.LogotypeLoadListener;

public class LicenseView extends RelativeLayout implements MediaTimerListener, Releasable, Initializable {

    public static final int emptyValue = 0;

    /**
     * Kept in step with the child views: filled in show and emptied in clearLogotypes.
     */
    public List<LogotypeView> logotypeViews = new ArrayList<>();
    public LogotypeController logotypeHelper = new LogotypeController();


    public LicenseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LicenseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registers with the event bus at construction; only release unregisters.
        PlayerEventBus.register(this);
    }

    public void show(@Nullable LogotypeList logotypes) {
        // Cleared first so calling show again replaces the logotypes instead of stacking them.
        clearLogotypes();
        if (logotypes != null && logotypes.hasLogotypes()) {
            for (Logotype logotype : logotypes) {
                // A logotype with an unknown position gets no view, since LogotypeView has no
                // alignment rule for it.
                if(logotype.getPosition() == Logotype.Position.UNKNOWN) continue;

                LogotypeView logotypeView = new LogotypeView(getContext());
                int width = Resources.getSystem().getDisplayMetrics().widthPixels;
                int height = Resources.getSystem().getDisplayMetrics().heightPixels;

                // The longer screen side is passed as width, so the reference is landscape in both
                // orientations: a 1080x1920 screen gives 1920 and 1080.
                logotypeView.initialize(logotype, Math.max(width, height), Math.min(width, height), new LogotypeLoadListener(this, logotypeView, logotype));
                logotypeViews.add(logotypeView);
                addView(logotypeView);
            }
        }
    }


    /**
     * Releases each view, empties the list, releases the controller and then detaches the
     * children.
     */
    public final void clearLogotypes() {
        for (LogotypeView logotypeView : logotypeViews) {
            logotypeView.release();
        }

        logotypeViews.clear();
        logotypeHelper.release();
        removeAllViews();
    }

    @Override
    public void onMediaTimerUpdated(MediaTimer mediaTimer) {
        if (logotypeHelper != null) {
            logotypeHelper.onMediaTimerUpdated(mediaTimer);
        }
    }

    @Override
    public void onSizeChanged(final int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so the resize runs after the current layout pass, once getWidth reflects the new
        // size.
        post(new Runnable() {
            @Override
            public void run() {
                if (logotypeViews != null) {
                    for (LogotypeView logotypeView : logotypeViews) {
                        logotypeView.resize(getWidth());
                    }
                }
            }
        });
    }

    @Override
    public void release() {
        PlayerEventBus.unregister(this);
        clearLogotypes();
    }

    @Override
    public void uninitialize() {
        clearLogotypes();
    }
}
