/*
 * Builds a video header for an article: getVideoHeaderBlock finds a candidate block, and mapItem
 * turns it into an MvpHeader, an EmbedHeader or null. Paid articles get no block, and neither do
 * articles whose kind from ArticleKindDomainMapper is neither Video nor LiveVideo. The block
 * search covers only the first content entry. It runs through SwitchDispatcher stages, and the
 * final filter stage receives this mapper. The static helpers expose the private block check and
 * mapping to code outside the class.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.SwitchDispatcher;
import pl.lordator.android.lib.domain.article.model.Kind;
import pl.lordator.android.lib.domain.article.model.header.EmbedHeader;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

public class VideoHeaderDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Header> {
    /**
     * The two type strings are matched exactly and case-sensitively by isVideoBlockType.
     */
    private static final String VIDEO_TYPE = "video";
    private static final String EMBED_BLOCK_TYPE = "embedded_application";

    private boolean isVideoBlockType(@NonNull BlockEntity blockEntity) {
        // A block qualifies when its type is either constant. getType must not return null here,
        // or the equals call throws NullPointerException.
        return blockEntity.getType().equals(VIDEO_TYPE) || blockEntity.getType().equals(EMBED_BLOCK_TYPE);
    }

    @NonNull
    private ArticleKindDomainMapper articleKindDomainMapper;

    private boolean hasBlockImage(@NonNull BlockEntity blockEntity) {
        // Serves as the fallback image source when the article has no usable lead image.
        return blockEntity.getImage() != null && !TextUtils.isEmpty(blockEntity.getImage().getUrl());
    }

    @Nullable
    @Override
    public Header mapItem(@NonNull ArticleDetailEntity articleDetailEntity) {
        // A null block skips mapBlock, and a block that mapBlock cannot turn into a header also
        // gives null, so both cases leave the article without a video header.
        return Optional.ofNullable(getVideoHeaderBlock(articleDetailEntity))
                .map(blockEntity -> mapBlock(articleDetailEntity, blockEntity))
                .orElse(null);
    }

    // Static entry points used by the shared predicate and function classes.
    public static boolean checkVideoBlockType(VideoHeaderDomainMapper mapper, BlockEntity blockEntity) {
        return mapper.isVideoBlockType(blockEntity);
    }

    public static Header mapHeaderBlock(VideoHeaderDomainMapper mapper, ArticleDetailEntity articleDetailEntity,
                                        BlockEntity blockEntity) {
        return mapper.mapBlock(articleDetailEntity, blockEntity);
    }

    private boolean hasEmbed(@Nullable BlockEntity blockEntity) {
        // Tests only that the embed URL is non-empty.
        return blockEntity != null && !TextUtils.isEmpty(blockEntity.getEmbedUrl());
    }

    private boolean isVideoKind(@NonNull ArticleDetailEntity article) {
        Kind kind = articleKindDomainMapper.mapItem(article);
        // Only the Video and LiveVideo kinds count. Any other kind, including a null result from
        // the kind mapper, returns false.
        return Kind.Video.INSTANCE.equals(kind) ||
                Kind.LiveVideo.INSTANCE.equals(kind);
    }

    private boolean hasMvp(@Nullable BlockEntity blockEntity) {
        // Needs a non-null publication id whose MVP value is non-empty.
        return blockEntity != null && blockEntity.getPublicationId() != null && !TextUtils.isEmpty(blockEntity.getPublicationId().getMvp());
    }

    private Header mapBlock(ArticleDetailEntity articleDetailEntity, BlockEntity blockEntity) {
        return mapVideoHeader(blockEntity, articleDetailEntity);
    }

    @Nullable
    private String getImageUrl(@NonNull BlockEntity blockEntity, @NonNull ArticleDetailEntity articleDetailEntity) {
        // The article's lead image takes priority over the block's image. For example, if the
        // article image URL is empty but the block image has one, the block URL is used. With
        // neither, the MvpHeader gets a null image URL.
        if (hasHeaderImage(articleDetailEntity)) {
            return articleDetailEntity.getImage().getUrl();
        } else if (hasBlockImage(blockEntity)) {
            return blockEntity.getImage().getUrl();
        } else {
            return null;
        }
    }

    private boolean hasHeaderImage(@NonNull ArticleDetailEntity articleDetailEntity) {
        return articleDetailEntity.getImage() != null && !TextUtils.isEmpty(articleDetailEntity.getImage().getUrl());
    }

    @Nullable
    private Header mapVideoHeader(@NonNull BlockEntity blockEntity,
                                  @NonNull ArticleDetailEntity articleDetailEntity) {
        // The MVP check runs first, so a block that has both an MVP id and an embed URL becomes an
        // MvpHeader.
        if (hasMvp(blockEntity)) {
            return MvpHeader.builder()
                    .videoId(blockEntity.getPublicationId().getMvp())
                    .imageUrl(getImageUrl(blockEntity, articleDetailEntity))
                    .audioStreamUrl(blockEntity.getAudioStreamUrl()).build();
        } else if (hasEmbed(blockEntity)) {
            // Reached only when the block has a non-empty embed URL, and the header carries the
            // block's embedded code.
            return EmbedHeader.builder()
                    .embededDiv(blockEntity.getEmbededCode()).build();
        } else {
            // A block with neither an MVP id nor an embed URL produces no header.
            return null;
        }
    }

    public BlockEntity getVideoHeaderBlock(@NonNull ArticleDetailEntity articleDetailEntity) {
        // Paid or non-video articles return null before any stream work, so the kind mapper is
        // consulted only for unpaid articles. Otherwise only the first content entry is used, and
        // null or empty contents start the chain from an empty stream that ends in null.
        // withoutNulls drops null results between stages, and the first element that passes the
        // final filter is returned.
        return articleDetailEntity.isPaid() || !isVideoKind(articleDetailEntity) ? null : (BlockEntity) ((Stream) Stream.ofNullable(articleDetailEntity.getContents()).findFirst()
                .map(new SwitchDispatcher(17))
                .orElse(Stream.empty()))
                .map(new SwitchDispatcher(12))
                .withoutNulls()
                .flatMap(new SwitchDispatcher(18))
                .withoutNulls()
                .filter(new SwitchDispatcher(this, 4))
                .findFirst()
                .orElse(null);
    }

    @Inject
    public VideoHeaderDomainMapper(@NonNull ArticleKindDomainMapper articleKindDomainMapper) {
        this.articleKindDomainMapper = articleKindDomainMapper;
    }
}
