/*
 * Draws filled circular bullets for list items. The view hands each nesting level a BulletSpan,
 * which reserves a leading margin and paints one circle beside the first line of an item. Sizes
 * are converted from dp once per view and shared by all of its spans.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

public class UnorderedListBlockView
        extends ListBlockView {

    private static final float SPAN_MARGIN_DP = 11.0F;

    private static final float BULLET_RADIUS_DP = 2.5F;

    /**
     * Field initializers run after the superclass constructor, so resources are already available
     * when these conversions execute.
     */
    private final int spanMargin = dpToPx(SPAN_MARGIN_DP);

    private final int bulletRadius = dpToPx(BULLET_RADIUS_DP);

    public UnorderedListBlockView(Context context) {
        this(context, null);
    }

    public UnorderedListBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnorderedListBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Truncates toward zero, so 2.5 dp at density 2.75 gives 6.875 and yields 6 px rather than 7.
     */
    private int dpToPx(float value) {
        float densityPx = getResources().getDisplayMetrics().density;
        return (int) (value * densityPx);
    }

    @NonNull
    @Override
    public ListSpan createDefaultListSpan(@NonNull Paint paint, int level) {
        return new BulletSpan(getContext(), paint, level, spanMargin, bulletRadius);
    }

    public static class BulletSpan
            extends ListSpan {

        private static final float HALF = 0.5F;

        private final int gapWidth;

        private final int bulletRadius;

        public BulletSpan(@NonNull Context context, @NonNull Paint paint, int level, int gapWidth, int bulletRadius) {
            super(context, paint, level);
            this.gapWidth = gapWidth;
            this.bulletRadius = bulletRadius;
        }

        @Override
        public void drawLeadingMargin(Canvas canvas, Paint painter, int marginSize, int direction, int topOfMarginLine,
            int baseline, int bottomOfMarginLine, CharSequence text, int spanStartLinePosition,
            int spanEndLinePosition, boolean spanAtFirstLine, Layout layout) {
            if (spanAtFirstLine) {
                Paint.Style originalStyle = painter.getStyle();
                painter.setStyle(Paint.Style.FILL);
                // Direction is 1 for left-to-right and -1 for right-to-left, so the centre sits
                // one radius inside the margin edge; with marginSize 0 and radius 5 it lands at 5.
                float bulletDrawingX = marginSize + direction * bulletRadius;
                float bulletDrawingY = (topOfMarginLine + bottomOfMarginLine) * HALF;
                canvas.drawCircle(bulletDrawingX, bulletDrawingY, bulletRadius, painter);
                // The style is restored because the same Paint is then used to draw the text.
                painter.setStyle(originalStyle);
            }
        }

        @Override
        public int getLeadingMargin(boolean firstLine) {
            // The margin is the bullet diameter plus the gap; with density 2 that is 2 * 5 + 22 =
            // 32 px.
            return 2 * bulletRadius + gapWidth;
        }
    }
}
