/*
 * Plain TextView whose font comes from layout attributes: both shorter constructors funnel into
 * the three-argument one, which builds a TypefaceComponent for this view and passes it the
 * attribute set.
 */
package pl.lordator.android.lib.typeface;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.typeface.component.TypefaceComponent;

public class TypefaceTextView extends TextView {

    /**
     * Protected so subclasses can reach this view's component.
     */
    @NonNull protected final TypefaceComponent typefaceComponent;

    public TypefaceTextView(Context context) {
        this(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.typefaceComponent = new TypefaceComponent(this);
        // attrs is passed unchecked, null for the one-argument constructor.
        typefaceComponent.set(attrs);
    }

}
