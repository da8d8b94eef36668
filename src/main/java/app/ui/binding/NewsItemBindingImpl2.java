/*
 * Concrete news item binding. It maps four views by id into slots 1 to 4 of a five-slot array,
 * with the root relative layout at slot 0, and passes them to the base class. The constructor then
 * clears the root's tag, records the binding on the root and queues a first rebind. Without
 * variables, a rebind only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;
import pl.lordator.android.lib.typeface.TypefaceTextView;

import app.resources3.ViewIds;

public final class NewsItemBindingImpl2 extends NewsItemBinding2 {

	/**
	 * These entries decide which array index each cast reads: item_image 1, item_gallery_image 2,
	 * item_title 3, item_authors 4.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();

	public long dirtyFlags = -1L;

	static {
		viewIds.put(ViewIds.item_image, 1);
		viewIds.put(ViewIds.item_gallery_image, 2);
		viewIds.put(ViewIds.item_title, 3);
		viewIds.put(ViewIds.item_authors, 4);
	}

	public NewsItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
	}

	private NewsItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
			(TypefaceTextView) bindings[4],
			(ImageView) bindings[2],
			(UrlDrawView) bindings[1],
			(LabelTextView) bindings[3],
			(RelativeLayout) bindings[0]);
		// Uses the root field that the base constructor set from bindings[0]; it works only after
		// super has assigned that field.
		this.root.setTag(null);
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
