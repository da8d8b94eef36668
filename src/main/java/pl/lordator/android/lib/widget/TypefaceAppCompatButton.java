/*
 * An AppCompatButton that passes its XML attributes to a TypefaceComponent and keeps the string
 * resource of android:text so that redrawText can load it again.
 */
package pl.lordator.android.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

public class TypefaceAppCompatButton extends AppCompatButton {

    /**
     * Created once super(...) returns and before the constructor body, so it exists when
     * set(attrs) runs.
     */
    @NonNull private final TypefaceComponent typefaceComponent = new TypefaceComponent(this);
    /**
     * Stays 0 when built without attributes; becomes -1 when android:text is missing or holds
     * literal text rather than a resource.
     */
    private int textResId = 0;

    public TypefaceAppCompatButton(Context context) {
        this(context, null);
    }

    public TypefaceAppCompatButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceAppCompatButton(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // When there are no attributes, both the text lookup and the typeface setup are skipped.
        if (attrs != null) {
            textResId =
                attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            typefaceComponent.set(attrs);
        }
    }

    /**
     * Reloads the text from the stored resource, e.g. after a locale change; with no resource id
     * the text is left as it is.
     */
    public void redrawText() {
        if (textResId == 0 || textResId == -1) {
            return;
        }
        // Reads through the current Resources, so the text follows the configuration in force at
        // the call.
        setText(getResources().getString(textResId));
    }
}
