/*
 * Renders a native ad as a list item. inflate builds a full-width horizontal LinearLayout holding
 * one NativeAdItemView tagged with R.id.native_ad_addView. render swaps whatever child carries
 * that id for the view the ad provider returns for the current NativeAdModel. setUp must supply
 * the provider before render, which calls it without a null check.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pedrogomez.renderers.Renderer;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NativeAdModel;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;

public class NativeAdRenderer extends Renderer {
    private NativeAdItemView adView;
    private LinearLayout rootView;

    private NativeAdProvider adProvider;

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        rootView = new LinearLayout(parent.getContext());
        rootView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.setOrientation(LinearLayout.HORIZONTAL);

        adView = new NativeAdItemView(parent.getContext());
        adView.initialize();
        adView.setId(R.id.native_ad_addView);
        rootView.addView(adView);
        return rootView;
    }

    @Override
    public void setUpView(View mView) {
    }

    @Override
    public void render() {
        // Finds the current child by id (on first render, the placeholder from inflate), then
        // destroys and detaches it before the new ad view is added.
        getAdView().ifPresent(this::removeAdView);

        View view = adProvider.obtainAdView(adView, (NativeAdModel) getContent());
        if (view != null) {
            // Giving the new view the same id lets the next render find and remove it.
            view.setId(R.id.native_ad_addView);
            rootView.addView(view);
        }
    }

    private void removeAdView(final NativeAdItemView adView) {
        adView.destroy();
        rootView.removeView(adView);
    }

    /**
     * Empty before inflate or when no child has the id; the cast assumes the found view is a
     * NativeAdItemView.
     */
    public Optional<NativeAdItemView> getAdView() {
        return Optional.ofNullable(rootView)
                .map(root -> root.findViewById(R.id.native_ad_addView))
                .map(child -> (NativeAdItemView) child);
    }

    @Override
    public void hookListeners(View mView) {
    }


    public void setUp(final NativeAdProvider adProvider) {
        this.adProvider = adProvider;
    }
}
