/*
 * Inserts NativeAdModel slots into a list of sneak peek items after the 8th non-ad item and then
 * after every 10 more. decorateList is the entry point: it can reset the counters, and it does
 * nothing while area is empty. The counters carry over between calls without clear, so pages
 * appended later keep the same spacing. The privacy wrapper must be set before any ad is inserted,
 * since each new slot reads consent from it.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ads.DisableAdsAdvertisementListDecorator;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class NativeAdvertisementListAdder extends DisableAdsAdvertisementListDecorator implements AdvertisementListProvider {

    private static final int DEFAULT_FIRST_AD_POSITION = 8;

    private static final int DEFAULT_NEXT_AD_POSITION = 10;

    @Nullable
    private String area;

    @Nullable
    private String keyword;

    @NonNull
    private PrivacyWrapper privacyWrapper;

    private int lastItemPosition = 0;

    private int nonAdItemsCount;

    private String uuid = UUID.randomUUID().toString();

    @Inject
    public NativeAdvertisementListAdder() { }

    /**
     * The loop length is fixed at the original size, and the index is shifted by the ads inserted
     * so far, so each original item is visited once. Example: with 20 plain items, ads land at
     * index 8 and index 19, giving 22 items.
     */
    private void addAds(@NonNull final List<BaseSneakPeekModel> items) {
        final int size = items.size();
        int currentAddedAdsNumbers = 0;

        for (int i = 0; i < size; ++i) {
            final BaseSneakPeekModel model = items.get(currentAddedAdsNumbers + i);

            // DfpAdModel items neither count toward the spacing nor get an ad after them.
            if (!(model instanceof DfpAdModel)) {
                nonAdItemsCount++;

                if (canAddNewAd()) {
                    lastItemPosition++;
                    final NativeAdModel nativeAdModel = createNativeAdvertisementModel();
                    // inserted right after the current item
                    items.add(currentAddedAdsNumbers + i + 1, nativeAdModel);
                    currentAddedAdsNumbers++;
                }
            }
        }
    }

    private boolean canAddNewAd() {
        // Java's remainder is non-zero for counts 1 to 7, so the first match is count 8, then 18,
        // 28 and so on.
        return (nonAdItemsCount - getFirstAdPosition()) % getNextAdPosition() == 0;
    }

    private void clear() {
        nonAdItemsCount = 0;
        lastItemPosition = 0;
    }

    @NonNull
    private NativeAdModel createNativeAdvertisementModel() {
        final NativeAdModel nativeAdModel = new NativeAdModel();
        nativeAdModel.setPosition(lastItemPosition);
        // The id joins this instance's random UUID with the non-ad count, so after a clear the
        // same slot gets the same id again.
        nativeAdModel.setId(uuid + nonAdItemsCount);
        nativeAdModel.setArea(area);
        nativeAdModel.setKeyword(keyword);
        // The consent answer is taken when the slot is created and is not refreshed later.
        nativeAdModel.setPersonalizeAds(privacyWrapper.areVendorConsentsGiven(PrivacyWrapper.PrivacyCustomVendor.RING));
        return nativeAdModel;
    }

    @Override
    public void decorateList(@NonNull final List<BaseSneakPeekModel> items, final boolean clear) {
        if (clear) {
            clear();
        }

        if (!TextUtils.isEmpty(area)) {
            addAds(items);
        }

    }

    @NonNull
    @Override
    public AdvertisementListDecorator provide() {
        return this;
    }

    @Override
    public void setAdvertisement(@NonNull final AppTemplateAdvertisementConfiguration.Advertisement advertisement) {
    }

    @Override
    public void setArea(@Nullable final String area) {
        this.area = area;
    }

    @Override
    public void setKeyword(@Nullable final String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void setPrivacyWrapper(@NonNull final PrivacyWrapper privacyWrapper) {
        this.privacyWrapper = privacyWrapper;
    }

    @Nullable
    public String getArea() {
        return area;
    }

    @Nullable
    public String getKeyword() {
        return keyword;
    }

    /**
     * The spacing comes from these methods rather than the constants, so subclasses can change it.
     * The next-ad value must not be zero, because it is used as a remainder divisor.
     */
    public int getFirstAdPosition() {
        return DEFAULT_FIRST_AD_POSITION;
    }

    public int getNextAdPosition() {
        return DEFAULT_NEXT_AD_POSITION;
    }
}
