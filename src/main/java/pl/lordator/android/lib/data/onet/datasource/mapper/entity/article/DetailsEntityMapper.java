/*
 * Converts an API article detail response into an ArticleDetailEntity. map first turns the spine
 * entries into an ordered list of manifests taken from the response's manifest map. It may then
 * append gallery manifests and rewrite embedded-gallery blocks inside the manifest whose id is
 * "ref_0", and passes the list to the content mapper. Metadata fields are copied directly or
 * handed to injected sub-mappers, each behind null checks that leave the entity field null. Quiz,
 * audio and client-specific data are taken last, from manifest entries chosen by the meta
 * extension, a fixed key or a configured key.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmList;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.TitleExtrasEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.StringMapToRealmDictionaryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.DisclaimerEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TitleExtrasListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.response.DetailResult;
import pl.lordator.lib.api.onet.response.base.Copyright;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Parameters;
import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.detail.Author;
import pl.lordator.lib.api.onet.response.detail.Category;
import pl.lordator.lib.api.onet.response.detail.Ext;
import pl.lordator.lib.api.onet.response.detail.Meta;
import pl.lordator.lib.api.onet.response.detail.PublicationParams;
import pl.lordator.lib.api.onet.response.detail.Rel;
import pl.lordator.lib.api.onet.response.detail.SocialStats;
import pl.lordator.lib.api.onet.response.detail.Spine;
import pl.lordator.lib.api.onet.response.detail.Subject;
import pl.lordator.lib.api.onet.response.detail.Website;
import pl.lordator.lib.api.onet.response.detail.manifest.AudioFile;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.Data;
import pl.lordator.lib.api.onet.response.detail.manifest.ExtData;
import pl.lordator.lib.api.onet.response.detail.manifest.File;
import pl.lordator.lib.api.onet.response.detail.manifest.Manifest;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.Quiz;

/**
 * Every field is assigned once in the constructor. map keeps its working data in locals and in the
 * DetailResult it is given, which it also mutates (manifest blocks and the meta type code).
 */
public class DetailsEntityMapper implements InOutMapper<DetailResult, ArticleDetailEntity> {

    /**
     * Matched against Category.getType(): "category" entries feed the category id and category
     * list, and "encyclopedia" entries feed the taxonomies.
     */
    private static final String CATEGORY_TYPE = "category";
    private static final String TAXONOMIES_TYPE = "encyclopedia";

    @NonNull
    private final ContentEntityMapper contentEntityMapper;

    @NonNull
    private final AuthorEntityMapper authorEntityMapper;

    @NonNull
    private final ImageEntityMapper imageEntityMapper;

    @NonNull
    private final CopyrightEntityMapper copyrightEntityMapper;

    @NonNull
    private final FlagsEntityMapper flagsEntityMapper;

    @NonNull
    private final TopicEntityMapper topicEntityMapper;

    @NonNull
    private final TagsEntityMapper tagsEntityMapper;

    @NonNull
    private final AuthorsEntityMapper detailsAuthorsEntityMapper;

    @NonNull
    private final AuthorsTaglineEntityMapper detailsAuthorsTaglineEntityMapper;

    @NonNull
    private final ContentSourcesEntityMapper contentSourcesEntityMapper;

    @NonNull
    private final StatsEntityMapper statsEntityMapper;

    @NonNull
    private final ArticleTypeMapper articleTypeMapper;

    @NonNull
    private ListEntityMapper listEntityMapper;

    @NonNull
    private QuizEntityMapper quizEntityMapper;

    @NonNull
    private AudioEntityMapper audioEntityMapper;

    @NonNull
    private TitleExtrasListMapper titleExtrasListMapper;

    @NonNull
    private final StringMapToRealmDictionaryMapper stringMapToRealmDictionaryMapper;

    /**
     * Supplies the manifest key read by mapClientSpecificData; a null or empty key turns that step
     * off.
     */
    private final OnetApiConfig apiConfig;

    @NonNull
    private final UuidEntityMapper uuidEntityMapper;

    @NonNull
    private final DisclaimerEntityMapper disclaimerEntityMapper;

    /**
     * Compared with each manifest's own id to find the main manifest, whereas AUDIO_MANIFEST_KEY
     * is used as a key into the response's manifest map.
     */
    private final String FIRST_MANIFEST_KEY = "ref_0";
    private final String AUDIO_MANIFEST_KEY = "ext_audio_0";

    /**
     * Compared case-insensitively with the audio manifest's ExtData type.
     */
    private final String AUDIO_MANIFEST_TYPE = "audio";

    /**
     * ARTICLE switches mapType to kind-based mapping; MEDIA_GALLERY is written into the meta type
     * code when a gallery spine is found.
     */
    private final String ARTICLE = "Article";
    private final String MEDIA_GALLERY = "MediaGallery";

    /**
     * EMBEDDED_GALLERY is matched against a block's ustPlugin parameter, and EMBEDDED_APPLICATION
     * against the block type that may carry it.
     */
    private final String EMBEDDED_GALLERY = "embeddedGallery";

    private final String EMBEDDED_APPLICATION = "embedded_application";

    /**
     * Type given to the blocks synthesized from gallery pictures; because it differs from
     * EMBEDDED_APPLICATION, the gallery loop never re-examines those blocks.
     */
    private final String IMAGE = "image";

    @Inject
    public DetailsEntityMapper(@NonNull ContentEntityMapper contentEntityMapper,
                               @NonNull AuthorEntityMapper authorEntityMapper,
                               @NonNull ImageEntityMapper imageEntityMapper,
                               @NonNull CopyrightEntityMapper copyrightEntityMapper,
                               @NonNull FlagsEntityMapper flagsEntityMapper,
                               @NonNull TopicEntityMapper topicEntityMapper,
                               @NonNull TagsEntityMapper tagsEntityMapper,
                               @NonNull AuthorsEntityMapper detailsAuthorsEntityMapper,
                               @NonNull AuthorsTaglineEntityMapper detailsAuthorsTaglineEntityMapper,
                               @NonNull ContentSourcesEntityMapper contentSourcesEntityMapper,
                               @NonNull ArticleTypeMapper articleTypeMapper,
                               @NonNull StatsEntityMapper statsEntityMapper,
                               @NonNull ListEntityMapper listEntityMapper,
                               @NonNull QuizEntityMapper quizEntityMapper,
                               @NonNull AudioEntityMapper audioEntityMapper,
                               @NonNull TitleExtrasListMapper titleExtrasListMapper,
                               @NonNull StringMapToRealmDictionaryMapper stringMapToRealmDictionaryMapper,
                               @NonNull OnetApiConfig apiConfig,
                               @NonNull UuidEntityMapper uuidEntityMapper,
                               @NonNull DisclaimerEntityMapper disclaimerEntityMapper) {
        this.contentEntityMapper = contentEntityMapper;
        this.authorEntityMapper = authorEntityMapper;
        this.imageEntityMapper = imageEntityMapper;
        this.copyrightEntityMapper = copyrightEntityMapper;
        this.flagsEntityMapper = flagsEntityMapper;
        this.topicEntityMapper = topicEntityMapper;
        this.tagsEntityMapper = tagsEntityMapper;
        this.detailsAuthorsEntityMapper = detailsAuthorsEntityMapper;
        this.detailsAuthorsTaglineEntityMapper = detailsAuthorsTaglineEntityMapper;
        this.contentSourcesEntityMapper = contentSourcesEntityMapper;
        this.statsEntityMapper = statsEntityMapper;
        this.articleTypeMapper = articleTypeMapper;
        this.listEntityMapper = listEntityMapper;
        this.quizEntityMapper = quizEntityMapper;
        this.audioEntityMapper = audioEntityMapper;
        this.titleExtrasListMapper = titleExtrasListMapper;
        this.stringMapToRealmDictionaryMapper = stringMapToRealmDictionaryMapper;
        this.apiConfig = apiConfig;
        this.uuidEntityMapper = uuidEntityMapper;
        this.disclaimerEntityMapper = disclaimerEntityMapper;
    }

    @Override
    public ArticleDetailEntity map(@NonNull DetailResult detailResult) {
        // One element per spine item, in spine order; an idref that is absent from the manifest
        // map yields a null element. The list is appended to later, so it must stay modifiable.
        List<Manifest> contents = Stream
            .of(detailResult.getSpine())
            .map(spineItem -> lookupManifestForSpine(detailResult, spineItem))
            .collect(Collectors.toList());

        // Must run before mapType below, because it may set the meta type code to "MediaGallery",
        // and that code then becomes the entity's type.
        addAdditionalGallery(detailResult, contents);

        ArticleDetailEntity articleDetailEntity = new ArticleDetailEntity();

        // Only used here without a null check; mapType and mapKind accept null, but the setters
        // that follow read meta directly.
        Meta meta = detailResult.getMeta();
        String type = mapType(meta);

        mapServiceUuid(articleDetailEntity, meta);
        articleDetailEntity.setTitle(meta.getTitle());
        articleDetailEntity.setDatePublished(meta.getDatePublished());
        articleDetailEntity.setDateCreated(meta.getDateCreated());
        articleDetailEntity.setDateLastModified(meta.getDateLastModified());
        articleDetailEntity.setType(type);
        articleDetailEntity.setKind(mapKind(meta));
        articleDetailEntity.setContents(contentEntityMapper.map(contents));
        articleDetailEntity.setImage(mapImage(meta.getImage()));
        articleDetailEntity.setAuthor(mapAuthor(meta.getAuthor()));
        articleDetailEntity.setAuthors(mapAuthors(meta.getAuthors()));
        // The same authors list feeds two mappers: one builds author entities and the other builds
        // taglines.
        articleDetailEntity.setTaglines(mapTaglines(meta.getAuthors()));
        articleDetailEntity.setContentSources(mapContentSources(meta.getContentSources()));
        articleDetailEntity.setIdentifier(meta.getIdentifier());
        articleDetailEntity.setCanonicalUrl(meta.getCanonicalUrl());
        articleDetailEntity.setLiveblogUrl(detailResult.getLiveblogUrl());
        articleDetailEntity.setCopyright(mapCopyright(meta.getCopyright()));
        articleDetailEntity.setFlags(mapFlags(meta.getFlags()));
        articleDetailEntity.setTopics(mapTopics(meta.getSubject()));
        articleDetailEntity.setTags(mapTags(meta.getSubject()));
        // The id and name can come from different entries. The id prefers a primary "category"
        // entry with a uuid, while the name prefers any primary entry. Both fall back to the first
        // category.
        articleDetailEntity.setCategoryId(mapCategoryId(meta.getSubject()));
        articleDetailEntity.setCategoryName(mapCategoryName(meta.getSubject()));
        articleDetailEntity.setCategories(mapCategories(meta.getSubject()));
        articleDetailEntity.setTaxonomies(mapTaxonomies(meta.getSubject()));
        articleDetailEntity.setSubbrand(mapSubbrand(meta.getSubject()));
        articleDetailEntity.setDisclaimers(mapDisclaimers(meta.getSubject()));
        articleDetailEntity.setStats(mapStats(meta.getSocialStats()));
        articleDetailEntity.setPartnerUrl(mapPartnerUrl(meta.getRel()));
        articleDetailEntity.setDfpArea(meta.getDfpArea());
        articleDetailEntity.setGeoCode(detailResult.getGeoCode());
        articleDetailEntity.setTitleExtras(getTitleExtras(detailResult));

        // Both provenance and origin must be present; otherwise the provenance id is left at the
        // entity's default.
        if (meta.getProvenance() != null && meta.getProvenance().getOrigin() != null) {
            articleDetailEntity.setProvenanceId(meta.getProvenance().getOrigin().getId());
        }

        // For quiz articles, resolve the quiz manifest referenced by the meta extension
        Optional.ofNullable(type)
            .filter(DetailsEntityMapper::isQuizTypeName)
            .map(quizType -> metaExtOf(meta, quizType))
            .map(ext -> findQuiz(detailResult, ext))
            .map(DetailsEntityMapper::firstManifestOrNull)
            .map(Manifest::getExtData)
            .filter(DetailsEntityMapper::isQuizDataType)
            .map(ExtData::getData)
            .ifPresent(quiz -> applyQuizData(articleDetailEntity, quiz));

        // Each of these steps returns without changes when its manifest, type or data is missing,
        // so an article without audio or client data still maps.
        mapAudioFile(articleDetailEntity, detailResult);
        mapClientSpecificData(articleDetailEntity, detailResult);

        return articleDetailEntity;
    }

    /**
     * Returns null rather than an empty RealmList when nothing was mapped; otherwise it copies the
     * mapped items into a new RealmList.
     */
    private RealmList<TitleExtrasEntity> getTitleExtras(@NonNull DetailResult detailResult) {
        final List<TitleExtrasEntity>
            mapped = titleExtrasListMapper.mapItem(detailResult.getMeta().getTitleExtras());

        if (!mapped.isEmpty()) {
            RealmList<TitleExtrasEntity> list = new RealmList<>();
            list.addAll(mapped);
            return list;
        }

        return null;
    }

    /**
     * All three lookups resolve a spine entry by its idref in the response's manifest map and
     * return null when that id has no manifest.
     */
    static Manifest lookupManifestForSpine(DetailResult detailResult, Spine spineItem) {
        return detailResult.getManifest().get(spineItem.getIdref());
    }

    static Manifest lookupGalleryManifest(DetailResult detailResult, Spine spineItem) {
        return detailResult.getManifest().get(spineItem.getIdref());
    }

    static Manifest lookupSpineManifest(DetailResult detailResult, Spine spineItem) {
        return detailResult.getManifest().get(spineItem.getIdref());
    }

    /**
     * Example: a category with type "category" and an empty uuid is rejected, so only entries that
     * have an id reach mapCategories.
     */
    public static boolean isCategoryEntry(Category category) {
        return CATEGORY_TYPE.equals(category.getType()) && !TextUtils.isEmpty(category.getUuid());
    }

    /**
     * Same test as isCategoryEntry, plus the primary flag; it is used only to choose the category
     * id.
     */
    private static boolean isPrimaryCategoryOfType(Category category) {
        return category.isPrimary() && CATEGORY_TYPE.equals(category.getType()) && !TextUtils.isEmpty(category.getUuid());
    }

    /**
     * Audio is set only when the "ext_audio_0" manifest exists, its ExtData type is "audio" in any
     * case, the data is an AudioFile, and that file is not null.
     */
    private void mapAudioFile(final ArticleDetailEntity article, final DetailResult detailResult) {
        Map<String, Manifest> manifests = detailResult.getManifest();
        if (manifests == null) return;

        Manifest manifest = manifests.get(AUDIO_MANIFEST_KEY);
        if (manifest == null) return;

        ExtData extData = manifest.getExtData();
        if (!extData.getType().equalsIgnoreCase(AUDIO_MANIFEST_TYPE)) return;
        if (!(extData.getData() instanceof AudioFile)) return;

        File file = ((AudioFile) extData.getData()).getFile();
        if (file != null) {
            article.setAudio(audioEntityMapper.mapItem(file));
        }
    }

    /**
     * findSingle() is taken over the manifests whose id is "ref_0". If there is no main manifest, or
     * it has no content, neither gallery step runs.
     */
    private void addAdditionalGallery(@NonNull DetailResult detailResult, @NonNull List<Manifest> contents) {
        // findSingle yields empty when no manifest has the id "ref_0". The annimon library's
        // findSingle throws if more than one manifest matches, so duplicates are not resolved by
        // picking one.
        Manifest mainManifest = Stream
            .of(contents)
            .filter(this::isMainManifestId)
            .findSingle()
            .orElse(null);

        if (mainManifest == null) return;
        if (mainManifest.getContent() == null) return;

        // The gallery-spine step appends manifests to contents; the embedded step afterwards edits
        // only the main manifest's own block list.
        addGalleryFromGallerySpine(detailResult, contents, mainManifest);
        addGalleryFromEmbeddedGallery(mainManifest);
    }

    // Replaces each embedded gallery block with image blocks of its pictures
    private void addGalleryFromEmbeddedGallery(@NonNull Manifest mainManifest) {
        // This list is edited in place, so the manifest must hold a modifiable list.
        List<Blocks> blocks = mainManifest.getContent().getBlocks();

        // After block i is replaced by n image blocks starting at i, the loop resumes at i + 1.
        // Example: [A, G, B] with a two-picture gallery G becomes [A, img1, img2, B]; the next
        // index, 2, is img2, which is skipped as an image block, and then B is checked.
        for (int i = 0; i < blocks.size(); i++) {
            Blocks block = blocks.get(i);
            if (!isEmbeddedApplication(block)) continue;
            Parameters parameters = block.getData().getParameters();

            // Other embedded applications stay as they are; only blocks whose plugin is an
            // embedded gallery are expanded.
            if (EMBEDDED_GALLERY.equals(parameters.getUstPlugin())) {
                blocks.remove(i);
                blocks.addAll(i, Stream
                    .of(parameters.getImage())
                    .map(this::mapImageToBlocks)
                    .collect(Collectors.toList()));
            }
        }
    }

    /**
     * Guarantees the data and parameters that addGalleryFromEmbeddedGallery dereferences are
     * non-null.
     */
    private boolean isEmbeddedApplication(Blocks blocks) {
        return EMBEDDED_APPLICATION.equals(blocks.getType())
            && blocks.getData() != null
            && blocks.getData().getParameters() != null;
    }

    /**
     * When a gallery spine exists, its manifests are appended after the spine manifests. The input
     * meta's type code is overwritten with "MediaGallery", so mapType returns that code instead of
     * going through the Article branch.
     */
    private void addGalleryFromGallerySpine(@NonNull DetailResult detailResult, @NonNull List<Manifest> contents, @NonNull Manifest mainManifest) {
        if (mainManifest.getContent().getGallerySpine() != null) {
            Collection<Manifest> galleryManifestCollection = Stream
                .of(mainManifest.getContent().getGallerySpine())
                .map(spineItem -> lookupGalleryManifest(detailResult, spineItem))
                .collect(Collectors.toList());

            contents.addAll(galleryManifestCollection);

            detailResult.getMeta().getType().setCode(MEDIA_GALLERY);
        }
    }

    Blocks mapImageToBlocks(@NonNull Image item) {
        Blocks blocks = new Blocks();
        blocks.setType(IMAGE);
        blocks.setUuid(item.getUuid());

        Data data = new Data();
        data.setUrl(item.getUrl());
        data.setImage(item);
        data.setCopyright(item.getCopyright());

        blocks.setData(data);

        return blocks;
    }

    /**
     * Example: code "Article" with a kind goes through articleTypeMapper; code "Quiz" is returned
     * unchanged, which later enables the quiz branch. Missing meta or type gives "", not null.
     */
    @NonNull
    private String mapType(@Nullable Meta meta) {
        if (meta == null || meta.getType() == null) {
            return "";
        }

        if (ARTICLE.equals(meta.getType().getCode()) && meta.getType().getKind() != null) {
            return articleTypeMapper.map(meta.getType().getKind());
        }

        return meta.getType().getCode();
    }

    /**
     * Yields the kind's name, or null as soon as meta, type or kind is missing.
     */
    @Nullable
    private String mapKind(@Nullable Meta meta) {
        return Optional.ofNullable(meta)
            .map(Meta::getType)
            .map(metaType -> metaType.getKind())
            .map(kind -> kind.getName())
            .orElse(null);
    }

    @Nullable
    private ImageEntity mapImage(@Nullable Image image) {
        return image == null ? null : imageEntityMapper.mapItem(image);
    }

    @Nullable
    private AuthorEntity mapAuthor(@Nullable Author author) {
        return author == null ? null : authorEntityMapper.mapItem(author);
    }

    /**
     * These list mappers return null for null input instead of an empty list, so the entity cannot
     * tell an absent field from an empty one.
     */
    @Nullable
    private RealmList mapAuthors(@Nullable List<Author> authors) {
        return authors == null ? null : detailsAuthorsEntityMapper.map(authors);
    }

    @Nullable
    private RealmList mapTaglines(@Nullable List<Author> authors) {
        return authors == null ? null : detailsAuthorsTaglineEntityMapper.map(authors);
    }

    @Nullable
    private RealmList mapContentSources(@Nullable List<Uuid> uuids) {
        return uuids == null ? null : contentSourcesEntityMapper.map(uuids);
    }

    @Nullable
    private CopyrightEntity mapCopyright(@Nullable Copyright copyright) {
        return copyright == null ? null : copyrightEntityMapper.mapItem(copyright);
    }

    @Nullable
    private FlagsEntity mapFlags(@Nullable Map flags) {
        return flags == null ? null : flagsEntityMapper.mapItem(flags);
    }

    @Nullable
    private RealmList mapTopics(@Nullable Subject subject) {
        return subject == null || subject.getTopics() == null ? null : topicEntityMapper.map(subject.getTopics());
    }

    @Nullable
    private RealmList mapTags(@Nullable Subject subject) {
        return subject == null || subject.getTag() == null ? null : tagsEntityMapper.map(subject.getTag());
    }

    /**
     * Example: [ {type "tag", primary, uuid "a"}, {type "category", not primary, uuid "b"} ] has
     * no primary "category" entry, so the id falls back to the first entry and is "a".
     */
    @Nullable
    private String mapCategoryId(@Nullable Subject subject) {
        if (subject == null) {
            return null;
        }

        if (subject.getCategory() == null || subject.getCategory().isEmpty()) {
            return null;
        }

        Optional<Category> categoryOpt = Stream.of(subject.getCategory())
            .filter(DetailsEntityMapper::isPrimaryCategoryOfType)
            .findFirst();

        // The fallback takes the first category even if it is not of type "category" or has no
        // uuid.
        Category category = categoryOpt.isPresent() ? categoryOpt.get() : subject.getCategory().get(0);

        return category.getUuid();
    }

    @Nullable
    private String mapCategoryName(@Nullable Subject subject) {
        if (subject == null) {
            return null;
        }

        if (subject.getCategory() == null || subject.getCategory().isEmpty()) {
            return null;
        }

        // Unlike mapCategoryId, the type and uuid are not checked here; with the example above,
        // the name comes from the first entry because it is primary.
        Optional<Category> categoryOpt = Stream.of(subject.getCategory())
            .filter(category -> category.isPrimary())
            .findFirst();

        Category category = categoryOpt.isPresent() ? categoryOpt.get() : subject.getCategory().get(0);

        return category.getName();
    }

    @Nullable
    private RealmList mapCategories(@Nullable Subject subject) {
        // Null only when there are no categories. If entries exist but none pass isCategoryEntry,
        // an empty uuid list is still passed to listEntityMapper.
        if (subject == null || subject.getCategory() == null || subject.getCategory().isEmpty()) {
            return null;
        }

        List<String> categoryUuids = Stream.of(subject.getCategory())
            .filter(DetailsEntityMapper::isCategoryEntry)
            .map(Category::getUuid)
            .toList();

        return listEntityMapper.map(categoryUuids);
    }

    @Nullable
    private RealmList mapTaxonomies(@Nullable Subject subject) {
        if (subject == null || subject.getEncyclopedia() == null || subject.getEncyclopedia().isEmpty()) {
            return null;
        }

        // Encyclopedia entries share the Category type and are filtered by type "encyclopedia" and
        // a non-empty uuid.
        List<String> taxonomyUuids = Stream.of(subject.getEncyclopedia())
            .filter(DetailsEntityMapper::isTaxonomyEntry)
            .map(Category::getUuid)
            .toList();

        return listEntityMapper.map(taxonomyUuids);
    }

    private static boolean isTaxonomyEntry(Category category) {
        return TAXONOMIES_TYPE.equals(category.getType()) && !TextUtils.isEmpty(category.getUuid());
    }

    @Nullable
    private RealmList mapSubbrand(@Nullable Subject subject) {
        return subject == null || subject.getSubbrand() == null ? null : uuidEntityMapper.map(subject.getSubbrand());
    }

    @Nullable
    private RealmList mapDisclaimers(@Nullable Subject subject) {
        return subject == null || subject.getDisclaimer() == null ? null : disclaimerEntityMapper.map(subject.getDisclaimer());
    }

    @Nullable
    private StatsEntity mapStats(@Nullable SocialStats socialStats) {
        return socialStats == null ? null : statsEntityMapper.mapItem(socialStats);
    }

    /**
     * The partner URL requires rel, target and link all to be present; any missing level gives
     * null.
     */
    @Nullable
    private String mapPartnerUrl(@Nullable Rel rel) {
        return rel == null || rel.getTarget() == null || rel.getTarget().getLink() == null ? null : rel.getTarget().getLink().getUrl();
    }

    /**
     * The service uuid is left unset when publication params or the website is missing.
     */
    private void mapServiceUuid(ArticleDetailEntity articleDetailEntity, final Meta meta) {
        final PublicationParams params = meta.getPublicationParams();
        if (params == null) return;
        final Website website = params.getWebsite();
        if (website == null) return;
        articleDetailEntity.setServiceUuid(website.getUuid());
    }

    /**
     * Compares the manifest's own id, not the key it is stored under in the manifest map.
     */
    boolean isMainManifestId(Manifest mainManifest) {
        return mainManifest.getId().equals(FIRST_MANIFEST_KEY);
    }

    /**
     * Stream.ofNullable gives an empty stream when the extension has no quiz reference, so the
     * result is empty; otherwise the result holds the manifest looked up by that reference's
     * idref.
     */
    @NonNull
    static Optional<Manifest> findQuiz(@NonNull DetailResult detailResult, @NonNull Ext ext) {
        return Stream.ofNullable(ext.getQuiz())
            .map(spineItem -> lookupSpineManifest(detailResult, spineItem))
            .findFirst();
    }

    /**
     * Unwraps the nested Optional so the outer quiz chain ends when no quiz manifest was found.
     */
    @Nullable
    private static Manifest firstManifestOrNull(Optional<Manifest> manifestOptional) {
        return manifestOptional.orElse(null);
    }

    /**
     * The type argument is not read; the method returns the meta extension so it can follow the
     * type check in the quiz chain.
     */
    private static Ext metaExtOf(@NonNull Meta meta, String type) {
        return meta.getExt();
    }

    /**
     * The entity type must equal "Quiz" exactly, including case; TextUtils.equals also accepts a
     * null type, which simply does not match.
     */
    private static boolean isQuizTypeName(String type) {
        return TextUtils.equals(type, "Quiz");
    }

    /**
     * Unlike isQuizTypeName, this check ignores case, so ExtData type "quiz" is accepted.
     */
    private static boolean isQuizDataType(ExtData data) {
        return data.getType().equalsIgnoreCase("Quiz");
    }

    /**
     * The caller passes the ExtData payload only after the quiz type check; the payload is cast to
     * Quiz, so any other payload class would throw here.
     */
    public void applyQuizData(ArticleDetailEntity articleDetailEntity, Object quiz) {
        articleDetailEntity.setQuiz(quizEntityMapper.mapItem((Quiz) quiz));
    }

    private void mapClientSpecificData(ArticleDetailEntity articleDetailEntity, DetailResult detailResult) {
        final Map<String, Manifest> manifest = detailResult.getManifest();
        final String key = apiConfig.getDetailClientSpecificDataKey();

        // The step is skipped when the response has no manifest map or the configured key is null
        // or empty.
        if (manifest == null || key == null || TextUtils.isEmpty(key)) return;

        final Manifest extManifest = manifest.get(key);
        if (extManifest == null) return;

        final ExtData data = extManifest.getExtData();

        // Only a Map payload is converted to a Realm dictionary; any other payload type leaves
        // client-specific data unset.
        if (data == null || !(data.getData() instanceof Map)) return;

        articleDetailEntity.setClientSpecificData(stringMapToRealmDictionaryMapper.map((Map) data.getData()));
    }
}
