/*
 * Draws a text button inside a rounded frame that fills in during a ten-second countdown.
 * startCountDownAnimation animates progress from 0 to 1 through the PROGRESS property, and each
 * step invalidates the view. onDraw paints a white stroked frame and a filled rounded background,
 * then repaints the frame in the theme color, clipped to the left fraction given by progress. A
 * click notifies the listener and cancels the countdown. uninitialize cancels and resets progress
 * to zero, and release also drops the listener, animator, bounds and paints.
 */
package pl.lordator.player.view.related;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import fm.ColorIds;

import on.Initializable;
import on.Releasable;

public class RelatedButton extends AppCompatTextView implements View.OnClickListener, Releasable, Initializable {

    /**
     * Lets ObjectAnimator drive progress through direct getter and setter calls.
     */
    public static final Property<RelatedButton, Float> PROGRESS = new Property<RelatedButton, Float>(Float.class, "progress") {
        @Override
        public Float get(RelatedButton object) {
            return object.getProgress();
        }

        @Override
        public void set(RelatedButton object, Float value) {
            object.setProgress(value);
        }
    };

    /**
     * True once a countdown is cancelled; cleared when a new one starts.
     */
    public boolean cancelled;

    public Paint backgroundPaint = new Paint();

    public Paint progressPaint = new Paint();

    public float cornerRadius;

    public float progress;

    /**
     * Half the stroke width, so a stroke centred on the bounds stays inside the view.
     */
    public float strokeInset;

    public float strokeWidth;

    public int themeColor;

    public Animator countDownAnimator;

    public RectF bounds = new RectF();

    public RelatedActionListener listener;

    public RelatedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public RelatedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    public void setOnRelatedButtonListener(RelatedActionListener listener) {
        this.listener = listener;
    }

    /**
     * Final so the constructors do not call an overridable method. Sizes follow display density:
     * at density 3 the stroke is 6 px, its inset 3 px and the corner radius 15 px.
     */
    public final void initPaints(Context context) {
        float density = this.getResources().getDisplayMetrics().density;
        strokeWidth = 2f * density;
        cornerRadius = 5f * density;
        strokeInset = strokeWidth / 2f;
        themeColor = ContextCompat.getColor(context, ColorIds.player_theme_color);

        setOnClickListener(this);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);

        // Copies stroke width and anti-aliasing, then switches to a filled style in its own color.
        progressPaint = new Paint(backgroundPaint);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(ContextCompat.getColor(context, ColorIds.player_related_button_color));
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // Compensate the horizontal scroll of the text view so the frame stays in place.
        canvas.translate(getScrollX(), 0);

        // White outline first, then the filled background on the same rounded rectangle.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, progressPaint);
        // The shared paint is recolored only for the clipped redraw and set back to white at the
        // end, so the next frame starts with a white outline again.
        backgroundPaint.setColor(themeColor);

        // For example, width 200 and progress 0.25 clip the redraw to the leftmost 50 px, so a
        // quarter of the frame shows in the theme color.
        float progressX = getWidth() * progress;
        RectF rect = new RectF(0, 0, progressX, getHeight());
        canvas.clipRect(rect, Region.Op.INTERSECT);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        backgroundPaint.setColor(Color.WHITE);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inset by half the stroke on every side.
        bounds = new RectF(
                0 + strokeInset,
                0 + strokeInset,
                w - strokeInset,
                h - strokeInset);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onRelatedButtonAction();
        }
        // The countdown is cancelled even when no listener is set.
        cancelCountDown();
    }

    public void startCountDownAnimation() {
        // Replaces a running countdown, so two animators never drive progress at once.
        if (countDownAnimator != null && countDownAnimator.isRunning()) {
            countDownAnimator.cancel();
        }
        cancelled = false;
        countDownAnimator = ObjectAnimator.ofFloat(this, PROGRESS, 0f, 1f);
        countDownAnimator.setInterpolator(new LinearInterpolator());
        countDownAnimator.addListener(new CountDownListener(this));
        // Over 10000 ms with a linear interpolator, progress grows evenly at 0.1 per second.
        countDownAnimator.setDuration(10000);
        countDownAnimator.start();
    }

    @Override
    public void uninitialize() {
        cancelCountDown();
        // Empties the fill so the next countdown starts from nothing.
        setProgress(0f);
    }

    @Override
    public void release() {
        cancelCountDown();
        listener = null;
        countDownAnimator = null;
        bounds = null;
        backgroundPaint = null;
        progressPaint = null;
    }

    public final void cancelCountDown() {
        // Set first so it already holds when cancel() delivers its cancel and end callbacks
        // synchronously.
        cancelled = true;
        if (countDownAnimator != null && countDownAnimator.isStarted()) {
            countDownAnimator.cancel();
        }
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // Each animator step redraws the fill.
        invalidate();
    }


    public interface RelatedActionListener {
        void onRelatedButtonAction();
    }

}
