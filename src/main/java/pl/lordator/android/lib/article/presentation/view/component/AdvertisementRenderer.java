/*
 * Configures and drives a single advertisement block inside a scrolling article. The view and
 * scroll container are supplied by setters, and render then applies banner sizes, slot, padding
 * and configuration from the injected advertisement settings. Lifecycle calls are forwarded to the
 * view. The resumed flag decides whether render loads the ad at once or leaves that to the first
 * resume.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.view.component.block.AdvertisementBlockView;

public class AdvertisementRenderer implements SectionView<AdvertisementModel> {

    @Inject
    @NonNull
    ArticleConfiguration.Advertisement advertisement;
    @Nullable
    private AdvertisementBlockView advertisementView;
    @Nullable
    private NestedScrollView nestedScrollView;
    /**
     * Becomes true on the first resume and is never reset, so pause does not stop later renders
     * from loading immediately.
     */
    private boolean resumed;

    @Inject
    public AdvertisementRenderer() {
    }

    @Override
    public void render(@Nullable AdvertisementModel sectionModel) {
        // Rendering is skipped unless both setters have been called beforehand.
        if (sectionModel == null || advertisementView == null || nestedScrollView == null) {
            return;
        }
        sectionModel.setSizes(advertisement.getBannerSizes());
        sectionModel.setSlot(advertisement.getBannerSlot());
        advertisementView.setPadding(0, getTopPadding(advertisementView), 0, 0);
        advertisementView.setAdvertisementConfiguration(advertisement);
        advertisementView.setNestedScrollView(nestedScrollView);
        // The block starts hidden before render.
        advertisementView.setVisibility(View.GONE);
        advertisementView.render(sectionModel);
        // If resume has already happened, the ad loads here, because the resume-time load will not
        // run again.
        if (resumed) {
            advertisementView.loadAdView();
        }
    }

    @Override
    public void restoreState(@Nullable Bundle savedState) {
        // nothing to implement
    }

    @Override
    public void saveState(@NonNull Bundle bundle) {
        // nothing to implement
    }

    @Override
    public void resume() {
        if (advertisementView != null) {
            advertisementView.resume();
            if (!resumed) {
                advertisementView.loadAdView();
            }
        }
        resumed = true;
    }

    @Override
    public void destroy() {
        Optional.ofNullable(advertisementView).ifPresent(AdvertisementRenderer.this::destroyAdViewNow);
    }

    @Override
    public void pause() {
        Optional.ofNullable(advertisementView).ifPresent(AdvertisementRenderer.this::pauseAdViewNow);
    }

    /**
     * Injection refreshes the advertisement field, and an already attached view is given the new
     * configuration so that it does not keep the previous one.
     */
    @Override
    public void updateInjections(@NonNull ArticleComponent component) {
        component.inject(this);
        Optional.ofNullable(advertisementView).ifPresent(AdvertisementRenderer.this::configureAdView);
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        // nothing to implement
    }

    @Override
    public void showPaidContent() {
        if (advertisementView != null) {
            advertisementView.showPaidContent();
        }
    }

    public void setAdvertisementView(@Nullable AdvertisementBlockView advertisementView) {
        this.advertisementView = advertisementView;
    }

    public void setNestedScrollView(@NonNull NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    public void onVerticalScrollChanged(int scrollY) {
        if (advertisementView != null) {
            advertisementView.onVerticalScrollChanged(scrollY);
        }
    }

    /**
     * The top padding is read in pixels from a dimension resource of the view's own resources.
     */
    private int getTopPadding(@NonNull AdvertisementBlockView advertisementView) {
        return advertisementView.getResources().getDimensionPixelSize(R.dimen.article_advertisement_title_margin_top);
    }

    private void destroyAdViewNow(AdvertisementBlockView advertisementView) {
        advertisementView.destroy();
    }

    private void pauseAdViewNow(AdvertisementBlockView advertisementView) {
        advertisementView.pause();
    }

    private void configureAdView(AdvertisementBlockView advertisementView) {
        advertisementView.setAdvertisementConfiguration(advertisement);
    }
}
