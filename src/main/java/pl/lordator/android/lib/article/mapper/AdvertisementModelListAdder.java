/*
 * Inserts advertisement blocks into an article's block list in place, when ads are enabled and the
 * article is not flagged no-banner. Detail ads come first: one after two opening paragraphs,
 * numbered ones between long runs of text, and one appended at the end. After that, if a gallery
 * header exists, an ad goes after every three gallery headers. Each position is computed on the
 * list before that round of insertions and shifted by the ads inserted ahead of it, so positions
 * must be applied in ascending order.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;
import pl.lordator.android.lib.article.util.BlockModelUtil;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;

public class AdvertisementModelListAdder
        implements ArticleConfiguration.Advertisement.AdvertisementDetailProvider.AdvertisementDetailDecorator {

    /**
     * Sentinel returned by getPositionBeginGallery when no gallery header exists.
     */
    private static final int LACK_GALLERY_ON_DETAIL = -1;
    /**
     * Gallery ads go after every third header, detected when the header count reaches this plus
     * one; the detail scan also uses it, where i + 3 - 2 means right after block i.
     */
    private static final int POSITION_BETWEEN_ADS_IN_GALLERY = 3;
    private static final String FIRST_SLOT_NAME = "right";
    private static final String NEXT_SLOT_NAME = "right2";
    private static final String LAST_SLOT_NAME = "flat-google1";
    /**
     * Characters a run of text blocks must reach before a detail ad position is marked.
     */
    private static final int CHARS_BETWEEN_NEXT_AD = 1000;
    private static final int FIRST_AD_POSITION_IN_BLOCKS_MODEL = 2;
    private static final int FIRST_BLOCK_MODEL = 0;
    private static final int SECOND_BLOCK_MODEL = 1;

    @NonNull
    private final AdvertisementModelDataMapper advertisementModelDataMapper;
    @NonNull
    private final ArticleConfiguration.Advertisement advertisement;

    @Inject
    public AdvertisementModelListAdder(
            @NonNull AdvertisementModelDataMapper advertisementModelDataMapper,
            @NonNull ArticleConfiguration.Advertisement advertisement
    ) {
        this.advertisementModelDataMapper = advertisementModelDataMapper;
        this.advertisement = advertisement;
    }

    /**
     * The gallery header is searched only after detail ads are inserted, so gallery positions
     * already account for them and for the ad appended at the end.
     */
    @Override
    public void decorate(@NonNull Article article,
                         @NonNull List<BlockModel> blocks,
                         @Nullable String flatGoogle0SlotId,
                         @Nullable String flatGoogle1SlotId) {
        if (canAddAdvertisement(article.getMeta())) {
            decorateAdsOnDetail(article, blocks, flatGoogle1SlotId);
            final int position = getPositionBeginGallery(blocks);
            if (isGalleryOnDetail(position)) {
                decorateAdsOnGallery(article, blocks, position);
            }
        }
    }

    private void decorateAdsOnDetail(
            @NonNull Article article,
            @NonNull List<BlockModel> blocks,
            @Nullable String flatGoogle1SlotId) {
        if (canAddFirstAdOnDetail(blocks)) {
            blocks.add(FIRST_AD_POSITION_IN_BLOCKS_MODEL, mapAdvertisementModel(article, FIRST_SLOT_NAME));
        }
        // adNumber numbers these ads 1, 2 and so on, in the order of their positions.
        final List<Integer> detailSecondAdPositionList = prepareDetailSecondAdIndexList(blocks);
        int adNumber = 0;
        for (Integer index : detailSecondAdPositionList) {
            final int position = index;
            adNumber++;
            blocks.add(position, mapAdvertisementModel(article, NEXT_SLOT_NAME, adNumber));
        }
        // an empty slot id falls back to the default last slot
        final String lastSlotName = Optional.ofNullable(flatGoogle1SlotId)
                .filter(value -> !TextUtils.isEmpty(value))
                .orElse(LAST_SLOT_NAME);
        // Always appended, even when no other ad was added.
        blocks.add(mapAdvertisementModel(article, lastSlotName));
    }

    private void decorateAdsOnGallery(
            @NonNull Article article,
            @NonNull List<BlockModel> blocks,
            int positionBeginGallery) {
        final List<Integer> galleryAdPositionList = prepareGalleryAdIndexList(blocks, positionBeginGallery);
        final int size = galleryAdPositionList.size();
        // The first gallery ad uses the unnumbered first slot; the rest use the next slot,
        // numbered by their place in the list from 1.
        if (size > 0) {
            blocks.add(galleryAdPositionList.get(0).intValue(), mapAdvertisementModel(article, FIRST_SLOT_NAME));
        }
        for (int i = 1; i < size; i++) {
            blocks.add(galleryAdPositionList.get(i).intValue(), mapAdvertisementModel(article, NEXT_SLOT_NAME, i));
        }
    }

    private boolean canAddFirstAdOnDetail(@NonNull List<BlockModel> blocks) {
        // The size check guarantees that indices 0 and 1 exist before areFirstTwoParagraph reads
        // them; with exactly two blocks, the ad is appended.
        return blocks.size() >= FIRST_AD_POSITION_IN_BLOCKS_MODEL && areFirstTwoParagraph(blocks);
    }

    @NonNull
    private AdvertisementModel mapAdvertisementModel(@NonNull Article article, @NonNull String slotName) {
        return advertisementModelDataMapper.map(
                article, slotName, true, new AdSize[]{AdSize.MEDIUM_RECTANGLE}
        );
    }

    @NonNull
    private AdvertisementModel mapAdvertisementModel(@NonNull Article article, @NonNull String slotName, @NonNull Integer position) {
        return advertisementModelDataMapper.map(
                article, slotName, position, true, new AdSize[]{AdSize.MEDIUM_RECTANGLE}
        );
    }

    private boolean areFirstTwoParagraph(@NonNull List<BlockModel> blocks) {
        return isBlockParagraph(blocks.get(FIRST_BLOCK_MODEL)) && isBlockParagraph(blocks.get(SECOND_BLOCK_MODEL));
    }

    private boolean isBlockParagraph(BlockModel blockModel) {
        return BlockModelUtil.isParagraph(blockModel) || BlockModelUtil.isFirstParagraph(blockModel);
    }

    private int getPositionBeginGallery(@NonNull List<BlockModel> blocks) {
        for (int i = 0; i < blocks.size(); i++) {
            if (BlockModelUtil.isGalleryHeader(blocks.get(i))) {
                return i;
            }
        }
        return LACK_GALLERY_ON_DETAIL;
    }

    private boolean canAddAdOnGallery(int position) {
        return position != LACK_GALLERY_ON_DETAIL;
    }

    /**
     * The configuration switch decides; a no-banner flag can only turn ads off, and null meta or
     * null flags leave the switch as it is.
     */
    private boolean canAddAdvertisement(@Nullable Meta meta) {
        boolean isEnabled = advertisement.isAdsEnabled();
        if (meta != null && meta.getFlags() != null && isEnabled) {
            isEnabled = !meta.getFlags().isNoBanner();
        }
        return isEnabled;
    }

    private boolean isGalleryOnDetail(int position) {
        return canAddAdOnGallery(position);
    }

    //The methods below are used for ArticleDetail ads.
    private boolean isCharsNumberRequired(int count) {
        return count >= CHARS_BETWEEN_NEXT_AD;
    }

    private int getCharsCount(String text) {
        int count = 0;
        if (text != null) {
            count = text.length();
        }
        return count;
    }

    private int getCharsCount(TextBlockModel textBlockModel) {
        return getCharsCount(textBlockModel.getText());
    }

    private int getCharsCount(BlockModel blockModel) {
        int count = 0;
        if (blockModel instanceof TextBlockModel) {
            count = getCharsCount((TextBlockModel) blockModel);
        }
        return count;
    }

    /**
     * Example with no first ad and 600-character paragraphs at 2 to 7: at i=3 the total is 1200
     * with nothing pending, so pending becomes 4; at i=5 it records 4, count becomes 1, and
     * pending becomes 5+1+1=7; at i=7 it records 7. The result [4, 7] places ads after the
     * original blocks 3 and 5.
     */
    private List<Integer> prepareDetailSecondAdIndexList(@NonNull List<BlockModel> blocks) {
        final List<Integer> detailSecondAdPositionList = new ArrayList<>();
        int index = 0;
        int count = 0;
        int charCount = 0;

        for (int i = FIRST_AD_POSITION_IN_BLOCKS_MODEL; i < blocks.size(); i++) {
            final BlockModel block = blocks.get(i);

            // Any other block breaks the run: the character total and the pending position are
            // both dropped, so no ad spans it.
            if (hasCharsCount(block)) {
                charCount += getCharsCount(block);
            } else {
                charCount = 0;
                index = 0;
            }

            if (isCharsNumberRequired(charCount)) {
                // A pending position is committed only once a further 1000 characters of text
                // follow it, so the pending position left at the end of the scan is never used.
                if (index > 0) {
                    detailSecondAdPositionList.add(index);
                    count++;
                }

                // Just after block i, plus count for the ads recorded earlier, which will already
                // be in the list when this one is inserted.
                index = i + POSITION_BETWEEN_ADS_IN_GALLERY - 2 + count;
                charCount = 0;
            }
        }

        return detailSecondAdPositionList;
    }

    private boolean hasCharsCount(BlockModel blockModel) {
        return BlockModelUtil.isParagraph(blockModel)
                || BlockModelUtil.isAnswer(blockModel)
                || BlockModelUtil.isChapter(blockModel)
                || BlockModelUtil.isHeading(blockModel)
                || BlockModelUtil.isQuestion(blockModel)
                || BlockModelUtil.isQuotation(blockModel)
                || BlockModelUtil.isPreformatted(blockModel);
    }

    //The methods below are used for ArticleGallery ads.
    private List<Integer> prepareGalleryAdIndexList(@NonNull List<BlockModel> blocks, int position) {
        // After the first pass, count ends at 3 at most, because it resets to 1 on reaching 4.
        final List<Integer> galleryAdPositionList = new ArrayList<>();
        final Variables variables = new Variables();
        galleryAdPositionList.addAll(prepareGalleryAdIndexList(blocks, position, variables));
        // A second pass restarts at the pending index with the same counters, so the header there
        // brings count to 4 and commits it. Example: with headers at 10 to 15, the first pass
        // leaves pending 13 and count 3; the second pass records 13, which puts one ad before that
        // header.
        if (variables.getCount() > 2) {
            galleryAdPositionList.addAll(prepareGalleryAdIndexList(blocks, variables.getIndex(), variables));
        }
        return galleryAdPositionList;
    }

    /**
     * On the fourth header this commits the previous pending index, if there is one, and bumps
     * offset; that header, at its index plus offset, becomes the new pending position and counts
     * as 1.
     */
    private List<Integer> prepareGalleryAdIndexList(@NonNull List<BlockModel> blocks, int position, Variables variables) {
        final List<Integer> temporaryGalleryAdPositionList = new ArrayList<>();

        // Stops before the last block, which is the ad appended by decorateAdsOnDetail.
        for (int i = position; i < blocks.size() - 1; i++) { // last Ad has been added
            if (BlockModelUtil.isGalleryHeader(blocks.get(i))) {
                variables.incCount();
            }

            if (variables.getCount() == POSITION_BETWEEN_ADS_IN_GALLERY + 1) {
                if (variables.getIndex() > 0) {
                    temporaryGalleryAdPositionList.add(variables.getIndex());
                    variables.incOffset();
                }
                variables.setIndex(variables.getOffset() + i);
                variables.setCount(1);
            }
        }
        return temporaryGalleryAdPositionList;
    }

    /**
     * Counters shared by both gallery passes: headers since the pending position, ads committed so
     * far, and the pending insertion index, where 0 is treated as none.
     */
    public class Variables {

        private int count = 0;
        private int offset = 0;
        private int index = 0;

        private Variables() {
        }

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
            count++;
        }

        public void incOffset() {
            offset++;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
