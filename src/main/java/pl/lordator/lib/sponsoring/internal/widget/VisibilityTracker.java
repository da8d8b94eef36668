/*
 * Polls a banner view once a second while started. The first time the banner is seen visible with
 * a given tracking object for an area, it sends a tracking event and asks the banner to fetch its
 * next ad item. The last tracked object per area is kept in a static map, so trackers for the same
 * area share it and an object already tracked is not sent again. Checks run on the view's handler
 * through postDelayed, and stop removes any pending check.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import java.util.HashMap;
import java.util.Map;

import pl.lordator.lib.sponsoring.SponsoringBannerView;
import pl.lordator.lib.sponsoring.internal.tracking.TrackingService;

public class VisibilityTracker {

    private final int INTERVAL = 1000;

    private Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            if (!cancel) {
                SponsoringBannerView bannerView = sponsoringBannerView;
                if (bannerView != null) {
                    TrackingService service = trackingService;
                    if (service != null) {
                        if (bannerView.isVisible()) {
                            Object lastTracked = lastTrackedObjects.get(area);
                            // The comparison is by identity, so an equal but distinct object
                            // counts as new and is tracked again.
                            if (lastTracked == null || lastTracked != trackingObject) {
                                trackingService.sendTrack(trackingObject);
                                sponsoringBannerView.downloadNextAdItem();
                                lastTrackedObjects.put(area, trackingObject);
                            }

                            sponsoringBannerView.postDelayed(checkRunnable, INTERVAL);
                        } else {
                            // While the banner is hidden, start reposts the check, so polling
                            // continues until stop is called.
                            start();
                        }
                    }
                }
            }
        }
    };

    private static Map<String, Object> lastTrackedObjects = new HashMap<>();

    private final String area;
    private SponsoringBannerView sponsoringBannerView;
    private boolean cancel;
    private boolean started;
    private final TrackingService trackingService;
    private final Object trackingObject;

    public VisibilityTracker(
            SponsoringBannerView sponsoringBannerView,
            TrackingService trackingService,
            Object trackingObject,
            String area
    ) {
        this.sponsoringBannerView = sponsoringBannerView;
        this.trackingService = trackingService;
        this.trackingObject = trackingObject;
        this.area = area;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        cancel = false;
        started = true;
        sponsoringBannerView.postDelayed(checkRunnable, INTERVAL);
    }

    public void stop() {
        cancel = true;
        sponsoringBannerView.removeCallbacks(checkRunnable);
        started = false;
    }
}
