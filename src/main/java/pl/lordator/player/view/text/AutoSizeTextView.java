package pl.lordator.player.view.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import resources.ColorIds;

/**
 * Base class for all text views created within player library that should not depend on various screen resolutions.
 */
public abstract class AutoSizeTextView extends AppCompatTextView {

    /**
     * Zero until the first onSizeChanged, so any draw before layout strokes with width 0.
     */
    public float strokeSize;
    public final int strokeColor;
    public final int textColor;

    public AutoSizeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textColor = ContextCompat.getColor(context, ColorIds.player_text_color);
        strokeColor = ContextCompat.getColor(context, ColorIds.player_text_stroke_color);
    }

    /**
     * Divisor of the view width in pixels: a factor of 20 on a 1000 px wide view gives 50 px text.
     */
    public abstract float getTextSizeFactory();

    public abstract float getStrokeSizeFactory();

    /**
     * Draw the text view with a stroke
     */
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // The fill pass resets style and width because the stroke pass below leaves the shared
        // paint in STROKE mode.
        Paint textPaint = getPaint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(0);
        textPaint.setAntiAlias(true);
        setTextColor(textColor);

        super.onDraw(canvas);

        // The outline is drawn second so it lies over the filled glyphs; swapping the passes would
        // hide the outline under the fill.
        textPaint = getPaint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(strokeSize);
        textPaint.setAntiAlias(true);
        setTextColor(strokeColor);

        super.onDraw(canvas);
    }

    /**
     * Called on text view resize {@see View#onSizeChanged}. This handles resize event and makes appropriate changes in document text size.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // With a factor of 800, a 1600 px wide view gets a 2 px stroke; a factor of zero would
        // make the sizes infinite.
        this.strokeSize = w / getStrokeSizeFactory();
        // Pixel units keep the size tied to view width and ignore the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, w / getTextSizeFactory());
    }
}
