/*
 * Concrete binding for activity_news_list. The constructor maps views into a 6-slot array and
 * passes each slot to the base constructor as a typed field. It then clears the root's tag,
 * registers the binding on the root and schedules a first rebind. The layout has no variables or
 * observables, so executeBindings only resets the dirty flag, which is guarded by synchronized
 * (this).
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.main.TypefaceTabLayout;

public class ActivityNewsListBindingImpl extends ActivityNewsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to a slot in the bindings array. Slot 0 is the CoordinatorLayout root,
    // which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.news_list_content, 1);
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.toolbar_title, 4);
    sViewsWithIds.put(R.id.tabs, 5);
  }

  /**
   * The initial value of -1 marks bindings as pending until executeBindings first sets the flag to
   * 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots covers indexes 0 through 5, the highest being tabs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityNewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 becomes rootLayout and slot 2 becomes appBarLayout. The content binding is created
    // only if slot 1 holds a view; otherwise null is passed.
    super(bindingComponent, root, 0, (AppBarLayout)bindings[2], (bindings[1] != null) ? ActivityNewsListContentBinding.bind((View)bindings[1]) : null, (CoordinatorLayout)bindings[0], (TypefaceTabLayout)bindings[5], (Toolbar)bindings[3], (TextView)bindings[4]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There are no expressions or nested bindings to run, so clearing the flag completes the
      // pass.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    // Schedules executeBindings after setting the dirty bit, outside the lock.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because no observable fields are registered.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and keeps nothing, because this binding holds no variables.
    return true;
  }
}
