/*
 * Resolves an article's Kind from its entity. An explicit kind string wins, and when it is null
 * the kind is derived from the legacy type through CustomLegacyTypeToKindTransform. A Gallery
 * result survives only if the gallery mapper counts more than zero items in the contents;
 * otherwise it is downgraded to Article.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.CustomLegacyTypeToKindTransform;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.domain.article.model.Kind;

public class ArticleKindDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Kind> {

    @NonNull
    private final BlockGalleryDomainMapper blockGalleryDomainMapper;

    @Override
    @NonNull
    public Kind mapItem(@NonNull ArticleDetailEntity item) {
        String kindName = item.getKind();
        // The legacy kind is computed on every call, even when kindName is present and the value
        // goes unused.
        String legacyKind = new CustomLegacyTypeToKindTransform().typeToKind(item.getType());
        // Example: a null kind with a legacy type passes typeToKind(type) to fromString, whereas a
        // non-null kind is passed as is and the type is ignored.
        Kind kind = Kind.fromString(kindName == null ? legacyKind : kindName);
        if (kind.equals(Kind.Gallery.INSTANCE)) {
            return mapGalleryType(item);
        }
        return kind;
    }

    @Inject
    public ArticleKindDomainMapper(@NonNull final BlockGalleryDomainMapper blockGalleryDomainMapper) {

        this.blockGalleryDomainMapper = blockGalleryDomainMapper;
    }

    private Kind mapGalleryType(@NonNull ArticleDetailEntity input) {

        // A total of zero or less demotes Gallery to Article, so a gallery with no counted items
        // is shown as a plain article.
        final int totalNumber = blockGalleryDomainMapper.getTotalNumber(input.getContents());

        return totalNumber > 0
                ? Kind.Gallery.INSTANCE
                : Kind.Article.INSTANCE;
    }
}
