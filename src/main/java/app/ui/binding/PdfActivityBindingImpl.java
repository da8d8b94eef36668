/*
 * Concrete binding for the PDF screen. It maps four views by id into a five-slot array and passes
 * them, with the root, to the base class. The constructor then clears the root's tag, records the
 * binding on the root and queues a first rebind. There are no variables, so executeBindings only
 * resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pl.lordator.android.lib.typeface.TypefaceTextView;

import app.resources3.ViewIds;

public final class PdfActivityBindingImpl extends PdfActivityBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();

	public long dirtyFlags = -1L;

	static {
		viewIds.put(ViewIds.appbar, 1);
		viewIds.put(ViewIds.toolbar, 2);
		viewIds.put(ViewIds.toolbar_title, 3);
		viewIds.put(ViewIds.pdf_container, 4);
	}

	public PdfActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Slot 0 holds the root view, which the constructor stores as pdfContainer; the four
		// mapped ids fill slots 1 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
	}

	private PdfActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
			(AppBarLayout) bindings[1],
			(FrameLayout) bindings[0],
			(LinearLayout) bindings[4],
			(Toolbar) bindings[2],
			(TypefaceTextView) bindings[3]);
		// pdfContainer is the root here, so this clears the root view's tag before setRootTag
		// stores the binding on it.
		this.pdfContainer.setTag(null);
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
