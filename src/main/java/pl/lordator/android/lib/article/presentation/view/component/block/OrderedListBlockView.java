/*
 * Numbered variant of the list block. The base list view asks createDefaultListSpan for one span
 * per item, and this one returns a span that draws the item number followed by ". " in the leading
 * margin. The margin is exactly as wide as that label, so the item text is indented just enough to
 * clear it.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderedListBlockView extends ListBlockView
{
    public OrderedListBlockView(@NonNull Context context)
    {
        this(context, null);
    }

    public OrderedListBlockView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public OrderedListBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public ListSpan createDefaultListSpan(@NonNull Paint paint, int position)
    {
        // The position is passed on as given, so the first number shown depends on how the caller
        // counts items.
        return new NumberIndentSpan(getContext(), paint, position);
    }

    public static class NumberIndentSpan extends ListSpan
    {
        private static final String NUMBER_ENDING = ". ";

        @NonNull
        private final String numberText;
        @NonNull
        private final Paint paint;

        public NumberIndentSpan(
                @NonNull Context context, @NonNull Paint paint, @IntRange(from = 0) int itemPosition)
        {
            super(context, paint, itemPosition);
            this.paint = paint;
            // For position 3 the label is "3. ".
            this.numberText = itemPosition + NUMBER_ENDING;
        }

        @Override
        public void drawLeadingMargin(
                Canvas c, Paint p, int indentXPosition, int direction, int top, int baseline, int bottom,
                CharSequence text,
                int start, int end, boolean first, Layout layout)
        {
            // The number is painted only on the item's first line; wrapped lines keep the same
            // margin but stay blank.
            if (first)
            {
                Paint.Style style = p.getStyle();
                p.setStyle(Paint.Style.FILL);
                p.setTextAlign(Paint.Align.LEFT);
                // Drawn at x 0 on the line's baseline, whatever indent and direction are passed
                // in.
                c.drawText(
                        numberText,
                        0,
                        baseline,
                        p
                );
                // The fill style is restored because the paint passed in is also used to draw the
                // line's text.
                p.setStyle(style);
            }
        }

        @Override
        public int getLeadingMargin(boolean first)
        {
            // Measured with the paint given at construction, not the one used for drawing, so
            // every line of the item gets the same margin.
            return (int) paint.measureText(numberText);
        }
    }
}
