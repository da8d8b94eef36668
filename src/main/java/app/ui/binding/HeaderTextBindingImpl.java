/*
 * Concrete header text binding. The root frame at slot 0 becomes container, and the header text is
 * mapped from its id into slot 1. The constructor then clears the root's tag, records the binding
 * on the root and queues a first rebind. Nothing is bound, so executeBindings just clears the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.typeface.TypefaceTextView;

import app.resources3.ViewIds;

public final class HeaderTextBindingImpl extends HeaderTextBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();

	public long dirtyFlags = -1L;

	static {
		viewIds.put(ViewIds.header_text, 1);
	}

	public HeaderTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Array length 2 covers the root at index 0 and the header text at index 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
	}

	private HeaderTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
			(TypefaceTextView) bindings[1],
			(FrameLayout) bindings[0]);
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero value, including the initial -1, reports pending bindings.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
