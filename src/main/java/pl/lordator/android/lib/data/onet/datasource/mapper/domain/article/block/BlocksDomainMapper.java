/*
 * Builds the ordered list of domain blocks for one article entity. A partner article without
 * enough blocks becomes a single web-view block for the partner URL. Otherwise the blocks are
 * taken from the first content, or from every content for listicles. The video header block is
 * then removed and the rest go through blockDomainMapper. Gallery articles then get items built
 * from each content after the first, and live blogs get a trailing web-view block for the live
 * blog URL.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderDomainMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.WebViewBlock;

public class BlocksDomainMapper implements InOutMapper<ArticleDetailEntity, List<Block>> {

  private static final String LIVE_BLOG = "LiveBlog";
  private static final String GALLERY = "MediaGallery";
  private static final String LISTICLE = "Listicle";

  @NonNull
  private final BlockDomainMapper blockDomainMapper;
  @NonNull
  private final BlockGalleryDomainMapper blockGalleryDomainMapper;
  @NonNull
  private final VideoHeaderDomainMapper videoHeaderDomainMapper;

  @Inject
  public BlocksDomainMapper(
      @NonNull BlockDomainMapper blockDomainMapper,
      @NonNull BlockGalleryDomainMapper blockGalleryDomainMapper,
      @NonNull VideoHeaderDomainMapper videoHeaderDomainMapper
  ) {
    this.blockDomainMapper = blockDomainMapper;
    this.blockGalleryDomainMapper = blockGalleryDomainMapper;
    this.videoHeaderDomainMapper = videoHeaderDomainMapper;
  }

  @Nullable
  @Override
  public List<Block> map(@NonNull ArticleDetailEntity articleDetailEntity) {
    List<ContentEntity> contents = articleDetailEntity.getContents();
    // hasBlocks needs more than one block. So a partner URL with contents holding exactly one
    // block still yields the single WebViewBlock, and so does a partner URL with no contents.
    if (hasPartnerUrl(articleDetailEntity) && !hasBlocks(articleDetailEntity)) { //partner content
      List<Block> blocks = new ArrayList<>();
      blocks.add(WebViewBlock.builder()
          .url(articleDetailEntity.getPartnerUrl())
          .build()
      );

      return blocks;
    }

    // Tested only after the partner branch. A non-partner article with no contents gets an
    // immutable empty list.
    if (contents == null || contents.isEmpty()) {
      return Collections.emptyList();
    }

    // For a non-listicle this is the first content's block list, which may be null;
    // reorderVideoHeaderPosition accepts null.
    RealmList<BlockEntity> blocks = getBlocks(articleDetailEntity);

    // Works on a copy, so taking out the header block leaves the entity's own block list
    // untouched.
    blocks = reorderVideoHeaderPosition(articleDetailEntity, blocks);

    List<Block> domainBlocks = blockDomainMapper.map(blocks);

    // First content's blocks come first, then gallery blocks. For example, with 3 contents,
    // content 0 is mapped here and contents 1 and 2 go to the gallery mapper.
    if (domainBlocks != null && isGallery(articleDetailEntity)) {
      domainBlocks.addAll(blockGalleryDomainMapper.map(getGalleryContents(articleDetailEntity)));
    }

    // Added after any gallery blocks, so the live blog web view is always last.
    if (domainBlocks != null && isLiveBlog(articleDetailEntity)) {
      WebViewBlock liveBlogBlock = WebViewBlock.builder().url(articleDetailEntity.getLiveblogUrl()).build();
      domainBlocks.add(liveBlogBlock);
    }

    return domainBlocks;
  }

  private RealmList<BlockEntity> reorderVideoHeaderPosition(
      @NonNull ArticleDetailEntity articleDetailEntity,
      @Nullable RealmList<BlockEntity> blocks
  ) {
    // A new unmanaged RealmList, filled from blocks when present, so removals below don't touch
    // the list held by the entity.
    RealmList<BlockEntity> blocksToUse = new RealmList<>();
    if (!(blocks == null)) {
      blocksToUse.addAll(blocks);
    }

    final BlockEntity videoHeaderBlock = videoHeaderDomainMapper.getVideoHeaderBlock(articleDetailEntity);

    if (videoHeaderBlock != null) {
      // Removes the first element equal to the header block; if it isn't in the list, nothing
      // changes.
      blocksToUse.remove(videoHeaderBlock);
      articleDetailEntity.getTitle();
    } else {
      articleDetailEntity.isPaid();
      articleDetailEntity.getTitle();
    }

    return blocksToUse;
  }

  private RealmList<BlockEntity> getBlocks(@NonNull ArticleDetailEntity articleDetailEntity) {
    // Listicles concatenate the blocks of every content in content order.
    if (isListicle(articleDetailEntity)) {
      RealmList<BlockEntity> blocks = new RealmList<>();
      Stream.of(articleDetailEntity.getContents())
              .forEach(it -> blocks.addAll(it.getBlocks()));

      return blocks;
    }

    // Only the first content's blocks are used. Callers check that contents is non-null and
    // non-empty before reaching here.
    return articleDetailEntity.getContents().get(0).getBlocks();
  }

  private boolean hasBlocks(@NonNull ArticleDetailEntity articleDetailEntity) {
    // Counts through getBlocks, so for a listicle the blocks of all contents are counted together.
    return articleDetailEntity.getContents() != null && !articleDetailEntity.getContents().isEmpty() && getBlocks(articleDetailEntity).size() > 1;
  }

  private boolean hasPartnerUrl(@NonNull ArticleDetailEntity articleDetailEntity) {
    return !TextUtils.isEmpty(articleDetailEntity.getPartnerUrl());
  }

  private boolean isLiveBlog(@NonNull ArticleDetailEntity articleDetailEntity) {
    // Exact, case-sensitive type match, plus a non-empty live blog URL.
    return LIVE_BLOG.equals(articleDetailEntity.getType()) && !TextUtils.isEmpty(articleDetailEntity.getLiveblogUrl());
  }

  private boolean isGallery(@NonNull ArticleDetailEntity articleDetailEntity) {
    // Only called after map has confirmed contents is non-null. A gallery needs more than one
    // content, since the first holds the regular blocks.
    return GALLERY.equals(articleDetailEntity.getType()) && articleDetailEntity.getContents().size() > 1;
  }

  private boolean isListicle(@NonNull ArticleDetailEntity articleDetailEntity) {
    return LISTICLE.equals(articleDetailEntity.getType());
  }

  private List<ContentEntity> getGalleryContents(@NonNull ArticleDetailEntity articleDetailEntity) {
    // Drops the first content, which was already mapped as regular blocks.
    return Stream.of(articleDetailEntity.getContents())
        .skip(1)
        .collect(Collectors.toList());
  }
}
