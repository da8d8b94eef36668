/*
 * Typed view holder for the fragment_sneak_peek layout. It exposes the list, the refresh button,
 * the swipe-to-refresh container and the sticky header as final fields, and its static bind and
 * inflate methods create instances. The short overloads fill in DataBindingUtil's default
 * component and call the longer ones. Those hand this layout's id to ViewDataBinding and cast the
 * result to this type. The class declares no bindable variables, so once created the object only
 * gives typed access to views.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.NestedRecycler;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.ShowableParentButton;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.StickyHeaderLayout;

public abstract class FragmentSneakPeekBinding extends ViewDataBinding {
  @NonNull
  public final NestedRecycler sneakPeakList;

  @NonNull
  public final ShowableParentButton sneakPeekRefreshButton;

  @NonNull
  public final SwipeRefreshLayout sneakPeekRefreshData;

  @NonNull
  public final StickyHeaderLayout sticky;

  /**
   * Attaches to a view already inflated from fragment_sneak_peek, using the default component; the
   * cast in the longer overload relies on the view being that layout's root.
   */
  public static FragmentSneakPeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSneakPeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSneakPeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSneakPeekBinding)bind(component, view, R.layout.fragment_sneak_peek);
  }

  @Deprecated
  @NonNull
  public static FragmentSneakPeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSneakPeekBinding)inflateInternal(inflater, R.layout.fragment_sneak_peek, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentSneakPeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSneakPeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSneakPeekBinding)inflateInternal(inflater, R.layout.fragment_sneak_peek, null, false, component);
  }

  /**
   * Called by the concrete subclass with views it has already looked up; the fields are final, so
   * they never change afterwards.
   */
  public FragmentSneakPeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedRecycler sneakPeakList, ShowableParentButton sneakPeekRefreshButton,
      SwipeRefreshLayout sneakPeekRefreshData, StickyHeaderLayout sticky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sneakPeakList = sneakPeakList;
    this.sneakPeekRefreshButton = sneakPeekRefreshButton;
    this.sneakPeekRefreshData = sneakPeekRefreshData;
    this.sticky = sticky;
  }
}
