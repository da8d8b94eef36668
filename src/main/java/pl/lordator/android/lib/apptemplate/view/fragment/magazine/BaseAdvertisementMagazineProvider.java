package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import lombok.Generated;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.element.CustomElementModel;
import pl.lordator.android.lib.apptemplate.internal.ads.DisableAdsAdvertisementListDecorator;
import pl.lordator.android.lib.apptemplate.model.CustomSectionModel;
import pl.lordator.android.lib.apptemplate.model.HeaderModel;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class BaseAdvertisementMagazineProvider extends DisableAdsAdvertisementListDecorator implements AdvertisementListProvider {

    private static final int AD_SECTION_MODULO = 2;

    private static final int AD_POSITION_BEFORE_HEADER = 0;

    protected String firstAdSlotName = "right";

    protected String nextAdSlotName = "right2";

    private int lastItemPosition = 0;

    private PrivacyWrapper privacyWrapper;

    private String keyword;

    private String area;

    private final String uuid;

    public BaseAdvertisementMagazineProvider() {
        this.uuid = UUID.randomUUID()
                        .toString();
    }

    private void clear() {
        lastItemPosition = 0;
    }

    private boolean isLastElement(final int listSize, final int index) {
        return index == listSize - 1;
    }

    public int addAdPosition(final List<Integer> adPositions, final int adSectionCounter, final int addAdAtPosition) {
        final int modulo = adSectionCounter % addAdToSectionsModulo();

        if (modulo == 0) {
            adPositions.add(addAdAtPosition);
        }

        return adSectionCounter + 1;
    }

    public int addAdToSectionsModulo() {
        return AD_SECTION_MODULO;
    }

    public void addAds(@NonNull final List<BaseSneakPeekModel> models, @NonNull final List<Integer> adPositions) {
        final int adsCount = adPositions.size();

        Collections.reverse(adPositions);

        int addedAds = 0;
        for (final int position : adPositions) {
            addedAds++;
            final boolean isFirstInCollection = addedAds == adsCount;

            final DfpAdModel dfpAdModel = createDfpAdModel(
                getSlotName(isFirstInCollection, adsCount - this.lastItemPosition), position, adsCount);
            models.add(position, dfpAdModel);
        }
    }

    public DfpAdModel createDfpAdModel(final String dfpSlotId, final int position, final int listSize) {
        final DfpAdModel dfpAdModel = new DfpAdModel(dfpSlotId, AdSize.MEDIUM_RECTANGLE);

        setDfpAdModelProperties(position, listSize, dfpAdModel);

        return dfpAdModel;
    }

    @Override
    public void decorateList(@NonNull final List<BaseSneakPeekModel> models, final boolean firstPage) {
        boolean hasNonEmptyArea = !TextUtils.isEmpty(this.area);

        if (firstPage) {
            clear();
        }

        if (hasNonEmptyArea) {
            final List<Integer> adsPositions = getAdsPositions(models);
            addAds(models, adsPositions);
        }
    }

    @NonNull
    public List<Integer> getAdsPositions(@NonNull final List<BaseSneakPeekModel> models) {
        int adSectionCounter = 0;
        final List<Integer> adPositions = new ArrayList<>();

        boolean dontAddBehindThisIndex = false;
        boolean adAdded = false;

        BaseSneakPeekModel previousModel = null;
        for (int i = 0; i < models.size(); i++) {

            final BaseSneakPeekModel model = models.get(i);

            if (model instanceof HeaderModel || (model instanceof CustomSectionModel && !(model instanceof CustomElementModel))) {

                // do not add another ad in section in case sponsored etc
                boolean notAddHere = dontAddBehindThisIndex || previousModel instanceof CustomSectionModel && skipAdOnItem(previousModel);

                if (!notAddHere) {
                    adSectionCounter = addAdPosition(adPositions, adSectionCounter, i);
                }

                dontAddBehindThisIndex = notAddHere;
            } else { // in case of a simple article

                if (previousModel instanceof CustomSectionModel && !skipAdOnItem(previousModel)) {
                    adSectionCounter = addAdPosition(adPositions, adSectionCounter, i);
                    adAdded = isLastElement(models.size(), i);
                }

                dontAddBehindThisIndex = skipAdOnItem(model);

                if (isLastElement(models.size(), i) && !adAdded && !dontAddBehindThisIndex) {
                    addAdPosition(adPositions, adSectionCounter, models.size());
                }
            }

            previousModel = model;
        }

        return adPositions;
    }

    @Nullable
    @Generated
    public String getArea() {
        return area;
    }

    @NonNull
    public String getFirstAdSlotName() {
        return this.firstAdSlotName;
    }

    @Nullable
    @Generated
    public String getKeyword() {
        return keyword;
    }

    @NonNull
    public String getNextAdSlotName(final int adCount) {
        return this.nextAdSlotName;
    }

    @NonNull
    public String getSlotName(final boolean firstAd, final int adCount) {
        return firstAd ? getFirstAdSlotName() : getNextAdSlotName(adCount);
    }

    @Override
    @NonNull
    public AdvertisementListDecorator provide() {
        return this;
    }

    @Override
    public void setAdvertisement(@NonNull final AppTemplateAdvertisementConfiguration.Advertisement advertisement) {
        this.firstAdSlotName = advertisement.getDefaultFirstSlotName();
        this.nextAdSlotName  = advertisement.getDefaultNextSlotName();
    }

    @Override
    public void setArea(@Nullable final String area) {
        this.area = area;
    }

    public void setDfpAdModelProperties(final int position, final int listSize, final DfpAdModel dfpAdModel) {
        dfpAdModel.setId(this.uuid + position);

        final boolean personalizedAdsEnabled = privacyWrapper.areVendorConsentsGiven(
            PrivacyWrapper.PrivacyCustomVendor.RING);
        dfpAdModel.setPersonalizedAdsEnabled(personalizedAdsEnabled);

        dfpAdModel.setPosition(listSize - ++lastItemPosition);
        dfpAdModel.setKeyword(this.keyword);
        dfpAdModel.setArea(this.area);
    }

    @Override
    public void setKeyword(@Nullable final String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void setPrivacyWrapper(@NonNull final PrivacyWrapper privacyWrapper) {
        this.privacyWrapper = privacyWrapper;
    }
}
