/*
 * Wraps one of two no-argument actions as a Runnable: hiding a banner callback's bottom divider,
 * or updating a NewsListFragment's visibility.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

// Runs a deferred action on the captured banner callback or fragment.
public final class SponsoringBannerRunnable implements Runnable {
    public final int selector;
    /**
     * Must be a BannerCallback for selector 0 and a NewsListFragment for any other selector, since
     * run casts it unchecked.
     */
    public final Object target;

    public SponsoringBannerRunnable(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                SponsoringBannerRenderer.BannerCallback.hideBottomDivider((SponsoringBannerRenderer.BannerCallback) target);
                break;
            default:
                ((NewsListFragment) target).updateVisibility();
                break;
        }
    }
}
