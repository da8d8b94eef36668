/*
 * Keeps the app's cached content in a local Realm database: configs, article lists, magazines,
 * article details, sneak peeks, related lists, regions, article ids, bookmarks and the
 * news-of-the-day listening state. Each public read passes a lookup lambda to
 * RealmExecution.doReturnDeferred and returns an RxJava Observable, and each public write passes a
 * store lambda to RealmExecution.doExecute. Most lookups emit one item or complete empty when
 * nothing matches. Config, list, magazine, region, article id and news lookups go through the
 * injected mappers to domain models, while detail, sneak peek, related and bookmark lookups emit
 * detached entity copies. The detail read, and the config, magazine and list writes, first let
 * OldEntitiesRemover prune, and list writes also link each page to the page whose next query
 * points at it.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BookmarkEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

@Singleton
public class DiskOnetDataStore {

    /**
     * Log tags and messages shared by the read and write paths; every L.flow call here pairs
     * TAG_REALM with a tag for the entity kind.
     */
    public static final String TAG_CONFIG = "CONFIG";
    public static final String TAG_REALM = "REALM";
    public static final String DEBUG_MSG_SAVE_TO_REALM = "Save to realm";
    public static final String DEBUG_MSG_READ_FROM_REALM = "Read from realm";

    /**
     * The mappers turn managed Realm entities into domain models and are called inside the lookup
     * lambdas, while the Realm they were given is in use.
     */
    @NonNull
    private final ConfigDomainMapper configDomainMapper;
    @NonNull
    private final MagazineDomainMapper magazineDomainMapper;
    @NonNull
    private final SneakPeekListDomainMapper sneakPeekListDomainMapper;
    @NonNull
    private final NewsOfTheDayDomainMapper newsOfTheDayDomainMapper;
    @NonNull
    private final RegionDomainMapper regionDomainMapper;
    @NonNull
    private final ArticleIdDomainMapper articleIdDomainMapper;
    /**
     * Used before the detail lookup and before config, magazine and list saves, so those
     * operations see the store after any pruning it does.
     */
    private final OldEntitiesRemover oldEntitiesRemover;

    @Inject
    public DiskOnetDataStore(
            @NonNull final ConfigDomainMapper configDomainMapper,
            @NonNull final MagazineDomainMapper magazineDomainMapper,
            @NonNull final SneakPeekListDomainMapper sneakPeekListDomainMapper,
            @NonNull final NewsOfTheDayDomainMapper newsOfTheDayDomainMapper,
            @NonNull final RegionDomainMapper regionDomainMapper,
            @NonNull final OldEntitiesRemover oldEntitiesRemover,
            @NonNull final ArticleIdDomainMapper articleIdDomainMapper
    ) {
        this.configDomainMapper = configDomainMapper;
        this.magazineDomainMapper = magazineDomainMapper;
        this.sneakPeekListDomainMapper = sneakPeekListDomainMapper;
        this.newsOfTheDayDomainMapper = newsOfTheDayDomainMapper;
        this.regionDomainMapper = regionDomainMapper;
        this.oldEntitiesRemover = oldEntitiesRemover;
        this.articleIdDomainMapper = articleIdDomainMapper;
    }

    /**
     * Emits the stored config with this id as a domain model, or completes without items when none
     * is stored.
     */
    @NonNull
    public Observable<Config> config(@NonNull final String id) {
        return RealmExecution.doReturnDeferred((Realm realm) -> findConfig(id, realm));
    }

    @NonNull
    public Observable<SneakPeekList> list(@NonNull final NextQuery query) {
        return RealmExecution.doReturnDeferred((Realm realm) -> findList(query, realm));
    }

    @NonNull
    public Observable<Magazine> magazine(final NextQuery query) {
        return RealmExecution.doReturnDeferred((Realm realm) -> findMagazine(query, realm));
    }

    /**
     * Unlike config, this emits the entity itself, not a domain model.
     */
    @NonNull
    public Observable<ArticleDetailEntity> detail(@NonNull final String url, @NonNull final String serviceUuid) {
        return RealmExecution.doReturnDeferred((Realm realm) -> findDetail(url, serviceUuid, realm));
    }

    public Observable<SneakPeekEntity> sneakPeek(@NonNull final String url, @NonNull final String serviceUuid) {
        return RealmExecution.doReturnDeferred((Realm realm) -> findSneakPeek(url, serviceUuid, realm));
    }

    /**
     * The mapper turns the stored ArticleIdEntity found for this url into the emitted String.
     */
    @NonNull
    public Observable<String> articleId(@NonNull final String url) {
        return RealmExecution.doReturnDeferred((Realm realm) -> findArticleId(url, realm));
    }

    /**
     * Matches only a region stored under exactly the same location string that
     * RegionEntity.createLocationString builds from these coordinates.
     */
    @NonNull
    public Observable<Region> regionBasedOnLocation(float lat, float lon) {
        return RealmExecution.doReturnDeferred((Realm realm) -> findRegion(lat, lon, realm));
    }

    /**
     * Reads the store time that updateConfig stamps on each config; completes empty if the config
     * was never saved.
     */
    public Observable<Integer> timeElapsedSinceLastConfigDownload(final String id) {
        return RealmExecution.doReturnDeferred((Realm realm) -> findSecondsSinceConfig(id, realm));
    }

    public Observable<RelatedListEntity> related(@NonNull final String url, @NonNull final String serviceUuid) {
        return RealmExecution.doReturnDeferred((Realm realm) -> findRelated(url, serviceUuid, realm));
    }

    /**
     * Emits a single list, sorted by actionDate with the newest first.
     */
    public Observable<List<BookmarkEntity>> getAllBookmarks() {
        return RealmExecution.doReturnDeferred(DiskOnetDataStore::findAllBookmarks);
    }

    public Observable<BookmarkEntity> getBookmark(@NonNull final String uuid) {
        return RealmExecution.doReturnDeferred((Realm realm) -> findBookmark(uuid, realm));
    }

    /**
     * Always emits exactly one Boolean, false when no matching record exists, and never completes
     * empty.
     */
    public Observable<Boolean> hasListenedTo(final NewsOfTheDay news) {
        return RealmExecution.doReturnDeferred((Realm realm) -> checkListenedTo(news, realm));
    }

    @NonNull
    public Observable<NewsOfTheDay> newsOfTheDay() {
        return RealmExecution.doReturnDeferred(this::findNewsOfTheDay);
    }

    /**
     * Because of Observable.defer, nothing is written until subscription, and each subscription
     * writes again.
     */
    public Observable<Unit> setHasListenedTo(final NewsOfTheDay news, final boolean listened) {
        return Observable.defer(() -> {
            if (listened) {
                RealmExecution.doExecute(realm -> markListenedTo(news, realm));
                return Observable.just(Unit.UNIT);
            } else {
                // Thrown inside the defer factory, so subscribers receive it through onError
                // rather than the caller at call time.
                throw new UnsupportedOperationException("removing is not supported");
            }
        });
    }

    public void updateConfig(@NonNull final ConfigEntity configEntity) {
        L.flow(TAG_CONFIG, TAG_REALM).debug(DEBUG_MSG_SAVE_TO_REALM);
        // Stamped before the write so findSecondsSinceConfig can later measure the age of this
        // config.
        configEntity.setStoreTime(StorageTiming.currentTimeSeconds());
        RealmExecution.doExecute(realm -> storeConfig(configEntity, realm));
    }

    public void updateList(@NonNull final SneakPeekListEntity listEntity) {
        L.flow("LIST", TAG_REALM).debug(DEBUG_MSG_SAVE_TO_REALM);
        // Goes through storeList, which prunes old lists and links the previous page before
        // saving.
        RealmExecution.doExecute(realm -> storeList(listEntity, realm));
    }

    public void updateMagazine(@NonNull final MagazineEntity magazineEntity) {
        L.flow("MAGAZINE", TAG_REALM).debug("Save to realm = {}", magazineEntity);
        RealmExecution.doExecute(realm -> storeMagazine(magazineEntity, realm));
    }

    public void updateDetails(@NonNull final ArticleDetailEntity articleDetailEntity) {
        L.flow("DETAIL", TAG_REALM).debug(DEBUG_MSG_SAVE_TO_REALM);
        // The store time travels with the entity into Realm, as it does for configs.
        articleDetailEntity.setStoreTime(StorageTiming.currentTimeSeconds());
        RealmExecution.doExecute(realm -> storeDetails(articleDetailEntity, realm));
    }

    public void updateBookmarksSneakPeekEntitites(@NonNull final SneakPeekListEntity sneakPeekListEntity) {
        // Writes the list as given, with no pruning and no previous-page link, unlike updateList.
        RealmExecution.doExecute(realm -> storeSneakPeekList(sneakPeekListEntity, realm));
    }

    public void updateArticleId(@NonNull final ArticleIdEntity articleId) {
        RealmExecution.doExecute(realm -> storeArticleId(articleId, realm));
    }

    public void updateNewsOfTheDay(@NonNull final NewsOfTheDayEntity newsOfTheDayEntity) {
        L.flow("NEWS_OF_THE_DAY", TAG_REALM).debug(DEBUG_MSG_SAVE_TO_REALM);
        RealmExecution.doExecute(realm -> storeNewsOfTheDay(newsOfTheDayEntity, realm));
    }

    public void updateRelated(@NonNull final RelatedListEntity entity) {
        L.flow("RELATED", TAG_REALM).debug(DEBUG_MSG_SAVE_TO_REALM);
        RealmExecution.doExecute(realm -> storeRelated(entity, realm));
    }

    public void addBookmarks(final List<BookmarkEntity> bookmarks) {
        RealmExecution.doExecute(realm -> storeBookmarks(bookmarks, realm));
    }

    public void removeBookmarks(final List<String> uuids) {
        // Only uuids that match stored bookmarks are deleted; unknown ones are skipped.
        RealmExecution.doExecute(realm -> removeBookmarksById(uuids, realm));
    }

    public void removeAllBookmarks() {
        RealmExecution.doExecute(DiskOnetDataStore::clearBookmarks);
    }

    Observable findArticleId(@NonNull final String url, @NonNull final Realm realm) {
        // Uses the first match if several entities share the url.
        final ArticleIdEntity found = realm.where(ArticleIdEntity.class).equalTo("url", url).findFirst();
        return found == null ? Observable.empty() : Observable.just(articleIdDomainMapper.map(found));
    }

    Observable findConfig(@NonNull final String id, @NonNull final Realm realm) {
        L.flow(TAG_CONFIG, TAG_REALM).debug(DEBUG_MSG_READ_FROM_REALM);
        final ConfigEntity foundConfig = realm.where(ConfigEntity.class).equalTo(ID, id).findFirst();
        return foundConfig == null ? Observable.empty() : Observable.just(configDomainMapper.map(foundConfig));
    }

    private Observable findDetail(@NonNull final String url, @NonNull final String serviceUuid, @NonNull final Realm realm) {
        L.flow("DETAIL", TAG_REALM).debug(DEBUG_MSG_READ_FROM_REALM);
        // Pruning runs before the lookup, so an entry the remover deletes here is not returned.
        oldEntitiesRemover.tryRemoveOnFetchArticleDetail(realm);
        // The key comes from both url and serviceUuid through UuidExtractor, the same way
        // findRelated builds it, so details and related lists for one article share an id.
        final String articleId = new UuidExtractor(url, serviceUuid).getArticleId();
        final ArticleDetailEntity foundDetailEntity = realm.where(ArticleDetailEntity.class).equalTo(ID, articleId).findFirst();
        // copyFromRealm gives an unmanaged copy whose fields can still be read after this Realm
        // instance is closed.
        return foundDetailEntity == null ? Observable.empty() : Observable.just(realm.copyFromRealm(foundDetailEntity));
    }

    private static Observable findAllBookmarks(@NonNull final Realm realm) {
        // With no bookmarks stored the stream emits an empty list.
        final RealmResults<BookmarkEntity> foundBookmarks =
                realm.where(BookmarkEntity.class).sort("actionDate", Sort.DESCENDING).findAll();
        return foundBookmarks == null ? Observable.empty() : Observable.just(realm.copyFromRealm(foundBookmarks));
    }

    private static Observable findBookmark(@NonNull final String uuid, @NonNull final Realm realm) {
        final BookmarkEntity bookmark = realm.where(BookmarkEntity.class).equalTo("uuid", uuid).findFirst();
        return bookmark == null ? Observable.empty() : Observable.just(realm.copyFromRealm(bookmark));
    }

    static Observable checkListenedTo(final NewsOfTheDay news, @NonNull final Realm realm) {
        L.flow("HAS_LISTENED_TO", TAG_REALM).debug(DEBUG_MSG_READ_FROM_REALM);
        // Built with the same generateHash call that markListenedTo stores, so a news item saved
        // as listened hashes to the same value here.
        String newsHash = NewsListenedEntity.generateHash(news);
        NewsListenedEntity found = realm.where(NewsListenedEntity.class).equalTo("readNewsHash", newsHash).findFirst();
        return Observable.just(found != null);
    }

    Observable findList(@NonNull final NextQuery query, @NonNull final Realm realm) {
        L.flow("LIST", TAG_REALM).debug("Read from realm = {}", query);
        // A page is stored under the id given by its query string, so a NextQuery finds the page
        // it produced.
        final SneakPeekListEntity foundListEntity = realm.where(SneakPeekListEntity.class).equalTo("id", query.getQuery()).findFirst();
        return foundListEntity == null ?
                Observable.empty() :
                Observable.just(sneakPeekListDomainMapper.map(foundListEntity));
    }

    Observable findMagazine(@NonNull final NextQuery query, @NonNull final Realm realm) {
        final MagazineEntity foundEntity = realm.where(MagazineEntity.class).equalTo("id", query.getQuery()).findFirst();
        L.flow("MAGAZINE", TAG_REALM).debug("Read from realm = {}, result={}", query, foundEntity);
        return foundEntity == null ?
                Observable.empty() :
                Observable.just(magazineDomainMapper.map(foundEntity));
    }

    Observable findNewsOfTheDay(@NonNull final Realm realm) {
        L.flow("NEWS_OF_THE_DAY", TAG_REALM).debug(DEBUG_MSG_READ_FROM_REALM);
        // No filter is applied, so whichever news entity the query returns first is emitted.
        final NewsOfTheDayEntity newsOfTheDay = realm.where(NewsOfTheDayEntity.class).findFirst();
        return newsOfTheDay == null ? Observable.empty() : Observable.just(newsOfTheDayDomainMapper.map(newsOfTheDay));
    }

    private Observable findRegion(float lat, float lon, @NonNull final Realm realm) {
        final String locationString = RegionEntity.createLocationString(lat, lon);
        final RegionEntity region = realm.where(RegionEntity.class).equalTo("location", locationString).findFirst();
        return region == null ? Observable.empty() : Observable.just(regionDomainMapper.map(region));
    }

    static Observable findRelated(@NonNull final String url, @NonNull final String serviceUuid, @NonNull final Realm realm) {
        final String articleId = new UuidExtractor(url, serviceUuid).getArticleId();
        final RelatedListEntity relatedListEntity = realm.where(RelatedListEntity.class).equalTo("id", articleId).findFirst();
        return relatedListEntity == null ? Observable.empty() : Observable.just(realm.copyFromRealm(relatedListEntity));
    }

    private static void clearBookmarks(@NonNull final Realm realm) {
        // Deletes every BookmarkEntity in one call.
        realm.delete(BookmarkEntity.class);
    }

    private static void removeBookmarksById(final List<String> ids, @NonNull final Realm realm) {
        final RealmResults<BookmarkEntity> foundBookmarks =
                realm.where(BookmarkEntity.class).in("uuid", ids.toArray(new String[0])).findAll();
        for (BookmarkEntity bookmark : foundBookmarks) {
            bookmark.deleteFromRealm();
        }
    }

    private static void markListenedTo(final NewsOfTheDay news, @NonNull final Realm realm) {
        // Uses copyToRealm, not copyToRealmOrUpdate, so it inserts a new record rather than
        // overwriting one by primary key.
        realm.copyToRealm(new NewsListenedEntity(NewsListenedEntity.generateHash(news)));
    }

    static Observable findSneakPeek(
            @NonNull final String url,
            @NonNull final String serviceUuid,
            @NonNull final Realm realm) {
        // The url argument is compared against the uuid field, and serviceUuid must also match, so
        // both values have to agree for a hit.
        final SneakPeekEntity found = realm.where(SneakPeekEntity.class)
                .equalTo("uuid", url)
                .equalTo("serviceUuid", serviceUuid)
                .findFirst();
        return found == null ? Observable.empty() : Observable.just(realm.copyFromRealm(found));
    }

    private static Observable findSecondsSinceConfig(@NonNull final String id, @NonNull final Realm realm) {
        L.flow(TAG_CONFIG, TAG_REALM).debug(DEBUG_MSG_READ_FROM_REALM);
        final ConfigEntity foundConfig = realm.where(ConfigEntity.class).equalTo(ID, id).findFirst();
        return foundConfig == null ? Observable.empty() :
                Observable.just(StorageTiming.secondsElapsed(foundConfig.getStoreTime()));
    }

    private static void storeArticleId(ArticleIdEntity articleId, @NonNull final Realm realm) {
        // copyToRealmOrUpdate inserts the entity or replaces the stored one with the same primary
        // key, and Realm only allows it inside a write transaction, which every store helper here
        // relies on.
        realm.copyToRealmOrUpdate(articleId);
    }

    public static void storeSneakPeekList(final SneakPeekListEntity sneakPeekListEntity, @NonNull final Realm realm) {
        realm.copyToRealmOrUpdate(sneakPeekListEntity);
    }

    public void storeConfig(final ConfigEntity configEntity, @NonNull final Realm realm) {
        // Pruning happens in the same callback, before the new config is written.
        oldEntitiesRemover.tryRemoveOnFetchConfig(realm);
        realm.copyToRealmOrUpdate(configEntity);
    }

    private static void storeDetails(final ArticleDetailEntity articleDetailEntity, @NonNull final Realm realm) {
        realm.copyToRealmOrUpdate(articleDetailEntity);
    }

    private void storeList(final SneakPeekListEntity listEntity, @NonNull final Realm realm) {
        // Order matters: pruning runs first, so a previous page it deletes is no longer found and
        // gets no link; linking must come before the copy so the saved list carries its previous
        // query.
        oldEntitiesRemover.removeOldSneakPeekListsIfNecessary(listEntity, realm);
        setPreviousQueryEntity(listEntity, realm);
        realm.copyToRealmOrUpdate(listEntity);
    }

    public void storeMagazine(final MagazineEntity magazineEntity, @NonNull final Realm realm) {
        // The remover is given the id of the magazine about to be saved.
        oldEntitiesRemover.tryRemoveOnFetchMagazine(realm, magazineEntity.getId());
        realm.copyToRealmOrUpdate(magazineEntity);
    }

    private static void storeNewsOfTheDay(NewsOfTheDayEntity newsOfTheDayEntity, @NonNull final Realm realm) {
        realm.copyToRealmOrUpdate(newsOfTheDayEntity);
    }

    // Static entry point used by NewsOfTheDayAction.
    static void markListenedToInRealm(final NewsOfTheDay news, @NonNull final Realm realm) {
        markListenedTo(news, realm);
    }

    // Static entry point used by NewsOfTheDayStoreAction.
    static void storeNewsOfTheDayInRealm(NewsOfTheDayEntity newsOfTheDayEntity, @NonNull final Realm realm) {
        storeNewsOfTheDay(newsOfTheDayEntity, realm);
    }

    private static void storeRelated(RelatedListEntity entity, @NonNull final Realm realm) {
        realm.copyToRealmOrUpdate(entity);
    }

    private static void storeBookmarks(final List<BookmarkEntity> bookmarks, @NonNull final Realm realm) {
        realm.copyToRealmOrUpdate(bookmarks);
    }

    @Nullable
    private SneakPeekListEntity findPreviousList(@NonNull final SneakPeekListEntity currentListEntity, @NonNull final Realm realm) {
        // For example, if a stored page A has nextQueryEntity.query equal to "p2" and the page
        // being saved has id "p2", A is returned as the previous page.
        final SneakPeekListEntity prevList = realm.where(SneakPeekListEntity.class)
                .equalTo("nextQueryEntity.query", currentListEntity.getId())
                .findFirst();
        return prevList;
    }

    // Links the list to the query of the stored list whose next query points at it.
    private void setPreviousQueryEntity(@NonNull final SneakPeekListEntity currentListEntity, @NonNull final Realm realm) {
        final SneakPeekListEntity prevList = findPreviousList(currentListEntity, realm);
        if (prevList != null) {
            // A detached copy of page A's current query becomes the previous query of the new page
            // and is written along with it.
            currentListEntity.setPrevQueryEntity(realm.copyFromRealm(prevList.getCurrentQueryEntity()));
        }
    }

    /**
     * Field name used for config and detail lookups; other lookups spell the same "id" field name
     * literally.
     */
    public static final String ID = "id";
}
