/*
 * Turns one article block entity into an integer block-type code, as the mapItem step of the list
 * mapper this class extends. Most types map straight from their type string. Video, slot, embedded
 * application and promotion frame blocks also check fields on the entity, and they fall back to 0
 * when those fields don't qualify. Any unknown type also gives 0.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;

public class BlockTypeDomainMapper extends RealmListToListMapper<BlockEntity, Integer> {

    /**
     * Package-visible codes for group start, group end and promotion frames, so code in this
     * package can compare against the values mapItem returns.
     */
    static final int GROUP_START = 40;
    static final int GROUP_END = 41;
    static final int PROMOTION_FRAME_TYPE = 42;

    @Inject
    public BlockTypeDomainMapper() {
    }

    @NonNull
    @Override
    public Integer mapItem(@NonNull BlockEntity blockEntity) {
        // Matching is exact and case-sensitive, so "Paragraph" gives 0. A null type throws
        // NullPointerException, because a switch on a String calls hashCode.
        switch (blockEntity.getType()) {
            case "chapter":
                return 1;
            case "heading":
                return 2;
            case "paragraph":
                return 3;
            case "image":
                return 9;
            case "unordered_list":
                return 10;
            case "ordered_list":
                return 11;
            case "preformatted":
                return 12;
            case "video":
                return mapVideoBlockType(blockEntity);
            case "table":
                return 19;
            case "slot":
                return mapSlotType(blockEntity);
            case "embedded_application":
                return mapEmbeddedApplicationBlockType(blockEntity);
            case "promotionFrame":
                return mapPromotionFrameBlockType(blockEntity);
            case "group_start":
                return GROUP_START;
            case "group_end":
                return GROUP_END;
            default:
                return 0;
        }
    }

    /**
     * Never returns null: a null style or an empty code both give "".
     */
    @NonNull
    private String getCode(@Nullable StyleEntity style) {
        return style != null && !TextUtils.isEmpty(style.getCode()) ? style.getCode() : "";
    }

    private int mapEmbeddedApplicationBlockType(@NonNull BlockEntity blockEntity) {
        // Gives 15 if either the embed URL or the embedded code is non-empty. Gives 0 only when
        // both are null or empty.
        return TextUtils.isEmpty(blockEntity.getEmbedUrl()) && TextUtils.isEmpty(blockEntity.getEmbededCode())
                ? 0
                : 15;
    }

    private int mapVideoBlockType(@NonNull BlockEntity blockEntity) {
        final PublicationIdEntity publicationID = blockEntity.getPublicationId();
        if (publicationID != null) {
            // The MVP id wins over YouTube: with both ids set the result is 7, with only YouTube
            // it is 8, and with neither or no publication id it is 0.
            if (!TextUtils.isEmpty(publicationID.getMvp())) {
                return 7;
            } else if (!TextUtils.isEmpty(publicationID.getYoutube())) {
                return 8;
            }
        }
        return 0;
    }

    private int mapSlotType(@NonNull BlockEntity blockEntity) {
        // The comparison ignores case, so "PAYWALL" also gives 20. A null frame type gives 0,
        // since equalsIgnoreCase(null) is false.
        if ("paywall".equalsIgnoreCase(blockEntity.getFrameType())) {
            return 20;
        }
        return 0;
    }

    private int mapPromotionFrameBlockType(@NonNull BlockEntity blockEntity) {
        // Needs both a "promo" frame type in any case and a non-null URL. An empty URL string
        // still passes, because only null is checked.
        if ("promo".equalsIgnoreCase(blockEntity.getFrameType()) && blockEntity.getUrl() != null) {
            return PROMOTION_FRAME_TYPE;
        }
        return 0;
    }
}
