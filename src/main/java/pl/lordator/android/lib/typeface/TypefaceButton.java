package pl.lordator.android.lib.typeface;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.typeface.component.TypefaceComponent;

/**
 * Easy font drawing using {@link Button}.
 * <p/>
 * Note that recycling only works if you define android:text inside layout definition,
 * don't use text setter methods!
 */
public class TypefaceButton extends Button {

    @NonNull
    private final TypefaceComponent typefaceComponent;
    private int textResId = 0;

    public TypefaceButton(Context context) {
        this(context, null);
    }

    public TypefaceButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.typefaceComponent = new TypefaceComponent(this);

        if (attrs != null) {
            // A literal text in the layout gives minus one, and then redrawText cannot find a
            // resource to reload.
            textResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            this.typefaceComponent.set(attrs);
        }
    }

    /**
     * Redraws text from the resource given in android:text.
     */
    public void redrawText() {
        if (textResId == 0 || textResId == -1) {
            return;
        }
        // Any text set from code is replaced by the layout's resource string.
        setText(getResources().getString(textResId));
    }

}
