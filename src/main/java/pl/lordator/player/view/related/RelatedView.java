/*
 * Shows an overlay for the next item, with a thumbnail, a title, a progress indicator and a layout
 * that holds a countdown button and a cancel control. show and initialize(autoNext) meet in
 * startCountDown. If show comes first, only the progress indicator appears, and the later
 * initialization starts the countdown. If show comes after initialization, it starts the countdown
 * directly. The countdown runs only when autoNext is set, and hide clears everything and marks the
 * view inactive.
 */
package pl.lordator.player.view.related;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fm.LayoutIds;
import fm.ViewIds;

import on.Initializable;
import on.Lifecycles;
import on.Releasable;

import cn.NextMovieListener;
import pl.lordator.player.thumb.ThumbView;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.thumb.ThumbViewFactory;

public class RelatedView extends RelativeLayout implements Releasable, Initializable, RelatedButton.RelatedActionListener {

    /**
     * True from initialize(autoNext) until hide; it decides whether show starts the countdown or
     * waits with the progress indicator.
     */
    public boolean active;

    public FrameLayout thumbContainer;

    public TextView titleView;

    public ThumbView thumbView;

    public View progressView;

    public View layoutView;

    public RelatedButton nextButton;

    public RelatedViewListener listener;

    public boolean autoNext;

    public RelatedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, LayoutIds.related_view, this);

        thumbContainer = findViewById(ViewIds.thumb_container);
        titleView = findViewById(ViewIds.related_title_text_view);
        progressView = findViewById(ViewIds.related_progress);
        layoutView = findViewById(ViewIds.related_layout);
        nextButton = findViewById(ViewIds.related_next);
        nextButton.setOnRelatedButtonListener(this);
        findViewById(ViewIds.related_cancel).setOnClickListener(new CancelClickListener(this));
    }

    public void setOnRelatedViewListener(RelatedViewListener listener) {
        this.listener = listener;
    }

    public void initialize(String title, String thumbUrl, boolean autoNext) {
        // Runs first, so the countdown may start before the title and thumbnail are set.
        initialize(autoNext);
        if (titleView != null) {
            titleView.setText(title);
        }
        if (thumbView != null) {
            thumbView.clear();
            thumbView.setImageUrl(thumbUrl);
            thumbView.show();
        }
    }

    @Override
    public void onRelatedButtonAction() {
        // The listener is cast to NextMovieListener, so it must implement that interface as well.
        if (listener != null) {
            ((NextMovieListener) listener).onNextMovieAction();
        }
    }

    public void initialize(PlayerConfig config) {
        ThumbViewFactory factory = config.getThumbViewFactory();
        // The thumb view is created once and only when a factory is configured. Later calls reuse
        // it, and with no factory thumbView stays null, so thumbnail updates are skipped.
        if (factory != null && thumbView == null && thumbContainer != null) {
            thumbView = factory.createThumbView(this.getContext());
            thumbContainer.addView(thumbView.getView());
        }
        String thumbUrl = config.getThumbUrl();
        if (thumbView != null) {
            thumbView.clear();
            thumbView.setImageUrl(thumbUrl);
            thumbView.show();
        }
    }

    public void initialize(boolean autoNext) {
        this.autoNext = autoNext;
        this.active = true;
        // The indicator is visible only if show ran while the view was inactive, so the waiting
        // countdown starts here.
        if (progressView.getVisibility() == View.VISIBLE) {
            startCountDown();
        }
    }

    public final void startCountDown() {
        progressView.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
        // Without autoNext the view becomes visible, but no countdown starts and the button layout
        // is left as it was.
        if (autoNext) {
            layoutView.setVisibility(View.VISIBLE);
            nextButton.startCountDownAnimation();
        }
    }

    public void hide() {
        progressView.setVisibility(View.GONE);
        layoutView.setVisibility(View.GONE);
        setVisibility(View.GONE);
        titleView.setText("");
        if (thumbView != null) {
            thumbView.clear();
        }
        // After this, show returns to the progress-indicator state until the view is initialized
        // again.
        active = false;
    }

    public void show() {
        if (active) {
            startCountDown();
        } else {
            layoutView.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void uninitialize() {
        hide();
        // Also cancels the button's countdown and empties its fill.
        Lifecycles.uninitialize(nextButton);
    }

    @Override
    public void release() {
        // Child components are released before the references to them are dropped.
        Lifecycles.release(thumbView, nextButton);
        progressView = null;
        nextButton = null;
        titleView = null;
        thumbView = null;
        thumbContainer = null;
        listener = null;
    }


    /**
     * Declares no methods; the next-button action reaches the listener through the
     * NextMovieListener cast.
     */
    public interface RelatedViewListener {

    }

}
