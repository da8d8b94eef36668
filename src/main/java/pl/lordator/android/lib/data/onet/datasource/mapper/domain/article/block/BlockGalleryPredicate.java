/*
 * Wraps one of three gallery-content checks as a stream Predicate. The integer type fixed at
 * construction picks the check, and the test itself is delegated to the hasContent overloads of
 * BlockGalleryDomainMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import com.annimon.stream.function.Predicate;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;

public final class BlockGalleryPredicate implements Predicate {
    public final int type;
    public final BlockGalleryDomainMapper mapper;

    public BlockGalleryPredicate(BlockGalleryDomainMapper mapper, int type) {
        this.type = type;
        this.mapper = mapper;
    }

    /**
     * Type 0 expects a ContentEntity and tests its blocks; any other type expects a BlockEntity.
     * Passing the wrong kind of object throws ClassCastException.
     */
    @Override public final boolean test(Object o) {
        switch (this.type) {
            case 0:
                return this.mapper.hasContent(((ContentEntity) o).getBlocks());
            case 1:
                return this.mapper.hasContent((BlockEntity) o);
            // Every type other than 0 or 1, negative values included, lands here and negates the
            // single-block check.
            default:
                return !this.mapper.hasContent((BlockEntity) o);
        }
    }
}
