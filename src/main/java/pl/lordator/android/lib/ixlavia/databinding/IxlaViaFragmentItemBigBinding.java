package pl.lordator.android.lib.ixlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.ixlavia.R;
import pl.lordator.android.lib.ixlavia.domain.model.IxlaViaItem;
import pl.lordator.android.lib.ixlavia.ui.view.ProgressButton;

/**
 * Base binding for the pdf_shelf_fragment_item_big layout (the shelf's big item): its views with
 * ids and the model variable; IxlaViaFragmentItemBigBindingImpl holds the bind logic.
 */
public abstract class IxlaViaFragmentItemBigBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final ImageView itemMenu;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView itemTitleNumber;
    @NonNull
    public final ProgressButton readButton;
    @NonNull
    public final TextView titleHeader;
    @NonNull
    public final View titleSeparator;
    /**
     * Bindable so notifyPropertyChanged(BR.model) in setModel reaches observers of this binding.
     */
    @Bindable
    protected IxlaViaItem mModel;

    public IxlaViaFragmentItemBigBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ConstraintLayout itemContainer, ImageView itemImage, ImageView itemMenu,
                                          TextView itemTitle, TextView itemTitleNumber, ProgressButton readButton, TextView titleHeader, View titleSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.itemImage = itemImage;
        this.itemMenu = itemMenu;
        this.itemTitle = itemTitle;
        this.itemTitleNumber = itemTitleNumber;
        this.readButton = readButton;
        this.titleHeader = titleHeader;
        this.titleSeparator = titleSeparator;
    }

    @NonNull
    public static IxlaViaFragmentItemBigBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil; pass one explicitly only with
        // the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IxlaViaFragmentItemBigBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IxlaViaFragmentItemBigBinding>inflateInternal(inflater, R.layout.pdf_shelf_fragment_item_big, root, attachToRoot, component);
    }

    @NonNull
    public static IxlaViaFragmentItemBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IxlaViaFragmentItemBigBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Inflates without a parent and without attaching, so parent layout params are not
        // applied.
        return ViewDataBinding.<IxlaViaFragmentItemBigBinding>inflateInternal(inflater, R.layout.pdf_shelf_fragment_item_big, null, false, component);
    }

    public static IxlaViaFragmentItemBigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IxlaViaFragmentItemBigBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // Binds an already inflated view; it must come from pdf_shelf_fragment_item_big.
        return (IxlaViaFragmentItemBigBinding)ViewDataBinding.bind(component, view, R.layout.pdf_shelf_fragment_item_big);
    }

    @Nullable
    public IxlaViaItem getModel() {
        return mModel;
    }

    /**
     * Null is allowed; click callbacks then do nothing and observable values bind as empty or
     * zero.
     */
    public abstract void setModel(@Nullable IxlaViaItem model);
}
