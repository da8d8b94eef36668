/*
 * Data-binding adapter that sets a logo view's width so it matches the given width-to-height ratio
 * at its current layout height.
 */
package pl.lordator.android.lib.sneak.peek.list.util;

import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;

public class BindingAdapters
{

	@BindingAdapter({"sourceLogoWidth", "sourceLogoHeight"})
	public static void setSourceLogoWidth(UrlDrawView view, int width, int height)
	{
		float ratio = (float) width / height;
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// For example, width 200, height 100 and a layout height of 48 give a ratio of 2 and a
		// width of 96.
		params.width = (int) (ratio * params.height);
	}

}
