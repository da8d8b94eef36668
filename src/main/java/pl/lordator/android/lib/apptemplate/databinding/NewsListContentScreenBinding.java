/*
 * Declares the ViewPager field of the news_list_content_screen data-binding layout and the static
 * entry points that return a binding for it. Entry points that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads with an explicit
 * component. Those overloads call ViewDataBinding's bind or inflateInternal with the layout id and
 * cast the result to this abstract type.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import pl.lordator.android.lib.apptemplate.R;

public abstract class NewsListContentScreenBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass resolves viewPager before calling this; the base class gets the root and the
   * count of observed fields.
   */
  public NewsListContentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public static NewsListContentScreenBinding bind(@NonNull View view) {
    // Forwards with the default component, so it behaves like the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsListContentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListContentScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting requires the view to come from news_list_content_screen; another layout's binding
    // makes it throw.
    return (NewsListContentScreenBinding)bind(component, view, R.layout.news_list_content_screen);
  }

  @Deprecated
  @NonNull
  public static NewsListContentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so a true value adds the inflated layout to root.
    return (NewsListContentScreenBinding)inflateInternal(inflater, R.layout.news_list_content_screen, root, attachToRoot, component);
  }

  @NonNull
  public static NewsListContentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsListContentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the screen with no parent and no attaching, so it has no layout params until added.
    return (NewsListContentScreenBinding)inflateInternal(inflater, R.layout.news_list_content_screen, null, false, component);
  }
}
