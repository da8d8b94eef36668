/*
 * Base for helpers that attach to one TextView and apply attributes from its XML. set skips the
 * work when the view is drawn by the layout editor and otherwise delegates to setSafety, which
 * subclasses implement.
 */
package pl.lordator.android.lib.typeface.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

abstract class TextViewComponent {

    private final TextView view;

    public TextViewComponent(@NonNull TextView view) {
        this.view = view;
    }

    public Context getContext() {
        return view.getContext();
    }

    public TextView getView() {
        return view;
    }

    public void set(@NonNull AttributeSet attrs) {
        // isInEditMode is true only when the view is rendered inside the layout editor.
        if (!view.isInEditMode()) {
            setSafety(attrs);
        }
    }

    public abstract void setSafety(@NonNull AttributeSet attrs);
}
