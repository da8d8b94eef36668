/*
 * Caches one NativeAdData per NativeAdModel plus the host NativeAdItemView bound to each model.
 * The loader callback given to each entry is renderAd, so a pending request is served by rendering
 * a request model into the entry's own view, and render repeats that for every bound host view.
 * clear only resets the models and moves the entries aside; their views are destroyed later by
 * destroy, together with the host views.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lombok.Setter;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.view.fragment.news.LifecycleAdProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NativeAdModel;
import pl.lordator.android.lib.article.internal.ads.AdUnitIdCreator;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;

public class NativeAdProvider implements LifecycleAdProvider {
    @Setter
    private String defaultArea;
    private ArrayMap<NativeAdModel, NativeAdData> dataCache = new ArrayMap<>();
    /**
     * Host views from obtainAdView, keyed by model; destroy destroys each of them, not only those
     * whose model is still cached.
     */
    protected ArrayMap<NativeAdModel, NativeAdItemView> viewsCache = new ArrayMap<>();
    @NonNull
    private Context context;
    /**
     * Created by the first clear and added to by each later one, so entries from several clears
     * wait here for destroy.
     */
    @Nullable
    private Collection<NativeAdData> dataToDestroy;
    @NonNull
    private AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    private Account account;


    @Inject
    public NativeAdProvider(@NonNull final Context context,
                            @NonNull final AppTemplateAdvertisementConfiguration.Advertisement advertisement,
                            @NonNull final Account account) {
        this.context = context;
        this.advertisement = advertisement;
        this.account = account;
    }

    public void cacheAds(final List<NativeAdModel> advertisementModels) {
        // A model seen again re-arms its entry instead of replacing it, so its view and request
        // state carry over.
        for (final NativeAdModel advertisementModel : advertisementModels) {
            NativeAdData data = dataCache.get(advertisementModel);
            if (data == null) {
                data = new NativeAdData(this::createAd,
                                        this::renderAd,
                                        advertisementModel, true);
                dataCache.put(advertisementModel, data);
            } else {
                data.setShouldRequestForAd();
            }
        }
    }

    @Override
    public void clear() {
        // Every cached model is marked as having no ad, whatever its height.
        Stream.of(dataCache.keySet())
              .forEach(NativeAdProvider::clearModel);
        // Ads are only marked here; their views are destroyed in destroy()
        if (dataToDestroy == null) {
            dataToDestroy = new ArrayList<>();
        }
        dataToDestroy.addAll(dataCache.values());
        dataCache.clear();
    }

    private static void clearModel(final NativeAdModel nativeAdModel) {
        nativeAdModel.setAdExists(false);
    }

    @Override
    public void destroy() {
        // Stream.ofNullable on a Map streams its entries; null values are skipped before destroy
        // is called.
        Stream.ofNullable(viewsCache)
              .map(Map.Entry::getValue)
              .withoutNulls()
              .forEach(NativeAdItemView::destroy);
        viewsCache.clear();
        // Views of entries moved aside by clear are destroyed next; entries that never built a
        // view yield null and are skipped.
        Stream.ofNullable(dataToDestroy)
              .map(NativeAdData::viewOrNull)
              .withoutNulls()
              .forEach(NativeAdItemView::destroy);
        context = null;
    }

    @Override
    public void executePendingAdRequests() {
        // Walks ArrayMap values by index; each entry decides for itself whether a request is still
        // pending.
        Stream.range(0, dataCache.size())
              .map(dataCache::valueAt)
              .forEach(NativeAdData::requestForAd);
    }

    @Nullable
    public NativeAdItemView obtainAdView(final NativeAdItemView adView, final NativeAdModel advertisementModel) {
        // Binding replaces any earlier host for the model; the returned view is the entry's own
        // view, detached from its old parent, not the adView passed in.
        viewsCache.put(advertisementModel, adView);
        NativeAdData data = dataCache.get(advertisementModel);
        if (data == null) {
            data = new NativeAdData(this::createAd,
                                    this::renderAd,
                                    advertisementModel, false);
            dataCache.put(advertisementModel, data);
        }

        NativeAdItemView ad = data.view();
        removeViewFromParent(ad);
        return ad;
    }

    private void removeViewFromParent(@NonNull final NativeAdItemView adManagerAdView) {
        if (adManagerAdView.getParent() != null) {
            ViewGroup wrappedAd = (ViewGroup) adManagerAdView.getParent();
            wrappedAd.removeView(adManagerAdView);
        }
    }

    private void renderAd(final NativeAdItemView adView, final NativeAdModel model) {
        // Builds the article library's NativeAdModel from this model and the configuration;
        // dfpArea uses the defaultArea fallback, and keywords is a one-element list holding the
        // model's keyword.
        adView.render(
                pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdModel.builder()
                                                             .structure("lista")
                                                             .position(model.getPosition())
                                                             .dfpArea(getArea(model))
                                                             .uuid(model.getId())
                                                             .keywords(Collections.singletonList(model.getKeyword()))
                                                             .unitId(AdUnitIdCreator.create(advertisement.getDfpId(), advertisement.getSite(),
                                                                                            model.getArea(), "nativestd"))
                                                             .personalizedAdsEnabled(model.getPersonalizeAds())
                                                             .contentUrl(advertisement.getDescriptionUrl())
                                                             .adFormatId(advertisement.getFormatId())
                                                             .appVersion(advertisement.getAppVersion())
                                                             .logged(account.isLogged())
                                                             .build()
        );
    }

    private String getArea(final NativeAdModel model) {
        // A model with area null and defaultArea "home" gives "home"; a non-null area always wins.
        return Optional.ofNullable(model.getArea())
                .orElse(defaultArea);
    }

    @NonNull
    private NativeAdItemView createAd() {
        // Built with the context held at call time and initialized before NativeAdData installs
        // its listener on it.
        NativeAdItemView ad = new NativeAdItemView(context);
        ad.initialize();
        return ad;
    }

    @Override
    public void render() {
        // Renders into each bound host view rather than the entries' own views; cached models with
        // no host are skipped.
        Stream.of(dataCache.keySet())
              .map(advertisementModel -> Pair.create(viewsCache.get(advertisementModel),
                                                     advertisementModel))
              .filter(pair -> pair.first != null)
              .forEach(pair -> renderAd(pair.first, pair.second));
    }
}
