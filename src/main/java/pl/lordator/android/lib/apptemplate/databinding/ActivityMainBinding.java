package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.PreviewViewPager;
import pl.lordator.android.lib.apptemplate.view.activity.main.AppTemplateTabLayout;
import pl.lordator.android.lib.apptemplate.view.activity.main.ToolbarButtonsContainer;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.errorview.ErrorView;
/**
 * Data-binding base for activity_main: the drawer with the tabbed pager, toolbar, error view, audio player slot and navigation view.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewStubProxy audioPlayerStub;

  @NonNull
  public final Button buyASubscriptionButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final MainNavigationView navigationView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppTemplateTabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarButtonsContainer toolbarButtonsContainer;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView toolbarNavigationButton;

  @NonNull
  public final PreviewViewPager viewPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo,
      AppBarLayout appbar,
      ViewStubProxy audioPlayerStub,
      Button buyASubscriptionButton,
      DrawerLayout drawerLayout,
      ErrorView errorView,
      MainNavigationView navigationView,
      CoordinatorLayout rootLayout,
      AppTemplateTabLayout tabs,
      Toolbar toolbar,
      ToolbarButtonsContainer toolbarButtonsContainer,
      LinearLayout toolbarLayout,
      ImageView toolbarNavigationButton,
      PreviewViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.appbar = appbar;
    this.audioPlayerStub = audioPlayerStub;
    this.buyASubscriptionButton = buyASubscriptionButton;
    this.drawerLayout = drawerLayout;
    this.errorView = errorView;
    this.navigationView = navigationView;
    this.rootLayout = rootLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarButtonsContainer = toolbarButtonsContainer;
    this.toolbarLayout = toolbarLayout;
    this.toolbarNavigationButton = toolbarNavigationButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
