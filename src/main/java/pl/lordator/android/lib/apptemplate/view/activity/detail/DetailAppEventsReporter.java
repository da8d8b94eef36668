/*
 * Connects the detail pager to content-focus tracking in AppEventsReporter. Each tracking method
 * forwards to the reporter and passes this object as the measurement source, so the reporter can
 * call back getContentMetaActivityInfo for the visible article's scroll position. initialize must
 * supply the adapter and pager first. Until then, or when the current page is not an article, the
 * measurement is zero scroll with zero range.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.view.adapter.DetailFragmentStatePagerAdapter;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.lib.android.eventapi.appevent.AppEventReporter;
import pl.lordator.lib.android.eventapi.appevent.model.ContentMetaActivityInfo;

public class DetailAppEventsReporter implements AppEventReporter.ContentMetaActivityMeasurements {

    @NonNull
    private final AppEventsReporter appEventReporter;

    @Nullable
    private DetailFragmentStatePagerAdapter detailPagerAdapter;
    @Nullable
    private ViewPager viewPager;

    @Inject
    public DetailAppEventsReporter(@NonNull AppEventsReporter appEventReporter) {
        this.appEventReporter = appEventReporter;
    }

    /**
     * Either argument may be null. Passing null later detaches the pager, and measurements fall
     * back to zeros.
     */
    public void initialize(@Nullable DetailFragmentStatePagerAdapter detailPagerAdapter, @Nullable ViewPager viewPager) {
        this.detailPagerAdapter = detailPagerAdapter;
        this.viewPager = viewPager;
    }

    @Override
    public ContentMetaActivityInfo getContentMetaActivityInfo() {
        if (viewPager == null || detailPagerAdapter == null || !isArticleFragment(viewPager.getCurrentItem())) {
            return ContentMetaActivityInfo.builder(0, 0).build();
        }

        // The cast holds because isArticleFragment confirmed detail type 0 at the current
        // position.
        final ArticleFragment articleFragment = (ArticleFragment) getActiveFragment(detailPagerAdapter, viewPager);
        return ContentMetaActivityInfo.builder(articleFragment.getArticleScrollY(), articleFragment.getArticleMaximumScrollRange()).build();
    }

    private Fragment getActiveFragment(@NonNull PagerAdapter pagerAdapter, @NonNull ViewPager viewPager) {
        // instantiateItem is used to get the fragment for the current page from the adapter,
        // instead of tracking fragments in this class.
        return (Fragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
    }

    // detail model type 0 is an article
    private boolean isArticleFragment(int currentPagerPosition) {
        // The count check stops getDetailModel from being asked for a position in an empty
        // adapter.
        return detailPagerAdapter != null && detailPagerAdapter.getCount() > 0 && detailPagerAdapter.getDetailModel(currentPagerPosition).getType() == 0;
    }

    public void keepTrackingGalleryActivity() {
        appEventReporter.keepTrackingOnNextActivity();
    }

    public void clearLastContentFocused() {
        appEventReporter.clearLastContentFocused();
    }

    public void resumeTracking() {
        appEventReporter.resume(this);
    }

    public void pauseTracking() {
        appEventReporter.pause(this);
    }

    public void stopTracking(boolean resetTracking) {
        appEventReporter.stopTrackingContentFocus(this, resetTracking);
    }

    public void onArticleVisible(@NonNull ArticleModel articleModel) {
        // Starts focus tracking for the given article, and the reporter reads scroll data from
        // this object while it tracks.
        appEventReporter.startTrackingContentFocus(this, articleModel);
    }
}
