/*
 * Draws a fixed number of filled bars, two by default, where title text would sit. Sizes come from
 * resources at construction: the bar height, a gap of 0.6 times the title text size, and an extra
 * right inset for bars after the first. onMeasure reserves room for every bar, its gap and the
 * padding. onDraw lays out each bar in turn using one reused Rect.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import pl.lordator.android.lib.article.R;

public class RecommendedTextPlaceholderView extends View {

    private static final int DEFAULT_LINES = 2;
    private static final float MULTILINE_FACTOR = .6F;

    private final Rect rectPlaceholder = new Rect();
    @ColorInt
    private int color;
    private Paint paint;
    private int height;
    private int margin;
    private int lines;
    private int secondLineRightMargin;

    public RecommendedTextPlaceholderView(Context context) {
        this(context, null);
    }

    public RecommendedTextPlaceholderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendedTextPlaceholderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private Rect computePlaceholderPosition(Canvas canvas, int lineNumber) {
        rectPlaceholder.left = getPaddingLeft();
        rectPlaceholder.top = getPaddingTop() + (lineNumber * margin) + (lineNumber * height);
        rectPlaceholder.right = widthStrategy(lineNumber, canvas.getWidth());
        rectPlaceholder.bottom = getPaddingTop() + ((lineNumber + 1) * height) + (lineNumber * margin);
        return rectPlaceholder;
    }

    private int computeViewHeight() {
        // A gap is counted after every line, including the last. With the numbers above and
        // paddingBottom 4, the height is 4 + 40 + 24 + 4 = 72.
        return getPaddingTop() + (height * lines) + (margin * lines) + getPaddingBottom();
    }

    private void initialize(Context context) {
        color = ContextCompat.getColor(context, R.color.article_related_placeholder_background);
        height = (int) getResources().getDimension(R.dimen.article_related_placeholder_height);
        margin = (int) (getResources().getDimension(R.dimen.article_related_title_text_size) * MULTILINE_FACTOR);
        secondLineRightMargin = (int) getResources().getDimension(R.dimen.article_related_normal_second_line_right_margin);
        lines = DEFAULT_LINES;
        initializePaints();
    }

    private void initializePaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    private int widthStrategy(int lineNumber, int canvasWidth) {
        int right;
        if (lineNumber == 0) {
            right = canvasWidth;
        } else {
            right = canvasWidth - secondLineRightMargin;
        }
        return right - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < lines; i++) {
            canvas.drawRect(computePlaceholderPosition(canvas, i), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        int measuredHeight = computeViewHeight();
        // EXACTLY takes the parent's size, AT_MOST caps the computed height at it, and UNSPECIFIED
        // keeps the computed height; the width always takes the spec size.
        if (mode != MeasureSpec.EXACTLY) {
            if (mode == MeasureSpec.AT_MOST) {
                measuredHeight = Math.min(measuredHeight, specSize);
            }
        } else {
            measuredHeight = specSize;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
