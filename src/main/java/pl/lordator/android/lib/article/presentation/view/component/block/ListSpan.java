/*
 * Base for the leading-margin spans that mark list items, holding the application context, the
 * item's paint and its 1-based position for subclasses to draw with. getTypeface defaults to null,
 * which ListBlockView reads as keeping the item's own typeface.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListSpan implements LeadingMarginSpan {
    private final int listItemPosition;
    @NonNull
    private final Context context;
    @NonNull
    private final Paint paint;

    public ListSpan(@NonNull final Context context, @NonNull final Paint paint, final int listItemPosition) {
        // The application context is kept rather than the given one, so a span does not keep an
        // Activity reachable.
        this.context = context.getApplicationContext();
        this.paint = paint;
        this.listItemPosition = listItemPosition;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public int getListItemPosition() {
        return listItemPosition;
    }

    @NonNull
    public Paint getPaint() {
        return paint;
    }

    @Nullable
    public Typeface getTypeface() {
        return null;
    }
}
