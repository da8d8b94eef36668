/*
 * Keeps one DfpAdData per DfpAdModel and, separately, the host DfpAdView last bound to each model.
 * cacheAds and obtainAdView create missing entries that share the createAd view factory and the
 * loadAd callback. executePendingAdRequests then asks every entry to request, and render hands
 * each bound model to its host view. clear destroys built ad views and resets the models but keeps
 * the host bindings, while destroy drops the bindings and the context.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

import javax.inject.Inject;

import lombok.Setter;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdView;
import pl.lordator.android.lib.apptemplate.view.fragment.news.LifecycleAdProvider;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoadFactory;
import pl.lordator.android.lib.toolkit.basic.L;

public class DfpAdProvider implements LifecycleAdProvider {
    static final String ADD_FLOW = "ADD";
    @NonNull
    private AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    @Setter
    @NonNull
    private Context context;
    @Setter
    private String defaultArea;
    /**
     * Keyed by model, so models must keep stable equals and hashCode while cached; one entry per
     * distinct model, emptied by clear but kept by destroy.
     */
    private ArrayMap<DfpAdModel, DfpAdData> dataCache = new ArrayMap<>();
    /**
     * Host views recorded by obtainAdView; render reaches only models present here, and clear
     * leaves it intact.
     */
    private ArrayMap<DfpAdModel, DfpAdView> viewsCache = new ArrayMap<>();
    private Account account;


    @Inject
    public DfpAdProvider(@NonNull final Context context,
                         @NonNull final AppTemplateAdvertisementConfiguration.Advertisement advertisement,
                         final Account account) {
        this.advertisement = advertisement;
        this.context = context;
        this.account = account;
    }

    public void cacheAds(final List<DfpAdModel> advertisementModels) {
        L.flow(ADD_FLOW);
        // A model repeated in the list reuses the entry made for its first occurrence, so the
        // repeat only re-arms it through setShouldRequestForAd.
        for (final DfpAdModel advertisementModel : advertisementModels) {
            DfpAdData data = dataCache.get(advertisementModel);
            if (data == null) {
                // The view factory is a lambda, so createAd runs when DfpAdData calls it, not
                // here; entries made here pass true where obtainAdView passes false.
                data = new DfpAdData(() -> createAd(advertisementModel),
                                     this::loadAd,
                                     advertisementModel, advertisement, true);
                dataCache.put(advertisementModel, data);
            } else {
                data.setShouldRequestForAd();
            }
        }
    }

    @Override
    public void clear() {
        L.flow(ADD_FLOW);
        // Null results of viewOrNull are dropped, so only views that were actually built get
        // destroyed.
        Stream.of(dataCache.values())
              .map(DfpAdData::viewOrNull)
              .withoutNulls()
              .forEach(AdManagerAdView::destroy);
        Stream.of(dataCache.keySet())
              .forEach(DfpAdProvider::clearModel);
        dataCache.clear();
    }

    private static void clearModel(DfpAdModel advertisementModel) {
        // A constant-height model stays marked as existing after clear and any other is marked as
        // absent; isConstantHeight true gives setAdExists(true).
        advertisementModel.setAdExists(advertisementModel.isConstantHeight());
    }

    @Override
    public void destroy() {
        L.flow(ADD_FLOW);
        // Ad views are not destroyed here, only in clear, and dataCache keeps its entries.
        viewsCache.clear();
        context = null;
    }

    @Override
    public void executePendingAdRequests() {
        L.flow(ADD_FLOW);
        // Walks ArrayMap values by index in map order; each entry's requestForAd decides whether a
        // request goes out.
        Stream.range(0, dataCache.size())
              .map(dataCache::valueAt)
              .forEach(DfpAdData::requestForAd);
    }

    public AdManagerAdView obtainAdView(final DfpAdView adView, final DfpAdModel advertisementModel) {
        L.flow(ADD_FLOW);
        viewsCache.put(advertisementModel, adView);
        DfpAdData data = dataCache.get(advertisementModel);
        if (data == null) {
            L.flow(ADD_FLOW);
            // Entries first created here pass false, unlike cacheAds; a later cacheAds call for
            // the same model re-arms this entry instead of replacing it.
            data = new DfpAdData(() -> createAd(advertisementModel),
                                 this::loadAd,
                                 advertisementModel, advertisement, false);
            dataCache.put(advertisementModel, data);
        }

        AdManagerAdView ad = data.view();
        // The same AdManagerAdView is handed out for a model on every call, so it is detached from
        // any earlier parent first; Android rejects adding a view that already has a parent.
        removeViewFromParent(ad);
        return ad;
    }

    private void removeViewFromParent(@NonNull final AdManagerAdView adManagerAdView) {
        if (adManagerAdView.getParent() != null) {
            ViewGroup wrappedAd = (ViewGroup) adManagerAdView.getParent();
            wrappedAd.removeView(adManagerAdView);
        }
    }

    private void loadAd(AdManagerAdView ad, final DfpAdModel model) {
        // Area falls back to defaultArea when the model has none; dfpId "123", site "app", area
        // null, defaultArea "home" and slot "top" give "/123/app/home/top".
        String adUnitId = AdUnitIdCreator.create(advertisement, Optional.ofNullable(model.getArea())
                                                                        .orElse(defaultArea),
                                                 model.getSlot());
        L.flow(ADD_FLOW);
        ad.setAdUnitId(adUnitId);
        // The account's login state is read at load time, not when the entry was cached.
        AdManagerAdRequest request = AdManagerAdRequestCreator.create(advertisement, model, account.isLogged());
        ProxyAdLoadFactory.create(advertisement)
                          .loadAd(ad, request, model);
    }

    private AdManagerAdView createAd(final DfpAdModel advertisementModel) {
        AdManagerAdView ad = new AdManagerAdView(context);
        ad.setAdSizes(advertisementModel.getAdSizes());
        return ad;
    }

    @Override
    public void render() {
        // Only models that are both cached and bound to a host view are rendered, and each host
        // receives this provider together with its model.
        Stream.of(dataCache.keySet())
              .map(advertisementModel -> Pair.create(viewsCache.get(advertisementModel),
                                                     advertisementModel))
              .filter(pair -> pair.first != null)
              .forEach(pair -> pair.first.render(pair.second, this));
    }

    public static class AdUnitIdCreator {
        private static final String SEPARATOR = "/";

        private AdUnitIdCreator() {
        }

        /**
         * TextUtils.join places the separator between the four parts, and one more is prepended,
         * so the result always starts with a slash.
         */
        public static String create(AppTemplateAdvertisementConfiguration.Advertisement advertisement, String area, String slot) {
            //noinspection StringConcatenation
            return SEPARATOR + TextUtils.join(SEPARATOR,
                                              new String[]{
                                                      advertisement.getDfpId(),
                                                      advertisement.getSite(),
                                                      area,
                                                      slot
                                              });
        }
    }
}
