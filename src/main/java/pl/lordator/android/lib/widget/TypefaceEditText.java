/*
 * A framework EditText that passes its XML attributes to a publicly exposed TypefaceComponent.
 */
package pl.lordator.android.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

public class TypefaceEditText extends EditText {

    /**
     * Public so that callers can reach the component; it is built after super(...) and before set
     * runs.
     */
    @NonNull public final TypefaceComponent typefaceComponent = new TypefaceComponent(this);

    public TypefaceEditText(Context context) {
        this(context, null);
    }

    public TypefaceEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Runs on every constructor path with no null check, so the one-argument constructor
        // passes a null attrs.
        typefaceComponent.set(attrs);
    }
}
