/*
 * Abstract data-binding class for the categories_item layout, whose only exposed view is the
 * categoryName TextView. The overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated ones. Those call bind or inflateInternal with
 * the categories_item layout id and cast the result to this type.
 */
package pl.lordator.android.lib.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.widget.R;

public abstract class CategoriesItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoryName;

    public static CategoriesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoriesItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoriesItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (CategoriesItemBinding) ViewDataBinding.bind(obj, view, R.layout.categories_item);
    }

    @Deprecated
    @NonNull
    public static CategoriesItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true, the inflated root is added to viewGroup. When z is false, viewGroup is
        // used only for layout parameters.
        return (CategoriesItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.categories_item, viewGroup, z, obj);
    }

    @NonNull
    public static CategoriesItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoriesItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent the root gets no layout parameters from a container, and the caller
        // must attach it.
        return (CategoriesItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.categories_item, null, false, obj);
    }

    public CategoriesItemBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.categoryName = textView;
    }
}
