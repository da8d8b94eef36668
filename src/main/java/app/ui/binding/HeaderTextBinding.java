/*
 * Base binding for the header text layout, keeping the container frame layout that its subclass
 * passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.typeface.TypefaceTextView;

public abstract class HeaderTextBinding extends ViewDataBinding {

	public final FrameLayout container;

	public HeaderTextBinding(Object obj, View view, int n, TypefaceTextView headerText, FrameLayout container) {
		super(obj, view, n);
		this.container = container;
	}

}
