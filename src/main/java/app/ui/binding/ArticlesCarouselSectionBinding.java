/*
 * Base binding for the carousel section layout, exposing its single recycler view. The inflate
 * overloads go to ViewDataBinding.inflateInternal with the section layout, using the default
 * binding component unless one is given.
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

public abstract class ArticlesCarouselSectionBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	@NonNull
	public static ArticlesCarouselSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ArticlesCarouselSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, LayoutIds2.articles_carousel_section, root, attachToRoot, component);
	}

	/**
	 * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
	 * 0.
	 */
	public ArticlesCarouselSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}

}
