/*
 * Check box that hands its XML attributes to a TypefaceComponent bound to this view. The component
 * is created during field initialization, and set(attrs) runs after the superclass constructor,
 * with null attributes when the box is built from code.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import pl.lordator.android.lib.typeface.component.TypefaceComponent;

public class TypefaceCheckBox extends AppCompatCheckBox {

    @NonNull
    private final TypefaceComponent typefaceComponent = new TypefaceComponent(this);

    public TypefaceCheckBox(Context context) {
        this(context, null);
    }

    public TypefaceCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        typefaceComponent.set(attrs);
    }
}
