/*
 * Base for helpers that apply XML attributes to a wrapped TextView. set() skips the subclass's
 * setSafety while the view is in edit mode, so asset loading only happens at run time.
 */
package pl.lordator.android.lib.widget.component;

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
        return this.view.getContext();
    }

    public TextView getView() {
        return this.view;
    }

    public void set(@NonNull AttributeSet attrs) {
        if (!this.view.isInEditMode()) {
            setSafety(attrs);
        }
    }

    /**
     * Subclasses read their attributes here; set() only calls it outside edit mode.
     */
    public abstract void setSafety(@NonNull AttributeSet attrs);
}
