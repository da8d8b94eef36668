/*
 * A framework Button that passes its XML attributes to a TypefaceComponent and keeps the
 * android:text resource so that redrawText can load it again.
 */
package pl.lordator.android.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

public class TypefaceButton extends Button {

    /**
     * Created once super(...) returns, so it exists before set(attrs) runs.
     */
    @NonNull private final TypefaceComponent typefaceComponent = new TypefaceComponent(this);
    /**
     * Stays 0 without attributes; becomes -1 when android:text is missing or holds literal text.
     */
    private int textResId = 0;

    public TypefaceButton(Context context) {
        this(context, null);
    }

    public TypefaceButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceButton(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // When there are no attributes, both the text lookup and the typeface setup are skipped.
        if (attrs != null) {
            textResId =
                attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            typefaceComponent.set(attrs);
        }
    }

    /**
     * Reloads the text from the stored resource; with no resource id the text is left as is.
     */
    public void redrawText() {
        if (textResId == 0 || textResId == -1) {
            return;
        }
        // The string comes from the current Resources, so it follows the configuration in force at
        // the call.
        setText(getResources().getString(textResId));
    }
}
