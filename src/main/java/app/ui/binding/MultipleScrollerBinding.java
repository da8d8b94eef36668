/*
 * Abstract data binding for the multiple scroller layout, holding its RecyclerView and
 * LabelTextView. Both inflate methods end in ViewDataBinding.inflateInternal with that layout: the
 * three-argument form supplies DataBindingUtil's default component, and the deprecated form lets a
 * caller pass one explicitly. attachToParent decides whether the inflated view is added to parent,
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
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds2;
import pl.lordator.android.lib.labeltextview.LabelTextView;

public abstract class MultipleScrollerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LabelTextView labelTextView;

    /**
     * _localFieldCount is handed straight to ViewDataBinding; MultipleScrollerBindingImpl passes 0
     * because it observes no fields.
     */
    public MultipleScrollerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView, LabelTextView labelTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.labelTextView = labelTextView;
    }

    @NonNull
    public static MultipleScrollerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MultipleScrollerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds2.multiple_scroller, parent, attachToParent, component);
    }
}
