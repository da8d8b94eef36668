/*
 * A stream Predicate over strings. It passes each string, with the stored MetaModelDataMapper, to
 * one of two static filters chosen by kind: 0 runs isNotLogoAppName, and any other value runs
 * isAuthorNotFilteredBy.
 */
package pl.lordator.android.lib.article.mapper;

import com.annimon.stream.function.Predicate;

public final class MetaModelPredicate implements Predicate {
    public final int kind;
    public final MetaModelDataMapper mapper;

    public MetaModelPredicate(MetaModelDataMapper mapper, int i) {
        this.kind = i;
        this.mapper = mapper;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return MetaModelDataMapper.isNotLogoAppName(this.mapper, (String) obj);
            default:
                return MetaModelDataMapper.isAuthorNotFilteredBy(this.mapper, (String) obj);
        }
    }
}
