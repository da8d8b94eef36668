/*
 * Converts one stored SneakPeekEntity into the immutable SneakPeek domain object. Plain fields are
 * copied directly, and nested parts go to injected helper mappers for images, title extras,
 * extended taxonomies and generic lists. The kind string is translated to the integer codes
 * allowed by SneakPeek.Kind, with -1 for anything unrecognised. The class extends
 * RealmListToListMapper and supplies the per-element step through mapItem, which
 * SneakPeekListDomainMapper reaches through the inherited list-level map.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

public class SneakPeekDomainMapper extends RealmListToListMapper<SneakPeekEntity, SneakPeek> {

    /**
     * Its result becomes the contentSource field, built from the entity's content image.
     */
    @NonNull
    private final ImageDomainMapper imageDomainMapper;
    @NonNull
    private final ListDomainMapper listDomainMapper;
    /**
     * Converts the whole title-extras list in one mapItem call, because that mapper's item type is
     * itself a list.
     */
    @NonNull
    private final TitleExtrasListDomainMapper titleExtrasDomainMapper;
    /**
     * Works like the title-extras mapper, taking the whole extended-taxonomy list in one mapItem
     * call.
     */
    @NonNull
    private final TaxonomiesExtendedDomainMapper taxonomiesExtendedDomainMapper;

    @Inject
    public SneakPeekDomainMapper(
            @NonNull ImageDomainMapper imageDomainMapper,
            @NonNull ListDomainMapper listDomainMapper,
            @NonNull TitleExtrasListDomainMapper titleExtrasDomainMapper,
            @NonNull TaxonomiesExtendedDomainMapper taxonomiesExtendedDomainMapper
    ) {

        this.imageDomainMapper = imageDomainMapper;
        this.listDomainMapper = listDomainMapper;
        this.titleExtrasDomainMapper = titleExtrasDomainMapper;
        this.taxonomiesExtendedDomainMapper = taxonomiesExtendedDomainMapper;
    }

    @NonNull
    @Override
    public SneakPeek mapItem(@NonNull SneakPeekEntity entity) {
        // Most fields copy one to one, with three exceptions: articleUrl reads the entity's url,
        // contentSource comes from the content image, and kind is translated. The five plain list
        // fields (authors, content sources, tags, categories and taxonomies) and flags all go
        // through the same ListDomainMapper.map.
        return SneakPeek.builder()
                .canonicalCategory(entity.getCanonicalCategory())
                .extraInfo(entity.getExtraInfo())
                .commentsCount(entity.getCommentsCount())
                .imageUrl(entity.getImageUrl())
                .title(entity.getTitle())
                .subTitle(entity.getSubTitle())
                .lead(entity.getLead())
                .titleExtras(titleExtrasDomainMapper.mapItem(entity.getTitleExtras()))
                .kind(mapKind(entity.getKind()))
                .uuid(entity.getUuid())
                .serviceUuid(entity.getServiceUuid())
                .shareUrl(entity.getShareUrl())
                .articleUrl(entity.getUrl())
                .videoPlayerId(entity.getVideoPlayerId())
                .audioStreamUrl(entity.getAudioStreamUrl())
                .prepend(entity.getPrepend())
                .contentSource(imageDomainMapper.mapItem(entity.getContentImage()))
                .dateLastModified(entity.getDateLastModified())
                .dateCreated(entity.getDateCreated())
                .datePublished(entity.getDatePublished())
                .authors(listDomainMapper.map(entity.getAuthors()))
                .contentSources(listDomainMapper.map(entity.getContentSources()))
                .tags(listDomainMapper.map(entity.getTags()))
                .categories(listDomainMapper.map(entity.getCategories()))
                .taxonomies(listDomainMapper.map(entity.getTaxonomies()))
                .taxonomiesExtended(taxonomiesExtendedDomainMapper.mapItem(entity.getTaxonomiesExtended()))
                .popularity(entity.getPopularity())
                .id(entity.getId())
                .flags(listDomainMapper.map(entity.getFlags()))
                .build();
    }

    /**
     * Matching is exact and case-sensitive because a String switch compares with equals. So
     * "video" gives 4, but "Video" or " video" gives -1.
     */
    @SneakPeek.Kind
    private int mapKind(@Nullable String kind) {
        // String.valueOf turns a null kind into the text "null", which matches no case. A null
        // kind therefore yields -1 instead of making the switch throw.
        switch (String.valueOf(kind)) {
            case "article":
                return 1;

            case "gallery":
                return 2;

            case "podcast":
                return 3;

            case "video":
                return 4;

            case "livevideo":
                return 5;

            // -1 covers every value not listed above, including an empty string.
            default:
                return -1;
        }
    }
}
