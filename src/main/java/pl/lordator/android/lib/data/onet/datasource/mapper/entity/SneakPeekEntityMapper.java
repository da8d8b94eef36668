/*
 * Converts one API Document into a SneakPeekEntity whose collections are RealmLists, and
 * SneakPeekListEntityMapper calls its inherited map on a whole list of documents. mapItem copies
 * plain fields directly and hands nested data to the injected mappers: string lists go through
 * ListEntityMapper, author and content-source details through their own mappers, and title extras
 * and extended taxonomies through list mappers whose results are wrapped here in new RealmLists.
 * Several fields prefer one source and fall back to another, such as extra-data authors over
 * author details. Most collection fields become null rather than empty when there is nothing to
 * map. The mapper holds only its injected collaborators, so mapItem keeps nothing between
 * documents.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmList;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.TaxonomiesExtendedEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.TitleExtrasEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.CustomLegacyTypeToKindTransform;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.android.lib.data.onet.util.AndroidVersionUtil;
import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.list.AuthorsDetails;
import pl.lordator.lib.api.onet.response.list.CategoryExtended;
import pl.lordator.lib.api.onet.response.list.ContentSourcesDetails;
import pl.lordator.lib.api.onet.response.list.Document;
import pl.lordator.lib.api.onet.response.list.ExtraData;

public class SneakPeekEntityMapper extends ListToRealmListMapper<Document, SneakPeekEntity> {
    @NonNull
    private final ContentImageEntityMapper contentImageEntityMapper;
    @NonNull
    private final ListEntityMapper listEntityMapper;
    @NonNull
    private final AuthorsDetailsEntityMapper authorsDetailsEntityMapper;
    @NonNull
    private final ContentSourcesEntityMapper contentSourcesEntityMapper;
    @NonNull
    private final TagsEntityMapper tagsEntityMapper;
    @NonNull
    private final TitleExtrasListMapper titleExtrasMapper;
    @NonNull
    private final TaxonomiesExtendedMapper taxonomiesExtendedMapper;

    @Inject
    public SneakPeekEntityMapper(
            @NonNull ContentImageEntityMapper contentImageEntityMapper,
            @NonNull ListEntityMapper listEntityMapper,
            @NonNull AuthorsDetailsEntityMapper authorsDetailsEntityMapper,
            @NonNull ContentSourcesEntityMapper contentSourcesEntityMapper,
            @NonNull TagsEntityMapper tagsEntityMapper,
            @NonNull TitleExtrasListMapper titleExtrasMapper,
            @NonNull TaxonomiesExtendedMapper taxonomiesExtendedMapper) {
        this.contentImageEntityMapper = contentImageEntityMapper;
        this.listEntityMapper = listEntityMapper;
        this.authorsDetailsEntityMapper = authorsDetailsEntityMapper;
        this.contentSourcesEntityMapper = contentSourcesEntityMapper;
        this.tagsEntityMapper = tagsEntityMapper;
        this.titleExtrasMapper = titleExtrasMapper;
        this.taxonomiesExtendedMapper = taxonomiesExtendedMapper;
    }

    @NonNull
    @Override
    public SneakPeekEntity mapItem(@NonNull Document document) {
        SneakPeekEntity sneakPeekEntity = new SneakPeekEntity();

        // The material-kind code from extraData wins when it is non-empty, and otherwise the kind
        // derived from the document type is stored. Example: with extraData null, getKind returns
        // "", TextUtils.isEmpty is true, so kindFromType is used.
        String kind = getKind(document.getExtraData());
        String kindFromType = new CustomLegacyTypeToKindTransform().typeToKind(document.getType());
        sneakPeekEntity.setKind(TextUtils.isEmpty(kind) ? kindFromType : kind);

        sneakPeekEntity.setTitle(document.getTitle());
        sneakPeekEntity.setSubTitle(document.getSubtitle());
        sneakPeekEntity.setLead(document.getLead());
        sneakPeekEntity.setTitleExtras(getTitleExtras(document));
        sneakPeekEntity.setImageUrl(getImage(document));

        // uuid and serviceUuid are copied only when present and not the text "null"; otherwise
        // their setters are not called at all.
        if (isNotNull(document.getUuid())) {
            sneakPeekEntity.setUuid(document.getUuid());
        }

        if (isNotNull(document.getServiceUuid())) {
            sneakPeekEntity.setServiceUuid(document.getServiceUuid());
        }

        sneakPeekEntity.setVideoPlayerId(document.getVideoPlayerId());
        sneakPeekEntity.setAudioStreamUrl(getAudioStreamUrl(document));
        sneakPeekEntity.setContentImage(getImageEntity(document));
        sneakPeekEntity.setDatePublished(document.getDatePublished());
        sneakPeekEntity.setDateCreated(document.getDateCreated());
        sneakPeekEntity.setDateLastModified(document.getDateLastModified());
        sneakPeekEntity.setAuthors(getAuthors(document));
        sneakPeekEntity.setTags(getTags(document.getExtraData()));
        sneakPeekEntity.setTaxonomies(getCategories(document.getTaxonomies()));
        sneakPeekEntity.setContentSources(getContentSources(document));
        sneakPeekEntity.setPopularity(getPopularity(document.getPopularity()));
        sneakPeekEntity.setPrepend(document.getPrepend());
        // The stored url prefers the mobile url when it is non-empty, while shareUrl always gets
        // the plain url, so the two differ only when a mobile url exists.
        sneakPeekEntity.setUrl(TextUtils.isEmpty(document.getMobileUrl()) ?
                document.getUrl() :
                document.getMobileUrl());
        sneakPeekEntity.setShareUrl(document.getUrl());
        sneakPeekEntity.setFlags(getFlags(document.getFlags()));
        sneakPeekEntity.setId(buildId(document).toString());
        // categories holds the uuids of categoriesExtended, not the taxonomy strings passed to
        // setTaxonomies above; no extended categories gives null.
        sneakPeekEntity.setCategories(getCategories(getCategoriesList(document)));
        sneakPeekEntity.setTaxonomiesExtended(getTaxonomiesExtended(document));
        sneakPeekEntity.setExtraInfo(document.getExtraInfo());
        sneakPeekEntity.setCommentsCount(document.getCommentsCount());

        // Runs last and sets canonicalCategory only when a canonical entry with a name exists,
        // otherwise leaving it untouched.
        setCanonicalCategory(document, sneakPeekEntity);

        return sneakPeekEntity;
    }

    /**
     * Concatenates the present identifiers in fixed order as "key:value;" pairs, skipping null or
     * the text "null". Example: uuid "a1", serviceUuid null, url "u" gives "uuid:a1;url:u;". The
     * url check lower-cases but does not trim, unlike the other two, so " null " is kept for url.
     * With all three missing, the id is empty.
     */
    @NonNull
    private static StringBuilder buildId(@NonNull Document document) {
        StringBuilder id = new StringBuilder();
        if (document.getUuid() != null && !document.getUuid().toLowerCase().trim().equals("null")) {
            id.append("uuid:" + document.getUuid() + ";");
        }
        if (document.getServiceUuid() != null && !document.getServiceUuid().toLowerCase().trim().equals("null")) {
            id.append("serviceUuid:" + document.getServiceUuid() + ";");
        }
        if (document.getUrl() != null && !document.getUrl().toLowerCase().equals("null")) {
            id.append("url:" + document.getUrl() + ";");
        }
        return id;
    }

    /**
     * Returns null when AndroidVersionUtil reports the device below the KITKAT API level, and
     * otherwise the document's audio stream url.
     */
    private String getAudioStreamUrl(@NonNull Document document) {
        return AndroidVersionUtil.isBelowApiLevel(Build.VERSION_CODES.KITKAT) ?
                null :
                document.getAudioStreamUrl();
    }

    /**
     * Builds the content image from the first content-source detail only, and returns null when
     * that list is null or empty.
     */
    @Nullable
    private ImageEntity getImageEntity(@NonNull Document document) {
        return (document.getContentSourcesDetails() != null && !document.getContentSourcesDetails()
                .isEmpty()) ?
                contentImageEntityMapper.map(document.getContentSourcesDetails().get(0)) :
                null;
    }

    /**
     * Yields the material-kind code, or an empty string when extraData, its material kind or the
     * code is null, so mapItem can test it with TextUtils.isEmpty.
     */
    @Nonnull
    private String getKind(@Nullable ExtraData extraData) {
        return extraData != null && extraData.getMaterialKind() != null && extraData.getMaterialKind().getCode() != null ?
                extraData.getMaterialKind().getCode() :
                "";
    }

    // Treats the literal string "null" (any case, surrounding whitespace ignored) as a missing value.
    public boolean isNotNull(String val) {
        return val != null && !val.toLowerCase().trim().equals("null");
    }

    /**
     * Uses the gallery item from extraData's settings when extraData, its settings and the gallery
     * item are all non-null; any missing link falls back to document.getImage(), which may itself
     * be null.
     */
    @Nullable
    private String getImage(@NonNull Document document) {
        return Optional.ofNullable(document.getExtraData())
                .map(extraData -> extraData.getSettings())
                .map(settings -> settings.getGalleryItem())
                .orElse(document.getImage());
    }

    /**
     * Prefers the plain author strings in extraData.allAuthors. Only when these are absent or
     * empty are the structured authorsDetails mapped, and null is returned when both are empty.
     */
    @Nullable
    private RealmList getAuthors(@NonNull Document document) {
        if (document.getExtraData() != null) {
            List<String> allAuthors = document.getExtraData().getAllAuthors();
            if (allAuthors != null && !allAuthors.isEmpty()) {
                return listEntityMapper.map(allAuthors);
            }
        }

        List<AuthorsDetails> authorsDetails = document.getAuthorsDetails();
        return authorsDetails != null && !authorsDetails.isEmpty() ? authorsDetailsEntityMapper.map(
                authorsDetails) : null;
    }

    /**
     * Keeps only each tag's name, mapped as strings by listEntityMapper; returns null when
     * extraData or its tag list is missing or empty.
     */
    @Nullable
    private RealmList getTags(@Nullable ExtraData extraData) {
        if (extraData != null && extraData.getTagsList() != null && !extraData.getTagsList()
                .isEmpty()) {
            ArrayList<String> result = new ArrayList<>();

            for (Uuid uuid : extraData.getTagsList()) {
                result.add(uuid.getName());
            }

            return listEntityMapper.map(result);
        }

        return null;
    }

    /**
     * Shared by taxonomies and categories: a null or empty list maps to null rather than to an
     * empty RealmList.
     */
    @Nullable
    private RealmList getCategories(@Nullable List<String> categories) {
        return categories != null && !categories.isEmpty() ?
                listEntityMapper.map(categories) :
                null;
    }

    /**
     * Takes title extras from the document itself and falls back to extraData's title extras only
     * when the first result is empty. titleExtrasMapper returns an empty list for null input, so
     * neither call yields null. The entities are copied into a new RealmList, or null is returned
     * when none were found.
     */
    private RealmList getTitleExtras(@NonNull Document document) {
        List<TitleExtrasEntity> list = titleExtrasMapper.mapItem(document.getTitleExtras());
        if (list.isEmpty() && document.getExtraData() != null) {
            list = titleExtrasMapper.mapItem(document.getExtraData().getTitleExtras());
        }
        if (!list.isEmpty()) {
            RealmList titleExtras = new RealmList<>();
            titleExtras.addAll(list);
            return titleExtras;
        } else {
            return null;
        }
    }

    /**
     * Wraps the mapped extended taxonomies in a new RealmList, returning null when the source list
     * is null or empty, since the mapper then returns an empty list.
     */
    private RealmList getTaxonomiesExtended(@NonNull Document document) {
        List<TaxonomiesExtendedEntity> list =
                taxonomiesExtendedMapper.mapItem(document.getTaxonomiesExtended());
        if (!list.isEmpty()) {
            RealmList taxonomies = new RealmList<>();
            taxonomies.addAll(list);
            return taxonomies;
        } else {
            return null;
        }
    }

    /**
     * Collects the uuid of every extended category in iteration order. A null collection gives an
     * empty list, which getCategories turns into null.
     */
    private List<String> getCategoriesList(@NonNull Document document) {
        ArrayList<String> list = new ArrayList<>();
        Iterable<CategoryExtended> categoriesExtended = document.getCategoriesExtended();
        if (categoriesExtended != null) {
            categoriesExtended.forEach(categoryExtended -> addUuid(list, categoryExtended));
        }
        return list;
    }

    /**
     * Adds the uuid unchanged, so a category without a uuid contributes a null element.
     */
    static void addUuid(List<String> list, CategoryExtended categoryExtended) {
        list.add(categoryExtended.getUuid());
    }

    /**
     * Uses the same preference order as getAuthors: extraData.allContentSources strings first,
     * then contentSourcesDetails through contentSourcesEntityMapper, else null.
     */
    @Nullable
    private RealmList getContentSources(@NonNull Document document) {
        if (document.getExtraData() != null) {
            List<String> allContentSources = document.getExtraData().getAllContentSources();
            if (allContentSources != null && !allContentSources.isEmpty()) {
                return listEntityMapper.map(allContentSources);
            }
        }

        List<ContentSourcesDetails> contentSourcesDetails = document.getContentSourcesDetails();
        return contentSourcesDetails != null && !contentSourcesDetails.isEmpty() ?
                contentSourcesEntityMapper.map(contentSourcesDetails) :
                null;
    }

    /**
     * Unboxes with 0 for a missing popularity, so the int setter never receives null.
     */
    private int getPopularity(@Nullable Integer popularity) {
        return popularity == null ? 0 : popularity;
    }

    /**
     * Null or empty flags map to null.
     */
    @Nullable
    private RealmList getFlags(@Nullable List<String> flags) {
        return flags != null && !flags.isEmpty() ? listEntityMapper.map(flags) : null;
    }

    /**
     * Finds the first category marked canonical in iteration order. If there is none, or its name
     * is null, canonicalCategory is left as it was, and later canonical entries are not tried.
     */
    private void setCanonicalCategory(@NonNull Document document, SneakPeekEntity sneakPeekEntity) {
        Collection<CategoryExtended> categoryExtendedItr = document.getCategoriesExtended();
        if (categoryExtendedItr == null) {
            return;
        }

        CategoryExtended categoryExtended = categoryExtendedItr.stream()
                .filter(SneakPeekEntityMapper::isCanonicalCategory)
                .findFirst()
                .orElse(null);

        if (categoryExtended != null && categoryExtended.getName() != null) {
            sneakPeekEntity.setCanonicalCategory(categoryExtended.getName());
        }
    }

    private static boolean isCanonicalCategory(CategoryExtended categoryExtended) {
        return categoryExtended.isCanonical();
    }
}
