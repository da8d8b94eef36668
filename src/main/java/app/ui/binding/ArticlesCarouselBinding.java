/*
 * Base for the articles carousel layout binding, keeping typed references to the title, divider,
 * tab layout and view pager found in the inflated view. The inflate methods create the binding
 * through ViewDataBinding.inflateInternal for the carousel layout, and the concrete subclass
 * supplies the views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pl.lordator.android.lib.labeltextview.LabelTextView;

import app.resources3.LayoutIds2;

public abstract class ArticlesCarouselBinding extends ViewDataBinding {

	public final LabelTextView titleView;
	public final View itemDivider;
	public final TabLayout tabLayout;
	public final ViewPager2 viewPager;

	@NonNull
	public static ArticlesCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the process-wide default binding component, so callers that need none can leave out
		// the component argument.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ArticlesCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, LayoutIds2.articles_carousel, root, attachToRoot, component);
	}

	/**
	 * n is the count of observed local fields passed to ViewDataBinding; the subclass passes 0.
	 */
	public ArticlesCarouselBinding(Object object, View view, int n, LabelTextView labelTextView, View view2, RecyclerView recyclerView, TabLayout tabLayout, ViewPager2 viewPager) {
		super(object, view, n);
		this.titleView = labelTextView;
		this.itemDivider = view2;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

}
