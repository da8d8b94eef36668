/*
 * RadioButton whose font comes from layout attributes: both shorter constructors funnel into the
 * three-argument one, which builds a TypefaceComponent for this view and passes it the attribute
 * set.
 */
package pl.lordator.android.lib.typeface;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.typeface.component.TypefaceComponent;

public class TypefaceRadioButton extends RadioButton {
    /**
     * Private, unlike the text views, so subclasses cannot reach it.
     */
    @NonNull private final TypefaceComponent typefaceComponent;

    public TypefaceRadioButton(Context context) {
        this(context, null);
    }

    public TypefaceRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.typefaceComponent = new TypefaceComponent(this);
        // attrs is passed unchecked, null for the one-argument constructor.
        typefaceComponent.set(attrs);
    }
}
