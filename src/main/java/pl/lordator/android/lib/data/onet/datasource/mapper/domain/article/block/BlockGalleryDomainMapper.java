/*
 * Turns a list of gallery content items into one flat list of domain blocks, each counted item
 * introduced by a numbered GalleryHeaderBlock. map first resets the position and counts items
 * whose block list holds any type other than 0 or heading, then maps each item's blocks: a header
 * titled by the item's first heading text, then its image, video and embed blocks, then its
 * remaining non-heading blocks, all through the shared BlockDomainMapper. Before each item it
 * passes the header title to that mapper so a matching image caption is dropped, and that mapper's
 * grouping state carries across items.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmList;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.GalleryHeaderBlock;

public class BlockGalleryDomainMapper implements InOutMapper<List<ContentEntity>, List<Block>> {

    private static final String HEADER = "heading";
    // image, MVP video, YouTube video and embedded code block types
    private static final Integer[] SUPPORTED_CONTENTS = {9, 7, 8, 15};

    @NonNull
    private final BlockTypeDomainMapper blockTypeDomainMapper;

    @NonNull
    private final BlockDomainMapper blockDomainMapper;

    /**
     * 1-based number of the last emitted header; reset to 0 at the start of map.
     */
    private int position;

    /**
     * Count of items that will get a header; while it is zero, mapBlocks emits nothing.
     */
    private int totalNumber;

    @Nullable
    private BlockEntity getEntity(@NonNull List<BlockEntity> blockEntities, int blockType) {
        for (BlockEntity blockEntity : blockEntities) {
            if (blockEntity != null && blockTypeDomainMapper.mapItem(blockEntity) == blockType) {
                return blockEntity;
            }
        }
        return null;
    }

    @Nullable
    private String getText(@Nullable BlockEntity blockEntity) {
        return blockEntity != null && !TextUtils.isEmpty(blockEntity.getText()) ? blockEntity.getText() : null;
    }

    // true when any block has a type other than 0 or heading (2)
    boolean hasContent(@NonNull RealmList<BlockEntity> entities) {
        // Wider than the per-block check below: an item with a heading and a paragraph counts
        // here, and its paragraph is then emitted in the second pass of mapBlocks.
        return Stream.of(entities)
                  .filter(blockEntity -> blockEntity != null)
                  .map(blockTypeDomainMapper::mapItem)
                  .filter(BlockGalleryDomainMapper::isSupportedType)
                  .count() >= 1;
    }

    public static boolean isSupportedType(Integer blockType) {
        return blockType != 0 && blockType != 2;
    }

    public static boolean hasBlockList(ContentEntity entity) {
        return entity != null && entity.getBlocks() != null;
    }

    /**
     * Compares the raw type string, not the numeric code, so heading blocks are left out of the
     * second pass.
     */
    public static boolean isNotHeading(BlockEntity entity) {
        return !HEADER.equals(entity.getType());
    }

    /**
     * Narrower per-block test: only the four codes in SUPPORTED_CONTENTS pass.
     */
    boolean hasContent(@NonNull BlockEntity blockEntity) {
        Integer blockType = blockTypeDomainMapper.mapItem(blockEntity);
        return Stream.of(SUPPORTED_CONTENTS)
                  .anyMatch(blockType::equals);
    }

    @Inject
    public BlockGalleryDomainMapper(@NonNull BlockTypeDomainMapper blockTypeDomainMapper, @NonNull BlockDomainMapper blockDomainMapper) {
        this.blockTypeDomainMapper = blockTypeDomainMapper;
        this.blockDomainMapper = blockDomainMapper;
    }

    @Override
    public List<Block> map(@NonNull List<ContentEntity> contentEntities) {
        // State is reset on every call, so positions restart at 1 for each list, and totalNumber
        // is computed before any mapBlocks call reads it.
        position = 0;
        totalNumber = getTotalNumber(contentEntities);

        List<Block> blocks = new ArrayList<>();
        Stream.of(contentEntities)
           .filter(BlockGalleryDomainMapper::hasBlockList)
           .map(ContentEntity::getBlocks)
           .forEach(entityBlocks -> blocks.addAll(mapBlocks(entityBlocks)));
        return blocks;
    }

    /**
     * Maps one block list using whatever position and totalNumber the last map call left; before
     * any map call totalNumber is 0 and nothing is added.
     */
    public static void addMappedBlocks(BlockGalleryDomainMapper mapper, List<Block> blocks, RealmList<BlockEntity> entityBlocks) {
        blocks.addAll(mapper.mapBlocks(entityBlocks));
    }

    public int getTotalNumber(@Nullable List<ContentEntity> contentEntities) {
        // A null list counts as 0. Example: three items, one without blocks, one with only a
        // heading and one with an image, give 1.
        return contentEntities == null ? 0 : (int) Stream.of(contentEntities)
                                                      .filter(BlockGalleryDomainMapper::hasBlockList)
                                                      .filter(entity -> hasContent(entity.getBlocks()))
                                                      .count();
    }

    @NonNull
    private List<Block> mapBlocks(@NonNull RealmList<BlockEntity> entities) {
        List<Block> blocks = new ArrayList<>();

        if (totalNumber > 0 && hasContent(entities)) {
            String title = getText(getEntity(entities, 2));
            // Position rises only for items that were counted, so positions never exceed the total.
            blocks.add(GalleryHeaderBlock.builder()
                                         .title(title)
                                         .position(++position)
                                         .totalNumber(totalNumber)
                                         .build());
            // Stays set after this item, so later BlockDomainMapper calls keep comparing captions
            // with it until the next item replaces it.
            blockDomainMapper.setHeaderTitle(title);

            // supported content first, then the remaining non-heading blocks
            Stream.of(entities)
               .filter(entity -> entity != null)
               .filter(this::hasContent)
               .map(blockDomainMapper::mapItem)
               .filter(block -> block != null)
               .forEach(blocks::add);

            // Second pass keeps the remaining blocks in their original order after the media,
            // skipping heading-typed blocks, whose first text already titles the header.
            Stream.of(entities)
               .filter(entity -> entity != null)
               .filter(entity -> !hasContent(entity))
               .filter(BlockGalleryDomainMapper::isNotHeading)
               .map(blockDomainMapper::mapItem)
               .filter(block -> block != null)
               .forEach(blocks::add);
        }

        return blocks;
    }
}
