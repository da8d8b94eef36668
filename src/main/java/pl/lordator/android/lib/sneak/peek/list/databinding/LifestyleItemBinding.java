/*
 * Typed view holder for the lifestyle_item layout, with four view fields and two bindable
 * variables. A SneakPeekHorizontalModel supplies the item's content and a LifestyleRenderer
 * handles its share button. Static bind and inflate methods create instances, and the short
 * overloads supply DataBindingUtil's default component. The setters are abstract: the concrete
 * subclass stores the value in the protected field, marks it dirty and schedules a rebind. The
 * getters here just read those fields back.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.LifestyleRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;

public abstract class LifestyleItemBinding extends ViewDataBinding {
  @NonNull
  public final UrlDrawView logoImage;

  @NonNull
  public final LabelTextView sneakPeekNewsTitle;

  @NonNull
  public final ImageButton sneakPeekShareImage;

  @NonNull
  public final UrlDrawView sneakPeekSneakLogo;

  /**
   * Holds the last model passed to setSneak and is null until then; while it is null, the concrete
   * subclass binds empty values and hides the optional views.
   */
  @Bindable
  protected SneakPeekHorizontalModel mSneak;

  /**
   * Read when the share button is clicked, not during binding, so replacing it takes effect on the
   * next click without redrawing anything.
   */
  @Bindable
  protected LifestyleRenderer mHandler;

  public static LifestyleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LifestyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LifestyleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LifestyleItemBinding)bind(component, view, R.layout.lifestyle_item);
  }

  @Deprecated
  @NonNull
  public static LifestyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LifestyleItemBinding)inflateInternal(inflater, R.layout.lifestyle_item, root, attachToRoot, component);
  }

  @NonNull
  public static LifestyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LifestyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving the caller to add the returned root view.
    return (LifestyleItemBinding)inflateInternal(inflater, R.layout.lifestyle_item, null, false, component);
  }

  public LifestyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UrlDrawView logoImage, LabelTextView sneakPeekNewsTitle, ImageButton sneakPeekShareImage,
      UrlDrawView sneakPeekSneakLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.sneakPeekNewsTitle = sneakPeekNewsTitle;
    this.sneakPeekShareImage = sneakPeekShareImage;
    this.sneakPeekSneakLogo = sneakPeekSneakLogo;
  }

  /**
   * The concrete subclass stores the value, sets its dirty bit and requests a rebind; the views
   * change on the next binding pass, not inside this call.
   */
  public abstract void setSneak(@Nullable SneakPeekHorizontalModel sneak);

  @Nullable
  public SneakPeekHorizontalModel getSneak() {
    return mSneak;
  }

  public abstract void setHandler(@Nullable LifestyleRenderer handler);

  @Nullable
  public LifestyleRenderer getHandler() {
    return mHandler;
  }
}
