/*
 * Concrete binding for the webview content layout. The constructor takes the root LinearLayout and
 * the WidgetView from the mapped views, clears the root's layout tag and marks the binding dirty.
 * The layout has no bound variables, so setVariable ignores its input and executeBindings only
 * clears the dirty flags.
 */
package pl.lordator.lib.widget.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lordator.lib.widget.webview.R;
import pl.lordator.lib.widget.webview.internal.WidgetView;

public class WidgetWebviewContentBindingImpl extends WidgetWebviewContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // mapBindings stores the view with this id at index 1 of the bindings array, which is why the
    // constructor casts bindings[1] to WidgetView.
    sViewsWithIds.put(R.WidgetIds.widget_webview, 1);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public WidgetWebviewContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array: slot 0 holds the root layout and slot 1 holds the
    // WidgetView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private WidgetWebviewContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (WidgetView) bindings[1]
        );
    // initialize
    mboundView0 = (LinearLayout) bindings[0];
    // The layout tag was only needed to choose this binding class; setRootTag then links the root
    // view to this binding.
    mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
