/*
 * Holds one Ad Manager banner's lazily created view, its model and its one-shot request state.
 * view creates the view on first use and attaches a listener that records the load result in the
 * model and decorates the view on success. requestForAd loads only after shouldRequestForAd has
 * been set, and loads at most once per instance. The load time logged by the listener is measured
 * from the moment of that request.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.util.NonNullFunc0;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadDecoratorHelper;
import pl.lordator.android.lib.toolkit.basic.L;

import rx.functions.Action2;

class DfpAdData {

    @NonNull
    private final AppTemplateAdvertisementConfiguration.Advertisement advertisement;

    /**
     * Set once the loader has been called; nothing here resets it, so this instance never loads a
     * second time.
     */
    private boolean requestedForAd;
    /**
     * A one-shot permission, cleared by requestForAd even when the ad was already requested.
     */
    private boolean shouldRequestForAd;
    /**
     * Wall-clock start of the request, used by getLoadTime.
     */
    private long adStartedLoadingTime;
    @NonNull
    private Action2<AdManagerAdView, DfpAdModel> requestLoader;
    @NonNull
    private NonNullFunc0<AdManagerAdView> adViewFactory;
    @NonNull
    private DfpAdModel dfpAdModel;
    @Nullable
    private AdManagerAdView view;

    public DfpAdData(@NonNull NonNullFunc0<AdManagerAdView> adViewFactory,
                     @NonNull Action2<AdManagerAdView, DfpAdModel> requestLoader,
                     @NonNull DfpAdModel dfpAdModel,
                     @NonNull AppTemplateAdvertisementConfiguration.Advertisement advertisement,
                     boolean shouldRequestForAd) {
        this.adViewFactory = adViewFactory;
        this.requestLoader = requestLoader;
        this.dfpAdModel = dfpAdModel;
        this.advertisement = advertisement;
        this.shouldRequestForAd = shouldRequestForAd;
    }

    /**
     * The listener records success or failure in the shared model, so other readers of dfpAdModel
     * see whether an ad exists.
     */
    private void setAdListener(@NonNull AdManagerAdView adView) {
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                L.flow("ADD").d("Ad loaded, load time = " + getLoadTime());
                dfpAdModel.setAdExists(true);
                // Decoration runs after the model is marked, so the helper sees adExists as true.
                AfterAdLoadDecoratorHelper.decorate(adView, advertisement, dfpAdModel);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError errorCode) {
                L.flow("ADD").d("onAdFailedToLoad, load time = " + getLoadTime());
                dfpAdModel.setAdExists(false);
            }
        });
    }

    public void requestForAd() {
        // Example: built with false, requestForAd does nothing. After setShouldRequestForAd, the
        // next call loads. Setting it again and calling once more only clears the flag, because
        // requestedForAd is already true.
        if (shouldRequestForAd) {
            shouldRequestForAd = false;
            if (!requestedForAd) {
                L.flow("ADD").i("Request for ad, model = " + dfpAdModel);

                adStartedLoadingTime = System.currentTimeMillis();
                requestedForAd = true;
                // Calling view() ensures the view exists and has its listener before the loader
                // starts the request.
                requestLoader.call(view(), dfpAdModel);
            }
        }
    }

    public void setShouldRequestForAd() {
        shouldRequestForAd = true;
    }

    /**
     * Creates the view and attaches the listener once, on the first call; later calls return the
     * same view.
     */
    @NonNull
    public AdManagerAdView view() {
        if (view == null) {
            view = adViewFactory.call();
            setAdListener(view);
        }
        return view;
    }

    /**
     * Never creates the view, so callers can check for an existing view without triggering
     * creation.
     */
    @Nullable
    public AdManagerAdView viewOrNull() {
        return view;
    }

    /**
     * Milliseconds since requestForAd recorded the start time.
     */
    private long getLoadTime() {
        return System.currentTimeMillis() - adStartedLoadingTime;
    }
}
