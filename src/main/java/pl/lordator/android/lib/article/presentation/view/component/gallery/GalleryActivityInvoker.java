/*
 * Maps an integer index to one of GalleryActivity's static helper methods and calls it with the
 * stored activity when invoke runs. The result is returned as Object, so the caller has to cast it
 * to the type that helper yields.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery;

import function.Factory;

public final class GalleryActivityInvoker implements Factory {
    public final int index;
    public final GalleryActivity activity;

    public GalleryActivityInvoker(GalleryActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 6 pick the listed helpers; any other value, for example 7 or -1, falls to
        // the default and calls findToolbarTitle.
        switch (index) {
            case 0:
                return GalleryActivity.readGalleryItems(activity);

            case 1:
                return GalleryActivity.toggleDistractingFreeMode(activity);

            case 2:
                return GalleryActivity.readAnalyticsData(activity);

            case 3:
                return GalleryActivity.readInitPagerPosition(activity);

            case 4:
                return GalleryActivity.createGalleryAdapter(activity);

            case 5:
                return GalleryActivity.findPager(activity);

            case 6:
                return GalleryActivity.findToolbar(activity);

            default:
                return GalleryActivity.findToolbarTitle(activity);
        }
    }
}
