/*
 * Adapts block mapping to the stream Function interface, so a stream of article blocks can be
 * mapped one block at a time. The constructor fixes the mapper, the article and a kind value.
 * apply casts each element to Block and passes it, with the stored mapper and article, to one of
 * two static helpers on BlockModelDataMapper.
 */
package pl.lordator.android.lib.article.mapper;

import com.annimon.stream.function.Function;

import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;

public final class BlockArticleFunction implements Function {
    public final int kind;
    public final BlockModelDataMapper mapper;
    public final Article article;

    public BlockArticleFunction(BlockModelDataMapper mapper, Article article, int i) {
        this.kind = i;
        this.mapper = mapper;
        this.article = article;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 selects mapBlock; any other value, not only 1, selects mapBlockForList.
        switch (this.kind) {
            case 0:
                Article article = this.article;
                Block block = (Block) obj;
                return BlockModelDataMapper.mapBlock(this.mapper, article, block);
            default:
                Article article2 = this.article;
                Block block2 = (Block) obj;
                return BlockModelDataMapper.mapBlockForList(this.mapper, article2, block2);
        }
    }
}
