/*
 * Declares the views and the model of the pdf_shelf_fragment_item layout as the shared, abstract
 * form of its binding. The static inflate and bind methods pass that layout id to ViewDataBinding,
 * which builds the concrete binding and returns it cast to this type. A subclass supplies
 * setModel, which stores the item and schedules a rebind.
 */
package pl.lordator.android.lib.ixlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.ixlavia.R;
import pl.lordator.android.lib.ixlavia.domain.model.IxlaViaItem;
import pl.lordator.android.lib.ixlavia.ui.view.ProgressButton;

public abstract class IxlaViaFragmentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final ImageView itemMenu;
    @NonNull
    public final View itemSeparator;
    @NonNull
    public final View itemShadow;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView itemTitleNumber;
    @NonNull
    public final ProgressButton readButton;
    @NonNull
    public final View titleSeparator;
    /**
     * This holds the item that the layout shows. It is null until setModel is called, and getModel
     * returns it as it is.
     */
    @Bindable
    protected IxlaViaItem mModel;

    /**
     * _localFieldCount is passed on so the base class can size its table of observed fields; each
     * view reference is stored once and never replaced.
     */
    public IxlaViaFragmentItemBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ImageView itemImage, ImageView itemMenu, View itemSeparator, View itemShadow,
                                          TextView itemTitle, TextView itemTitleNumber, ProgressButton readButton, View titleSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemMenu = itemMenu;
        this.itemSeparator = itemSeparator;
        this.itemShadow = itemShadow;
        this.itemTitle = itemTitle;
        this.itemTitleNumber = itemTitleNumber;
        this.readButton = readButton;
        this.titleSeparator = titleSeparator;
    }

    @NonNull
    public static IxlaViaFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IxlaViaFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate variant ends here or in the variant without a parent. attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<IxlaViaFragmentItemBinding>inflateInternal(inflater, R.layout.pdf_shelf_fragment_item, root, attachToRoot, component);
    }

    @NonNull
    public static IxlaViaFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IxlaViaFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // This variant has no parent, so the view is inflated detached, with null root and
        // attachToRoot false.
        return ViewDataBinding.<IxlaViaFragmentItemBinding>inflateInternal(inflater, R.layout.pdf_shelf_fragment_item, null, false, component);
    }

    public static IxlaViaFragmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IxlaViaFragmentItemBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // This binds a view that was already inflated from this layout and casts the result to
        // this type.
        return (IxlaViaFragmentItemBinding)ViewDataBinding.bind(component, view, R.layout.pdf_shelf_fragment_item);
    }

    @Nullable
    public IxlaViaItem getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable IxlaViaItem model);
}
