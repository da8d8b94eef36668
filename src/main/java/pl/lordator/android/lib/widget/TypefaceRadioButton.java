/*
 * A framework RadioButton that passes its XML attributes to a private TypefaceComponent.
 */
package pl.lordator.android.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

public class TypefaceRadioButton extends RadioButton {

    /**
     * Private, unlike the text and edit views, so only this class can reach it; it is built before
     * set runs.
     */
    @NonNull private final TypefaceComponent typefaceComponent = new TypefaceComponent(this);


    public TypefaceRadioButton(Context context) {
        this(context, null);
    }

    public TypefaceRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Runs on every constructor path with no null check, so the one-argument constructor
        // passes a null attrs.
        typefaceComponent.set(attrs);
    }
}
