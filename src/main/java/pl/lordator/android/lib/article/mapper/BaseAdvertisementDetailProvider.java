/*
 * Inserts advertisement blocks, in place, into an article's list of block models. decorate first
 * checks that ads are enabled and that the article is not flagged as no-banner. It then places ads
 * in the text flow: one after the first two paragraphs, more wherever enough text has built up and
 * enough still follows, and one at the end. If the list holds a gallery header, it also adds ads
 * among the gallery blocks. provide() returns this same instance, and both the advertisement
 * configuration and the mapper must be set before decorate, because both are dereferenced.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration.Advertisement;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration.Advertisement.AdvertisementDetailProvider;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration.Advertisement.AdvertisementDetailProvider.AdvertisementDetailDecorator;
import pl.lordator.android.lib.article.internal.ads.provider.InsertAdsHelper;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GroupBlockModel;
import pl.lordator.android.lib.article.util.BlockModelUtil;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;

public class BaseAdvertisementDetailProvider implements AdvertisementDetailDecorator, AdvertisementDetailProvider {

    private static final String TAG = BaseAdvertisementDetailProvider.class.getSimpleName();

    private static final String FIRST_SLOT_NAME = "right";

    private static final String NEXT_SLOT_NAME = "right2";

    private static final String LAST_SLOT_NAME = "flat-google1";

    /**
     * Sentinel returned by getGalleryHeaderIndex when no block is a gallery header.
     */
    private static final int NO_GALLERY_ON_ARTICLE = -1;

    /**
     * Gallery headers between gallery ads; the scan compares against this plus one because its
     * counter restarts at 1, not 0.
     */
    private static final int POSITION_BETWEEN_ADS_IN_GALLERY = 3;

    /**
     * Fallback spacing used when no configuration is set or the configured value is zero.
     */
    private static final int CHARS_BETWEEN_NEXT_AD = 1000;

    /**
     * Serves three roles: where the first ad goes, where the text scan starts, and how many
     * leading paragraphs are required.
     */
    private static final int FIRST_AD_BLOCK_INDEX = 2;

    @Nullable
    protected AdvertisementModelDataMapper advertisementModelDataMapper;

    @Nullable
    private Advertisement advertisement;

    @NonNull
    public AdvertisementModel mapAdvertisementModel(@NonNull Article article, @NonNull String slotName) {
        // Both overloads require the mapper to be set first, and every ad they build uses the
        // medium-rectangle size.
        return advertisementModelDataMapper.map(article, slotName, true, AdSize.MEDIUM_RECTANGLE);
    }

    @NonNull
    public AdvertisementModel mapAdvertisementModel(@NonNull Article article, @NonNull String slotName,
        @NonNull Integer position) {
        return advertisementModelDataMapper.map(article, slotName, position, true, AdSize.MEDIUM_RECTANGLE);
    }

    public static boolean isNotEmpty(final String string) {
        return !TextUtils.isEmpty(string);
    }

    @Override
    public void decorate(@NonNull Article article, @NonNull List<BlockModel> blockModels, @Nullable String height,
        @Nullable String width) {
        if (!canAddAdvertisement(article.getMeta())) {
            return;
        }
        // Text ads go in first, so the gallery header and gallery positions are located in the
        // list that already contains them.
        addArticleAdsToBlocks(article, blockModels, width);
        int galleryHeaderIndex = getGalleryHeaderIndex(blockModels);
        if (galleryHeaderIndex != NO_GALLERY_ON_ARTICLE) {
            adAdsInGalleryToBlocks(article, blockModels, galleryHeaderIndex);
        }
    }

    public int getGalleryHeaderIndex(@NonNull List<BlockModel> blockModels) {
        for (int i = 0; i < blockModels.size(); i++) {
            BlockModel blockModel = blockModels.get(i);
            if (BlockModelUtil.isGalleryHeader(blockModel)) {
                return i;
            }
        }

        return NO_GALLERY_ON_ARTICLE;
    }

    public void adAdsInGalleryToBlocks(@NonNull Article article, @NonNull List<BlockModel> blockModels,
        int galleryHeaderIndex) {
        List<Integer> integers = prepareGalleryAdIndexList(blockModels, galleryHeaderIndex);
        int size = integers.size();
        if (size > 0) {
            // The first gallery ad gets the first slot name and no position; later ones get the
            // next slot name with their ordinal as position.
            blockModels.add(integers.get(0), mapAdvertisementModel(article, getFirstSlotName()));
        }

        for (int i = 1; i < size; i++) {
            blockModels.add(integers.get(i), mapAdvertisementModel(article, getNextSlotName(i), i));
        }
    }

    public List<Integer> prepareGalleryAdIndexList(@NonNull List<BlockModel> blockModels,
        int galleryHeaderIndex) {

        ArrayList<Integer> integers = new ArrayList<>();
        Variables variables = new Variables();

        integers.addAll(prepareGalleryAdIndexList(blockModels, galleryHeaderIndex, variables));
        // When the first scan ends with more than two headers counted since the last reset, a
        // second scan starts from the stored candidate index and reuses the same state.
        if (variables.getCount() > FIRST_AD_BLOCK_INDEX) {
            integers.addAll(prepareGalleryAdIndexList(blockModels, variables.getIndex(), variables));
        }

        return integers;
    }

    public List<Integer> prepareGalleryAdIndexList(@NonNull List<BlockModel> blockModels, int index,
        Variables variables) {
        ArrayList<Integer> adIndexes = new ArrayList<>();

        // The last block is never examined, so it cannot contribute to the header count.
        while ((index < blockModels.size() - 1)) {
            if (BlockModelUtil.isGalleryHeader(blockModels.get(index))) {
                variables.incCount();
            }

            // Trace with headers at 5 through 14: the count reaches 4 at 8 and stores 8 without
            // emitting it. At 11 it emits 8 and stores 12. At 14 it emits 12, so the result is [8,
            // 12].
            if (variables.getCount() == POSITION_BETWEEN_ADS_IN_GALLERY + 1) {
                if (variables.getIndex() > 0) {
                    adIndexes.add(variables.getIndex());
                    variables.incOffset();
                }

                // Each position already emitted will receive an ad inserted before this one, so
                // offset shifts the stored candidate by that many places.
                variables.setIndex(variables.getOffset() + index);
                variables.setCount(1);
            }

            index++;
        }

        return adIndexes;
    }

    /**
     * Inserts the first ad after the first two paragraphs (if both are paragraphs), further ads once
     * enough characters have passed since the previous ad (see minCharsBetweenAds()), and a last ad at the end.
     */
    public void addArticleAdsToBlocks(@NonNull Article article, @NonNull List<BlockModel> blockModels,
        @Nullable String width) {
        // slotIndex is passed to getNextSlotName; here it is 2 if the first ad went in and 1
        // otherwise, though this class returns the same name for every value.
        int slotIndex = 1;
        if (haveMinimumFirstParagraphsToInsertAd(blockModels)) {
            blockModels.add(FIRST_AD_BLOCK_INDEX, mapAdvertisementModel(article, getFirstSlotName()));
            slotIndex++;
        }

        int adCount = 0;
        // The indexes are computed on the list that already contains the first ad and come back in
        // ascending order, each shifted for the ads before it, so inserting them in turn lands
        // every ad correctly.
        for (Integer index : createIndexesToInsertAdToBlockList(blockModels)) {
            adCount++;
            blockModels.add(index, mapAdvertisementModel(article, getNextSlotName(slotIndex), adCount));
            slotIndex++;
        }

        // The closing ad is appended at the end, and a non-empty width replaces the last slot name
        // as its slot name.
        blockModels.add(
            mapAdvertisementModel(article, Optional.ofNullable(width).filter(BaseAdvertisementDetailProvider::isNotEmpty)
                .orElse(getLastSlotName())));
    }

    /**
     * Returns the indexes at which ads should be inserted. Each index already accounts for the ads
     * inserted before it: block index + number of ads inserted before + 1.
     */
    public List<Integer> createIndexesToInsertAdToBlockList(@NonNull List<BlockModel> blockModels) {
        List<Integer> decorateIndexes = new ArrayList<>();
        int numberOfInsertedAdsBefore = 0;
        int adCharsCount = 0;
        // Starting at 2 means that, when the first ad was inserted, the first block examined is
        // that ad.
        for (int blockModelIndex = FIRST_AD_BLOCK_INDEX;
            blockModelIndex < blockModels.size(); blockModelIndex++) {
            BlockModel blockModel = blockModels.get(blockModelIndex);
            Objects.toString(blockModel);
            // Group blocks are skipped outright, so they neither add to the count nor reset it.
            if (blockModel instanceof GroupBlockModel) {
                continue;
            }
            // The count is updated before the haveChars check so a non-text block can reset it
            // when the configuration asks for that; an ad can never follow a non-text block.
            adCharsCount = addCharsFromBlock(adCharsCount, blockModel);
            if (!BlockModelUtil.haveChars(blockModel)) {
                continue;
            }

            // An ad follows this block only if the spacing has been reached before it and enough
            // text still follows, which keeps ads away from the article's tail.
            boolean charsBetweenNextAdAchieved = (adCharsCount >= minCharsBetweenAds()) &&
                isMinimumCharsAfterAd(blockModels, blockModelIndex);
            boolean beforeForbiddenBlock = InsertAdsHelper.isBeforeForbiddenBlock(advertisement, blockModels,
                blockModelIndex);
            if (charsBetweenNextAdAchieved && !beforeForbiddenBlock) {
                // Example: after ads at 4 and 9, a match at block 12 yields 12 + 2 + 1 = 15, the
                // slot just after that block once the earlier ads are in place.
                int index = blockModelIndex + numberOfInsertedAdsBefore + 1;
                if (index > 0) {
                    decorateIndexes.add(index);
                    numberOfInsertedAdsBefore += 1;
                    adCharsCount = 0;
                }
            }
        }

        return decorateIndexes;
    }

    /**
     * When a non-text block arrives, the configuration must be non-null because its reset flag is
     * read.
     */
    private int addCharsFromBlock(int adCharsCount, BlockModel blockModel) {
        if (BlockModelUtil.haveChars(blockModel)) {
            adCharsCount += InsertAdsHelper.getCharsCountFromTextBlock(blockModel);
        } else if (advertisement.isResetCharactersCountOnNextNonTextBlock()) {
            adCharsCount = 0;
        }
        return adCharsCount;
    }

    private boolean isMinimumCharsAfterAd(List<BlockModel> blockModels, int blockModelIndex) {
        // The last block has nothing after it, so it always returns false; the closing ad covers
        // the end instead.
        if (blockModelIndex >= blockModels.size() - 1) {
            return false;
        }
        int charsCount = 0;
        for (int i = blockModelIndex + 1; i < blockModels.size(); i++) {
            BlockModel blockModel = blockModels.get(i);
            // Null entries are skipped, and so are non-text blocks, which add nothing to the
            // following-text total.
            if (blockModel == null) {
                continue;
            }
            if (BlockModelUtil.haveChars(blockModel)) {
                charsCount += InsertAdsHelper.getCharsCountFromTextBlock(blockModel);
            } else {
                continue;
            }
            if (charsCount >= minCharsBetweenAds()) {
                return true;
            }
        }
        return false;
    }

    public boolean haveMinimumFirstParagraphsToInsertAd(@NonNull List<BlockModel> blockModels) {
        // Returns false for lists with fewer than two blocks, so the index reads below cannot go
        // out of range.
        return blockModels.size() >= FIRST_AD_BLOCK_INDEX && haveMinimumParagraphs(blockModels,
            FIRST_AD_BLOCK_INDEX);
    }

    public boolean haveMinimumParagraphs(@NonNull List<BlockModel> blockModels, int minimumNumber) {
        for (int i = 0; i < minimumNumber; i++) {
            if (!isBlockParagraph(blockModels.get(i))) {
                return false;
            }
        }
        return true;
    }

    public boolean isBlockParagraph(BlockModel blockModel) {
        return BlockModelUtil.isParagraph(blockModel) ||
            BlockModelUtil.isFirstParagraph(blockModel);
    }

    public int minCharsBetweenAds() {
        // Example: a configured value of 600 returns 600; a configured 0, or no configuration at
        // all, returns 1000.
        return advertisement != null && advertisement.getCharsBetweenNextAd() != 0 ?
            advertisement.getCharsBetweenNextAd() : CHARS_BETWEEN_NEXT_AD;
    }

    @NonNull
    public String getFirstSlotName() {
        return FIRST_SLOT_NAME;
    }

    @NonNull
    public String getNextSlotName(int slotPosition) {
        return NEXT_SLOT_NAME;
    }

    @NonNull
    public String getLastSlotName() {
        return LAST_SLOT_NAME;
    }

    public boolean canAddAdvertisement(@Nullable Meta meta) {
        // A null meta or null flags counts as permitted; the advertisement configuration itself
        // must already be set.
        return advertisement.isAdsEnabled() &&
            (meta == null || meta.getFlags() == null || !meta.getFlags().isNoBanner());
    }

    @Override
    public void setAdvertisement(@NonNull Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    @Override
    public void setAdvertisementModelDataMapper(@NonNull AdvertisementModelDataMapper advertisementModelDataMapper) {
        this.advertisementModelDataMapper = advertisementModelDataMapper;
    }

    @Override
    @NonNull
    public AdvertisementDetailDecorator provide() {
        return this;
    }

    /**
     * State shared between passes over gallery blocks when computing gallery ad positions.
     */
    public class Variables {

        /**
         * Gallery headers seen since the last reset.
         */
        private int count = 0;

        /**
         * Pending candidate position, adjusted by offset; 0 means none has been stored yet.
         */
        private int index = 0;

        /**
         * Number of gallery positions already emitted, which is the shift applied to later
         * candidates.
         */
        private int offset = 0;

        public int getCount() {
            return count;
        }

        public int getIndex() {
            return index;
        }

        public int getOffset() {
            return offset;
        }

        public void incCount() {
            count += 1;
        }

        public void incOffset() {
            offset += 1;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
