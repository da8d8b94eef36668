/*
 * Abstract data binding for the scroller layout that exposes a title LabelTextView and a
 * ViewPager2. The three-argument inflate fills in DataBindingUtil's default component and
 * delegates to the deprecated four-argument form, which inflates the scroller layout through
 * ViewDataBinding.inflateInternal; attachToParent controls whether the result is added to parent,
 * which may be null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources3.LayoutIds2;
import pl.lordator.android.lib.labeltextview.LabelTextView;

public abstract class ScrollerBinding extends ViewDataBinding {
    @NonNull
    public final LabelTextView title;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes the views in title, then pager order; ScrollerBindingImpl supplies them from its
     * mapped indices 1 and 2.
     */
    public ScrollerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           LabelTextView title, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds2.scroller, parent, attachToParent, component);
    }
}
