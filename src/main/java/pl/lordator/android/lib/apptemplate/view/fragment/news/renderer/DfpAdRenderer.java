/*
 * Shows an ad item in a list. inflate builds the ad view in code and gives it a background
 * drawable. Each render then passes the model and the ad provider to that view. The provider comes
 * from setUp, and while the provider or the view is missing, render does nothing.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pedrogomez.renderers.Renderer;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdView;

public class DfpAdRenderer extends Renderer<DfpAdModel> {

	@Nullable
	private DfpAdView dfpAdView;

	@Nullable
	private DfpAdProvider adProvider;

	@Override
	public void setUpView(View rootView) {
		// Empty
	}

	@Override
	public View inflate(LayoutInflater inflater, ViewGroup parent) {
		// No layout is inflated; the view is built from the parent's context.
		dfpAdView = new DfpAdView(parent.getContext());
		dfpAdView.setBackground(parent.getContext().getDrawable(R.drawable.native_ad_background));
		return dfpAdView;
	}

	@Override
	public void hookListeners(View view) {
		// Empty
	}

	@Override
	public void render() {
		if (dfpAdView != null && adProvider != null) {
			dfpAdView.render(getContent(), adProvider);
		}
	}

	public void setUp(@Nullable DfpAdProvider adProvider) {
		this.adProvider = adProvider;
	}
}
