/*
 * Base binding for the scroller item layout, exposing the image and title views. The inflate
 * overloads go to ViewDataBinding.inflateInternal with the scroller item layout, using the default
 * binding component unless one is supplied.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;

import app.resources3.LayoutIds2;

public abstract class ScrollerItemBinding extends ViewDataBinding {

	public final UrlDrawView image;
	public final LabelTextView title;

	@NonNull
	public static ScrollerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ScrollerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, LayoutIds2.item_scroller, root, attachToRoot, component);
	}

	/**
	 * Parameter order must match the subclass's casts: the ImageView from slot 2, the UrlDrawView
	 * from slot 1, then the title from slot 3.
	 */
	public ScrollerItemBinding(Object obj, View view, int n, ImageView imageView, UrlDrawView image, LabelTextView title) {
		super(obj, view, n);
		this.image = image;
		this.title = title;
	}

}
