/*
 * Holds one native ad slot: its model, a lazily built NativeAdItemView and two flags that gate
 * loading. view() creates the view on first use and installs a listener that writes load success
 * or failure back to both the model and the view. requestForAd passes that view to the loader
 * callback at most once per instance.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import pl.lordator.android.lib.apptemplate.internal.util.NonNullFunc0;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NativeAdModel;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;
import pl.lordator.android.lib.toolkit.basic.L;

import rx.functions.Action2;

class NativeAdData {
    @NonNull
    private NativeAdModel advertisementModel;
    @NonNull
    private NonNullFunc0<NativeAdItemView> adViewFactory;
    @NonNull
    private Action2<NativeAdItemView, NativeAdModel> requestLoader;
    /**
     * Armed by the constructor or by setShouldRequestForAd, and consumed by the next requestForAd
     * whether or not a request then goes out.
     */
    private boolean shouldRequestForAd;
    @Nullable
    private NativeAdItemView view;
    /**
     * Set after the first load and never reset: constructed with true, requestForAd loads;
     * setShouldRequestForAd followed by requestForAd then only clears the flag.
     */
    private boolean requestedForAd;

    public NativeAdData(@NonNull final NonNullFunc0<NativeAdItemView> adViewFactory,
                        @NonNull final Action2<NativeAdItemView, NativeAdModel> requestLoader,
                        @NonNull final NativeAdModel advertisementModel,
                        final boolean shouldRequestForAd) {
        this.adViewFactory = adViewFactory;
        this.requestLoader = requestLoader;
        this.advertisementModel = advertisementModel;
        this.shouldRequestForAd = shouldRequestForAd;
    }

    public void requestForAd() {
        if (shouldRequestForAd) {
            shouldRequestForAd = false;
            if (!requestedForAd) {
                // view() runs before the loader, so the view exists and carries the listener
                // before loading starts.
                requestLoader.call(view(), advertisementModel);
                requestedForAd = true;
            }
        }
    }

    public void setShouldRequestForAd() {
        shouldRequestForAd = true;
    }

    @NonNull
    public NativeAdItemView view() {
        if (view == null) {
            view = adViewFactory.call();
            setCustomAdListener();
        }
        // Runs on every call, not only on creation, so the returned view reflects the model's
        // current existence state.
        view.setAdExist(advertisementModel.doesAdExists().get());
        return view;
    }

    @Nullable
    public NativeAdItemView viewOrNull() {
        return view;
    }

    private void setCustomAdListener() {
        if (view == null) {
            return;
        }
        view.setCustomAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull final LoadAdError errorCode) {
                L.e("Error code for native ads %d", errorCode.getCode());
                // Each callback sets the model first and then the view, if one was built, so the
                // two agree afterwards.
                getAdvertisementModel(NativeAdData.this).setAdExists(false);
                Optional.ofNullable(getViewOf(NativeAdData.this))
                        .ifPresent(this::markAdFailed);
            }

            @Override
            public void onAdLoaded() {
                getAdvertisementModel(NativeAdData.this).setAdExists(true);
                Optional.ofNullable(getViewOf(NativeAdData.this))
                        .ifPresent(this::markAdLoaded);
            }

            private void markAdLoaded(NativeAdItemView itemView) {
                itemView.setAdExist(true);
            }

            private void markAdFailed(final NativeAdItemView view) {
                view.setAdExist(false);
            }
        });
    }

    /**
     * Static accessors let the anonymous listener read this instance's fields through
     * NativeAdData.this.
     */
    public static NativeAdModel getAdvertisementModel(NativeAdData adData) {
        return adData.advertisementModel;
    }

    public static NativeAdItemView getViewOf(NativeAdData adData) {
        return adData.view;
    }

}
