/*
 * Maps one stored article block at a time into a domain Block, choosing the block kind from the
 * numeric type code given by BlockTypeDomainMapper and returning null for unknown codes or blocks
 * missing required data. Beyond single blocks it keeps state across calls: a group-start code
 * opens a buffer, each non-null block mapped while it is open is held back and null is returned,
 * and a frame-end code closes the buffer and returns the held blocks as one GroupBlock. A header
 * title set from outside hides image captions equal to it. Results therefore depend on the order
 * of calls to one instance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.GroupBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.domain.article.model.block.PreformattedBlock;
import pl.lordator.android.lib.domain.article.model.block.SlotPaywallBlock;
import pl.lordator.android.lib.domain.article.model.block.list.OrderedListBlock;
import pl.lordator.android.lib.domain.article.model.block.list.UnorderedListBlock;
import pl.lordator.android.lib.domain.article.model.block.table.TableBlock;
import pl.lordator.android.lib.domain.article.model.block.text.AnswerBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ChapterBlock;
import pl.lordator.android.lib.domain.article.model.block.text.HeadingBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.domain.article.model.block.text.QuestionBlock;
import pl.lordator.android.lib.domain.article.model.block.video.MvpVideoBlock;
import pl.lordator.android.lib.domain.article.model.block.video.YouTubeVideoBlock;

public class BlockDomainMapper extends RealmListToListMapper<BlockEntity, Block> {

    @NonNull
    private final BlockTypeDomainMapper blockTypeDomainMapper;

    @NonNull
    private final LinesDomainMapper linesDomainMapper;

    @NonNull
    private final RowsDomainMapper rowsDomainMapper;

    /**
     * Buffer of blocks collected between a group-start and a frame-end code; it is replaced with a
     * new list on each group start rather than cleared, so the list handed to the previous
     * GroupBlock is not emptied.
     */
    private List<Block> blockList = new ArrayList<>();

    /**
     * True between a group-start code (40) and a frame-end code (41); while true, mapItem buffers
     * each non-null block instead of returning it.
     */
    private boolean groupingMode;

    /**
     * Title of the current gallery header, set through setHeaderTitle; image captions equal to it
     * are dropped, and while it is null no caption is dropped.
     */
    private String headerTitle;

    @Nullable
    @Override
    @SuppressWarnings("checkstyle:CyclomaticComplexity")
    public Block mapItem(@NonNull BlockEntity entity) {
        // Raw block text, used directly by the five text kinds; any of them with null or empty
        // text maps to null rather than to an empty block.
        String historical = entity.getText();

        Block block;
        // block type codes as returned by BlockTypeDomainMapper
        switch (blockTypeDomainMapper.mapItem(entity)) {
            case 1:
                block = !TextUtils.isEmpty(historical) ? ChapterBlock.builder().text(historical).build() : null;
                break;
            case 2:
                block = !TextUtils.isEmpty(historical) ? mapHeadingBlock(entity) : null;
                break;
            case 3:
                block = !TextUtils.isEmpty(historical) ? ParagraphBlock.builder().text(historical).build() : null;
                break;
            case 4:
                block = !TextUtils.isEmpty(historical) ? QuestionBlock.builder().text(historical).build() : null;
                break;
            case 5:
                block = !TextUtils.isEmpty(historical) ? AnswerBlock.builder().text(historical).build() : null;
                break;
            case 7:
                block = mapMvpVideoBlock(entity);
                break;
            case 8:
                block = mapYouTubeVideoBlock(entity);
                break;
            case 9:
                block = mapImageBlock(entity);
                break;
            case 10:
                block = mapUnorderedListBlock(entity);
                break;
            case 11:
                block = mapOrderedListBlock(entity);
                break;
            case 12:
                block = mapPreformattedBlock(entity);
                break;
            case 15:
                block = mapEmbeddedApplicationBlock(entity);
                break;
            case 19:
                block = mapTableBlock(entity);
                break;
            case 20:
                block = SlotPaywallBlock.builder().build();
                break;
            // Group start produces no block itself; it only opens the buffer, and its null result
            // is never buffered.
            case 40:
                block = mapGroupStartBlock();
                break;
            // Frame end clears groupingMode before the check below runs, so the assembled
            // GroupBlock is returned to the caller instead of being buffered into the group it
            // closes.
            case 41:
                block = mapContextFrameEndBlock(entity);
                break;
            case 42:
                block = mapContextFrameBlock(entity);
                break;
            default:
                block = null;
        }

        // Example: codes 40, 3 with text "A", 9 with a valid image, then 41 return null, null,
        // null and finally one GroupBlock holding the paragraph and the image. A code 42 frame
        // arriving while grouping is buffered like any other block.
        if (block != null && groupingMode) {
            blockList.add(block);
            return null;
        }

        return block;
    }

    @Nullable
    private Block mapTableBlock(@NonNull BlockEntity entity) {
        // A table needs a rows collection; without one the block maps to null.
        return entity.getRows() != null ? TableBlock.builder()
                                                    .rows(rowsDomainMapper.map(entity.getRows()))
                                                    .build() : null;
    }

    /**
     * Level comes from the entity's level text when it is digits only, otherwise 0; for example
     * "2" gives 2, while "h2" or null gives 0.
     */
    private Block mapHeadingBlock(@NonNull BlockEntity entity) {
        return HeadingBlock.builder()
                           .text(entity.getText())
                           .level(isNumeric(entity.getLevel()) ? Integer.parseInt(entity.getLevel()) : 0)
                           .build();
    }

    /**
     * Starting a new group discards any blocks buffered by an earlier unclosed group, because the
     * buffer is replaced.
     */
    private Block mapGroupStartBlock() {
        blockList = new ArrayList<>();
        groupingMode = true;
        return null;
    }

    @SuppressWarnings("checkstyle:MethodLength")
    private Block mapContextFrameBlock(@NonNull BlockEntity entity) {
        // Builds a self-contained group from the context frame's own fields in fixed order: image,
        // then title as a heading, then description as a paragraph, then links as an unordered
        // list, each added only when its source is present (links must also be non-empty). It
        // neither opens nor closes the buffer.
        ContextFrameEntity contextFrameEntity = entity.getContextFrameEntity();
        List<Block> galleryGroup = new ArrayList<>();

        if (contextFrameEntity.getImageUrl() != null) {
            galleryGroup.add(ImageBlock.builder()
                                       .url(contextFrameEntity.getImageUrl())
                                       .build());
        }
        if (contextFrameEntity.getTitle() != null) {
            galleryGroup.add(HeadingBlock.builder()
                                         .text(contextFrameEntity.getTitle())
                                         .build());
        }
        if (contextFrameEntity.getDescription() != null) {
            galleryGroup.add(ParagraphBlock.builder()
                                           .text(contextFrameEntity.getDescription())
                                           .build());
        }
        if (contextFrameEntity.getLinks() != null && !contextFrameEntity.getLinks().isEmpty()) {
            galleryGroup.add(new UnorderedListBlockMapper().map(contextFrameEntity.getLinks()));
        }

        String url = contextFrameEntity.getUrl();
        // An empty galleryGroup still yields a GroupBlock, unlike the frame-end path, which
        // returns null for an empty buffer.
        return GroupBlock.builder()
                         .groupType(entity.getFrameType())
                         .blockList(galleryGroup)
                         .url(url)
                         .build();
    }

    /**
     * Closes grouping and wraps the buffer with the end entity's frame type and alignment; when
     * nothing was buffered it returns null, so no empty group is emitted.
     */
    private Block mapContextFrameEndBlock(@NonNull BlockEntity entity) {
        groupingMode = false;
        return blockList != null && !blockList.isEmpty() ? GroupBlock.builder()
                                                                     .groupType(entity.getFrameType())
                                                                     .alignment(entity.getAlignment())
                                                                     .blockList(blockList)
                                                                     .build() : null;
    }

    @Nullable
    private Block mapImageBlock(@NonNull BlockEntity entity) {
        // An image needs both a non-empty URL and a non-empty uuid, which becomes imageId;
        // otherwise it maps to null. Author and caption are optional and may come out null.
        return !TextUtils.isEmpty(entity.getUrl()) && !TextUtils.isEmpty(entity.getUuid()) ? ImageBlock.builder()
                                                                                                       .url(entity.getUrl())
                                                                                                       .author(getAuthor(entity))
                                                                                                       .caption(getCaption(entity))
                                                                                                       .width(entity.getImageWidth())
                                                                                                       .height(entity.getImageHeight())
                                                                                                       .imageId(entity.getUuid())
                                                                                                       .targetUrl(entity.getTargetUrl())
                                                                                                       .build() : null;
    }

    /**
     * imageUrl is null when the entity has no image, so a video without a poster still maps.
     */
    private Block mapMvpVideoBlock(@NonNull BlockEntity entity) {
        return MvpVideoBlock.builder()
                            .videoId(entity.getPublicationId().getMvp())
                            .audioStreamUrl(entity.getAudioStreamUrl())
                            .imageUrl(entity.getImage() != null ? entity.getImage().getUrl() : null)
                            .build();
    }

    /**
     * Uses the YouTube id of the publication id, whereas the MVP branch reads the mvp id of the
     * same object.
     */
    private Block mapYouTubeVideoBlock(@NonNull BlockEntity entity) {
        return YouTubeVideoBlock.builder()
                                .audioStreamUrl(entity.getAudioStreamUrl())
                                .videoId(entity.getPublicationId().getYoutube())
                                .build();
    }

    /**
     * Unordered, ordered and preformatted blocks all map the entity's lines through the shared
     * LinesDomainMapper and differ only in the domain type they build.
     */
    private Block mapUnorderedListBlock(@NonNull BlockEntity entity) {
        return UnorderedListBlock.builder()
                                 .list(linesDomainMapper.map(entity.getLines()))
                                 .build();
    }

    private Block mapOrderedListBlock(@NonNull BlockEntity entity) {
        return OrderedListBlock.builder()
                               .list(linesDomainMapper.map(entity.getLines()))
                               .build();
    }

    private Block mapPreformattedBlock(@NonNull BlockEntity entity) {
        return PreformattedBlock.builder()
                                .lines(linesDomainMapper.map(entity.getLines()))
                                .build();
    }

    private Block mapEmbeddedApplicationBlock(@NonNull BlockEntity entity) {
        return EmbedBlock.builder()
                         .embededDiv(entity.getEmbededCode())
                         .build();
    }

    @Nullable
    private String getCaption(@NonNull BlockEntity entity) {
        // Drops a caption that repeats the gallery header title: with header "Sunset" and caption
        // "Sunset" the result is null instead of a second copy of the header text.
        return isHeaderTitleTheSameAsCaption(entity) ? null : entity.getCaption();
    }

    @Nullable
    private String getAuthor(@NonNull BlockEntity entity) {
        return hasAuthor(entity) ? entity.getCopyright()
                                         .getNote() : null;
    }

    private boolean hasAuthor(@NonNull BlockEntity entity) {
        UuidEntity copyright = entity.getCopyright();
        return copyright != null && !TextUtils.isEmpty(copyright.getNote());
    }

    private boolean isHeaderTitleTheSameAsCaption(@NonNull BlockEntity entity) {
        String caption = entity.getCaption();
        return caption != null && caption.equals(headerTitle);
    }

    private boolean isNumeric(@Nullable String str) {
        // Null or empty text fails this check, so parseInt only receives digits.
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str);
    }

    /**
     * Called by the gallery mapper before it maps each gallery item's blocks; the value persists
     * for every later mapItem call until replaced.
     */
    public void setHeaderTitle(String title) {
        this.headerTitle = title;
    }

    /**
     * The type mapper selects the switch branch; the lines and rows mappers fill list,
     * preformatted and table content.
     */
    @Inject
    public BlockDomainMapper(@NonNull BlockTypeDomainMapper blockTypeDomainMapper, @NonNull LinesDomainMapper linesDomainMapper,
                             @NonNull RowsDomainMapper rowsDomainMapper) {
        this.blockTypeDomainMapper = blockTypeDomainMapper;
        this.linesDomainMapper = linesDomainMapper;
        this.rowsDomainMapper = rowsDomainMapper;
    }
}
