/*
 * Custom view that draws a text-loading placeholder as a column of filled bars, one per line.
 * Colour, bar height, gap, line count and the shortening of later lines come from XML attributes,
 * or from resource defaults when none are given. onMeasure sizes the height from those values, and
 * onDraw recomputes each bar's rectangle into a single shared Rect.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import pl.lordator.android.lib.article.R;

public class RelatedTextPlaceholderView extends View {

    private static final String FLOW = "RelatedPlaceholderFlow";
    /**
     * The default gap between bars is the related-title text size times 0.6.
     */
    private static final float MULTILINE_FACTOR = .6f;
    private static final int DEFAULT_LINES = 2;
    private Paint paint;

    @ColorInt
    private int color;
    private int height;
    private int margin;
    private int lines;
    private int secondLineRightMargin;
    private Rect rectPlaceholder;

    public RelatedTextPlaceholderView(Context context) {
        this(context, null);
    }

    public RelatedTextPlaceholderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedTextPlaceholderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rectPlaceholder = new Rect();
        initialize(context, attrs);
    }

    /**
     * Bar n spans from n*(height+margin) to that plus height, offset by top padding. With height
     * 20, margin 10 and padding 5, bar 1 runs from 35 to 55. The same Rect is overwritten and
     * returned on every call.
     */
    private Rect computePlaceholderPosition(Canvas canvas, int number) {
        rectPlaceholder.left = getPaddingLeft();
        rectPlaceholder.top = (height * number) + (margin * number) + getPaddingTop();
        rectPlaceholder.right = widthStrategy(number, canvas.getWidth());
        rectPlaceholder.bottom = ((number + 1) * height) + (number * margin) + getPaddingTop();

        return rectPlaceholder;
    }

    /**
     * Counts a margin after every bar, including the last. With 2 lines, height 20, margin 10 and
     * padding 5 top and bottom, the height is 70.
     */
    private int computeViewHeight() {
        int height = (this.height * lines) + (margin * lines) + getPaddingTop();
        return height + getPaddingBottom();
    }

    private void initialize(Context context, @Nullable AttributeSet attrs) {
        int defaultColor = ContextCompat.getColor(context, R.color.article_related_placeholder_background);
        int defaultHeight = (int) getResources().getDimension(R.dimen.article_related_placeholder_height);
        int defaultMargin = (int) (getResources().getDimension(R.dimen.article_related_title_text_size) * MULTILINE_FACTOR);
        int defaultRelatedSecondLineRightMargin = (int) getResources().getDimension(R.dimen.article_related_normal_second_line_right_margin);

        // Views created in code have no attributes and use the defaults directly.
        if (attrs != null) {
            TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.RelatedTextPlaceholderView, 0, 0);
            color = typed.getColor(R.styleable.RelatedTextPlaceholderView_color, defaultColor);
            height = (int) typed.getDimension(R.styleable.RelatedTextPlaceholderView_bar_height, defaultHeight);
            margin = (int) typed.getDimension(R.styleable.RelatedTextPlaceholderView_bar_margin, defaultMargin);
            lines = typed.getInteger(R.styleable.RelatedTextPlaceholderView_lines, DEFAULT_LINES);
            secondLineRightMargin = (int) typed.getDimension(R.styleable.RelatedTextPlaceholderView_second_line_right_margin, defaultRelatedSecondLineRightMargin);
            // Releases the TypedArray once all values have been read.
            typed.recycle();
        } else {
            color = defaultColor;
            height = defaultHeight;
            margin = defaultMargin;
            lines = DEFAULT_LINES;
            secondLineRightMargin = defaultRelatedSecondLineRightMargin;
        }

        initializePaints();
    }

    private void initializePaints() {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /* The first line takes the full width,
     + each next line is shorter by secondLineRightMargin */
    private int widthStrategy(int number, int width) {
        // With width 300, padding 16 on each side and margin 40, the right edge is 268 for bar 0
        // and 228 for every later bar.
        if (number != 0) {
            width -= secondLineRightMargin;
        }
        width -= getPaddingLeft() + getPaddingRight();
        return width;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A lines value of zero or less draws nothing, while computeViewHeight still reserves the
        // padding.
        for (int index = 0; index < lines; index++) {
            Rect placeholderRect = computePlaceholderPosition(canvas, index);
            canvas.drawRect(placeholderRect, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int finalHeight;
        // The width is taken from the spec size whatever its mode.
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        int calculatedViewHeight = computeViewHeight();

        // EXACTLY uses the parent's height, AT_MOST caps the computed height at it, and
        // UNSPECIFIED uses the computed height.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                finalHeight = viewHeight;
                break;
            case MeasureSpec.AT_MOST:
                finalHeight = Math.min(calculatedViewHeight, viewHeight);
                break;
            default:
                finalHeight = calculatedViewHeight;
        }

        setMeasuredDimension(viewWidth, finalHeight);
    }
}
