/*
 * Maps a sneak-peek item for a related article into a related-article model, copying title, link,
 * dates, taxonomies and flags unchanged. The image URL is resized through the URL provider with a
 * variant chosen by the item type, and the type itself is also stored on the model.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class RelatedModelDataMapper {

    @NonNull
    private final ImageUrlProvider imageUrlProvider;

    @Inject
    public RelatedModelDataMapper(@NonNull ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    // Item type 1 uses resize variant 1, every other type uses variant 3
    private int getSize(int type) {
        return type == 1 ? 1 : 3;
    }

    public RelatedModel map(@NonNull SneakPeek item,
                            int type) {
        // A null image URL becomes an empty string, so resize always receives a non-null value.
        String url = item.getImageUrl() != null ? item.getImageUrl() : "";
        RelatedModel.RelatedModelBuilder relatedModel = RelatedModel.builder();
        // The id is set only when both parts are present and is built as "uuid:serviceUuid"; for
        // example, "a1" and "s9" give "a1:s9". Otherwise the builder keeps whatever default it
        // has.
        if (item.getUuid() != null && item.getServiceUuid() != null) {
            relatedModel.id(item.getUuid() + ":" + item.getServiceUuid());
        }
        relatedModel.title(item.getTitle());
        relatedModel.image(imageUrlProvider.resize(url, getSize(type)));
        relatedModel.url(item.getArticleUrl());
        relatedModel.type(type);
        relatedModel.dateCreated(item.getDateCreated());
        relatedModel.dateModified(item.getDateLastModified());
        relatedModel.datePublished(item.getDatePublished());
        relatedModel.taxonomies(item.getTaxonomies());
        relatedModel.taxonomiesExtended(item.getTaxonomiesExtended());
        relatedModel.flags(item.getFlags());
        return relatedModel.build();
    }
}
