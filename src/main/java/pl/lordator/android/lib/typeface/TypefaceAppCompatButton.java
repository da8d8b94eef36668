package pl.lordator.android.lib.typeface;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import pl.lordator.android.lib.typeface.component.TypefaceComponent;

/**
 * Easy font drawing using {@link AppCompatButton}.
 * <p/>
 * Note that recycling only works if you define android:text inside layout definition,
 * don't use text setter methods!
 */
public class TypefaceAppCompatButton extends AppCompatButton {

    @NonNull
    private final TypefaceComponent typefaceComponent;
    /**
     * Zero until a layout supplies android:text; a literal string, not a resource, gives minus one
     * instead.
     */
    private int textResId = 0;

    public TypefaceAppCompatButton(Context context) {
        this(context, null);
    }

    public TypefaceAppCompatButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceAppCompatButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.typefaceComponent = new TypefaceComponent(this);

        if (attrs != null) {
            // Stores only the resource id so redrawText can reload the string later, for example
            // after the locale changes.
            textResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            this.typefaceComponent.set(attrs);
        }
    }

    /**
     * Redraws text from the resource given in android:text.
     */
    public void redrawText() {
        // Leaves the text as is if android:text was not a string resource in the layout, as the
        // stored id is then zero or minus one.
        if (textResId == 0 || textResId == -1) {
            return;
        }
        setText(getResources().getString(textResId));
    }

}
