/*
 * An AppCompatEditText that passes its XML attributes to a TypefaceComponent, which it exposes as
 * a public field.
 */
package pl.lordator.android.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

public class TypefaceAppCompatEditText extends AppCompatEditText {

    /**
     * Public so that callers can reach the component directly; it is built after super(...) and
     * before set is called.
     */
    @NonNull public final TypefaceComponent typefaceComponent = new TypefaceComponent(this);

    public TypefaceAppCompatEditText(Context context) {
        this(context, null);
    }

    public TypefaceAppCompatEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceAppCompatEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Runs on every constructor path with no null check, so the one-argument constructor
        // passes a null attrs.
        typefaceComponent.set(attrs);
    }
}
