/*
 * Base for the custom carousel tab layout binding, holding the divider and title text views.
 * Inflation always uses a null parent and does not attach, so the caller adds the returned root
 * view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds2;

public abstract class ArticlesCarouselCustomTabBinding extends ViewDataBinding {

	public final View divider;
	public final TextView titleText;

	@NonNull
	public static ArticlesCarouselCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ArticlesCarouselCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null parent, the inflated root gets no layout parameters from a container.
		return ViewDataBinding.inflateInternal(inflater, LayoutIds2.articles_carousel_custom_tab, null, false, component);
	}

	public ArticlesCarouselCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.divider = divider;
		this.titleText = titleText;
	}

}
