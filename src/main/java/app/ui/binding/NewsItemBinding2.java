/*
 * Base binding for the news item layout, holding the title, image, authors and the root relative
 * layout. The inflate overloads go through ViewDataBinding.inflateInternal with the news item
 * layout, using the default binding component unless one is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;
import pl.lordator.android.lib.typeface.TypefaceTextView;

import app.resources3.LayoutIds2;

public abstract class NewsItemBinding2 extends ViewDataBinding {

	public final LabelTextView title;
	public final UrlDrawView image;
	public final TypefaceTextView authors;
	public final RelativeLayout root;

	@NonNull
	public static NewsItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static NewsItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, LayoutIds2.item_news, root, attachToRoot, component);
	}

	/**
	 * Arguments arrive in the order the subclass reads them from the bindings array: authors, the
	 * ImageView, the UrlDrawView, title, then root. Any change must keep the two in step.
	 */
	public NewsItemBinding2(Object object, View view, int n, TypefaceTextView authors, ImageView imageView, UrlDrawView image, LabelTextView title, RelativeLayout root) {
		super(object, view, n);
		this.title = title;
		this.image = image;
		this.authors = authors;
		this.root = root;
	}

}
