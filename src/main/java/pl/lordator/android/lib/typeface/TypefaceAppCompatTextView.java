/*
 * Text view on the AppCompat base whose font comes from layout attributes: both shorter
 * constructors funnel into the three-argument one, which builds a TypefaceComponent for this view
 * and passes it the attribute set.
 */
package pl.lordator.android.lib.typeface;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import pl.lordator.android.lib.typeface.component.TypefaceComponent;

public class TypefaceAppCompatTextView extends AppCompatTextView {

    /**
     * Protected so subclasses can reach the component tied to this view.
     */
    @NonNull protected final TypefaceComponent typefaceComponent;

    public TypefaceAppCompatTextView(Context context) {
        this(context, null);
    }

    public TypefaceAppCompatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceAppCompatTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.typefaceComponent = new TypefaceComponent(this);
        // attrs is passed as received, which is null when built from code with the one-argument
        // constructor.
        typefaceComponent.set(attrs);
    }

}
