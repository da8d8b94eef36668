/*
 * Serves the data layer's reads and writes by choosing between a local disk store and a remote
 * cloud store, returning RxJava observables of domain models. Most read paths ask the disk store
 * first and, when it completes without an item, fall back to the cloud. Cloud results are mapped
 * to storage entities, written back to disk in doOnNext, then mapped to domain objects. Boolean
 * fromCloud flags reverse or skip that order. Bookmarks are kept on disk, and bookmarked articles
 * are listed either through chunked cloud requests of at most 30 ids or from locally stored sneak
 * peeks, as chosen by a JSON query.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.SneakyThrows;

import org.json.JSONObject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BookmarkEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.android.lib.domain.onet.model.Bookmark;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.request.PredefinedListWithIdsRequestItem;
import pl.lordator.lib.api.onet.response.ListResult;
import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;
import pl.lordator.lib.api.onet.response.list.Document;
import pl.lordator.lib.api.onet.response.list.Response;

import rx.Observable;

@Singleton
public class OnetDataStoreFactory {

    @NonNull
    private final DiskOnetDataStore diskOnetDataStore;

    @NonNull
    private final CloudOnetDataStore cloudOnetDataStore;

    @NonNull
    private final ConfigMapper configMapper;

    @NonNull
    private final DetailsMapper detailsMapper;

    @NonNull
    private final MagazineMapper magazineMapper;

    @NonNull
    private final SneakPeekListMapper sneakPeekListMapper;

    @NonNull
    private final ArticleIdMapper articleIdMapper;

    @NonNull
    private final RelatedMapper relatedMapper;

    /**
     * Maps a NextQuery to the request used for plain lists and magazines; it is assigned once in
     * the constructor though not declared final.
     */
    private ListQueryMapper listQueryMapper;

    /**
     * Maps a NextQuery to the cloud search request used only by search.
     */
    private NextQueryToSearchQueryMapper searchToNextQueryMapper;

    /**
     * Maps a NextQuery to the taxonomy request used by both taxonomy list paths.
     */
    private TagToNextQueryMapper tagToNextQueryMapper;

    @NonNull
    private final SneakPeekDomainMapper sneakPeekDomainMapper;

    /**
     * Source of the app name that keys config reads, config writes and the elapsed-time check.
     */
    private OnetApiConfig apiConfig;

    /**
     * Built in the constructor over the same disk and cloud stores rather than injected, so region
     * lookups share this factory's stores.
     */
    @NonNull
    private final RegionRetriever regionRetriever;

    /**
     * Largest number of ids sent in one predefined-list request, and also the page size used by
     * hasNextPage. With 65 bookmarks the ids go out in three requests of 30, 30 and 5.
     */
    private final int predefinedListApiLimit = 30;

    @Inject
    public OnetDataStoreFactory(@NonNull final OnetApiConfig apiConfig,
                                @NonNull final DiskOnetDataStore diskOnetDataStore,
                                @NonNull final CloudOnetDataStore cloudOnetDataStore,
                                @NonNull final ConfigMapper configMapper,
                                @NonNull final DetailsMapper detailsMapper,
                                @NonNull final MagazineMapper magazineMapper,
                                @NonNull final SneakPeekListMapper sneakPeekListMapper,
                                @NonNull final ArticleIdMapper articleIdMapper,
                                @NonNull final RelatedMapper relatedMapper,
                                @NonNull final ListQueryMapper listQueryMapper,
                                @NonNull final NextQueryToSearchQueryMapper searchToNextQueryMapper,
                                @NonNull final TagToNextQueryMapper tagToNextQueryMapper,
                                @NonNull final SneakPeekDomainMapper sneakPeekDomainMapper) {
        this.apiConfig = apiConfig;
        this.diskOnetDataStore = diskOnetDataStore;
        this.cloudOnetDataStore = cloudOnetDataStore;
        this.configMapper = configMapper;
        this.detailsMapper = detailsMapper;
        this.magazineMapper = magazineMapper;
        this.sneakPeekListMapper = sneakPeekListMapper;
        this.articleIdMapper = articleIdMapper;
        this.relatedMapper = relatedMapper;
        this.listQueryMapper = listQueryMapper;
        this.searchToNextQueryMapper = searchToNextQueryMapper;
        this.tagToNextQueryMapper = tagToNextQueryMapper;
        this.sneakPeekDomainMapper = sneakPeekDomainMapper;
        this.regionRetriever = new RegionRetriever(diskOnetDataStore, cloudOnetDataStore);
    }

    /**
     * With fromCloud true the disk store is skipped and the cloud result still overwrites the
     * stored config; otherwise a stored config wins when present.
     */
    @NonNull
    public Observable<Config> config(final boolean fromCloud) {
        final String appName = apiConfig.getAppName();
        return fromCloud ? getConfigFromCloud(appName) : config(appName);
    }

    /**
     * Disk first; defer keeps the cloud request from being built until the disk observable
     * completes without emitting a config.
     */
    @NonNull
    private Observable<Config> config(final @NonNull String appName) {
        return diskOnetDataStore.config(appName)
                .switchIfEmpty(Observable.defer(() -> getConfigFromCloud(appName)));
    }

    /**
     * The entity is stamped with the app name as its id before it is written, so the stored config
     * carries the same name that config(appName) passes to the disk store. The write happens in
     * doOnNext before the domain mapping, so it happens even if the later mapping fails.
     */
    @NonNull
    Observable<Config> getConfigFromCloud(final @NonNull String appName) {
        return cloudOnetDataStore
                .config()
                .map(configMapper::toEntity)
                .map(entity -> entity.updateId(appName))
                .doOnNext(diskOnetDataStore::updateConfig)
                .map(configMapper::toDomain);
    }

    /**
     * Prefers an article id cached on disk for this URL and asks the cloud only when none is
     * stored.
     */
    @NonNull
    public Observable<String> articleId(@NonNull final String url) {
        return diskOnetDataStore.articleId(url)
                .switchIfEmpty(Observable.defer(() -> getArticleIdFromCloud(url)));
    }

    /**
     * The filter drops an empty metadata list so firstDetailMeta never calls get(0) on it; in that
     * case the observable completes empty and nothing is cached. Only the first entry of a
     * non-empty list is used and stored.
     */
    @NonNull
    Observable<String> getArticleIdFromCloud(@NonNull final String url) {
        return cloudOnetDataStore.detailMetaByUrl(url).filter(list -> list.size() > 0)
                .map(OnetDataStoreFactory::firstDetailMeta)
                .map(articleIdMapper::toEntity)
                .doOnNext(diskOnetDataStore::updateArticleId)
                .map(articleIdMapper::toDomain);
    }

    /**
     * The fromCloud flag picks either a forced cloud fetch or the disk-then-cloud path. Each
     * entity is then mapped together with the paid-article request through mapPaidArticle.
     */
    @NonNull
    public Observable<Article> detail(final @NonNull String uuid,
                                      final @NonNull String serviceUuid,
                                      final boolean fromCloud,
                                      final GetArticle.GetPaidArticle article) {
        final Observable<ArticleDetailEntity> entityObservable = fromCloud ?
                getDetailFromCloud(uuid, serviceUuid) : detailEntity(uuid, serviceUuid);
        return entityObservable.map(entity -> mapPaidArticle(this, article, entity));
    }

    /**
     * Static helper that uses the given factory's details mapper, so a caller needs a factory
     * instance to map an entity with a paid-article request.
     */
    public static Article mapPaidArticle(OnetDataStoreFactory factory, GetArticle.GetPaidArticle article,
                                         ArticleDetailEntity entity) {
        return factory.detailsMapper.toDomain(entity, article);
    }

    /**
     * Disk-then-cloud detail mapped with the single-argument domain mapping, without paid-article
     * data.
     */
    @NonNull
    public Observable<Article> detail(@NonNull final String uuid,
                                      @NonNull final String serviceUuid) {
        return detailEntity(uuid, serviceUuid).map(detailsMapper::toDomain);
    }

    /**
     * Returns the raw entity rather than the domain model, and fetchFreshBookmarks and externalId
     * build on it. A cloud fallback here also writes the fetched detail to disk.
     */
    @NonNull
    public Observable<ArticleDetailEntity> detailEntity(@NonNull final String uuid,
                                                        @NonNull final String serviceUuid) {
        return diskOnetDataStore.detail(uuid, serviceUuid)
                .switchIfEmpty(Observable.defer(() -> getDetailFromCloud(uuid, serviceUuid)));
    }

    /**
     * The entity's id is the article id that UuidExtractor derives from the uuid pair, and the
     * entity is stored on disk before it is passed on. Related lists use the same derivation, so
     * the detail and related list of one article carry one id.
     */
    @NonNull
    private Observable<ArticleDetailEntity> getDetailFromCloud(final @NonNull String uuid,
                                                               final @NonNull String serviceUuid) {
        return cloudOnetDataStore.detail(uuid, serviceUuid)
                .map(detailsMapper::toEntity)
                .map(entity -> entity.updateId(new UuidExtractor(uuid, serviceUuid).getArticleId()))
                .doOnNext(diskOnetDataStore::updateDetails);
    }

    /**
     * Defaults to disk first and cloud second.
     */
    @NonNull
    public Observable<SneakPeekList> list(@NonNull final NextQuery nextQuery) {
        return list(nextQuery, false);
    }

    /**
     * Both orders use switchIfEmpty without defer. Both chains are assembled on each call,
     * including the request mapping inside getListFromCloud, but the second is subscribed only
     * when the first completes without items. With fromCloud true, a cloud response that completes
     * empty falls back to the cached list.
     */
    @NonNull
    public Observable<SneakPeekList> list(@NonNull final NextQuery nextQuery,
                                          final boolean fromCloud) {
        final Observable<SneakPeekList> loadingDataAction;
        final Observable<SneakPeekList> backgroundAction;
        if (fromCloud) {
            loadingDataAction = getListFromCloud(nextQuery);
            backgroundAction = diskOnetDataStore.list(nextQuery);
        } else {
            loadingDataAction = diskOnetDataStore.list(nextQuery);
            backgroundAction = getListFromCloud(nextQuery);
        }
        return loadingDataAction.switchIfEmpty(backgroundAction);
    }

    /**
     * The mapper copies information from the incoming query into the entity before it is written
     * to disk, tying the cached list to the query that produced it.
     */
    private Observable<SneakPeekList> getListFromCloud(final @NonNull NextQuery nextQuery) {
        return cloudOnetDataStore.list(listQueryMapper.map(nextQuery))
                .map(apiResponse -> sneakPeekListMapper.mapToEntityAndSetInfoFromQuery(apiResponse,
                        nextQuery))
                .doOnNext(diskOnetDataStore::updateList)
                .map(sneakPeekListMapper::toDomain);
    }

    /**
     * Unlike list, the taxonomy default is cloud first with no disk fallback.
     */
    @NonNull
    public Observable<SneakPeekList> listByTaxonomy(@NonNull final NextQuery nextQuery) {
        return listByTaxonomy(nextQuery, true);
    }

    /**
     * With fromCloud false the cached list for this query is tried first. The taxonomy fallback is
     * assembled eagerly, as in list, and subscribed only on an empty disk result. Results are
     * stored through the same updateList used by plain lists.
     */
    @NonNull
    public Observable<SneakPeekList> listByTaxonomy(@NonNull final NextQuery nextQuery,
                                                    final boolean fromCloud) {
        return fromCloud ?
                getListFromCloudByTaxonomy(nextQuery) :
                diskOnetDataStore.list(nextQuery)
                        .switchIfEmpty(getListFromCloudByTaxonomy(nextQuery));
    }

    private Observable<SneakPeekList> getListFromCloudByTaxonomy(final @NonNull NextQuery nextQuery) {
        return cloudOnetDataStore.listByTaxonomy(tagToNextQueryMapper.map(nextQuery))
                .map(apiResponse -> sneakPeekListMapper.mapToEntityAndSetInfoFromQuery(apiResponse,
                        nextQuery))
                .doOnNext(diskOnetDataStore::updateList)
                .map(sneakPeekListMapper::toDomain);
    }

    /**
     * Disk first, then cloud when no magazine is stored for the query.
     */
    @NonNull
    public Observable<Magazine> magazine(@NonNull final NextQuery nextQuery) {
        return diskOnetDataStore
                .magazine(nextQuery).switchIfEmpty(getMagazineFromCloud(nextQuery));
    }

    /**
     * With fromCloud true the order flips: the cloud is asked first, and the stored magazine is
     * used only if the cloud completes without one.
     */
    @NonNull
    public Observable<Magazine> magazine(@NonNull final NextQuery nextQuery,
                                         final boolean fromCloud) {
        return fromCloud ? getMagazineFromCloud(nextQuery)
                .switchIfEmpty(diskOnetDataStore
                        .magazine(nextQuery)) : magazine(nextQuery);
    }

    /**
     * The magazine entity takes the raw query string as its id before it is stored, so magazines
     * are cached per query string.
     */
    private Observable<Magazine> getMagazineFromCloud(final @NonNull NextQuery nextQuery) {
        return cloudOnetDataStore.magazine(listQueryMapper.map(nextQuery))
                .map(magazineMapper::toEntity)
                .map(entity -> entity.updateId(nextQuery.getQuery()))
                .doOnNext(diskOnetDataStore::updateMagazine)
                .map(magazineMapper::toDomain);
    }

    /**
     * A forced cloud fetch returns the cloud result directly; neither news path writes to disk
     * here.
     */
    @NonNull
    public Observable<NewsOfTheDay> newsOfTheDay(final boolean fromCloud) {
        return fromCloud ? cloudOnetDataStore.newsOfTheDay() : this.newsOfTheDay();
    }

    /**
     * Disk first; defer delays calling the cloud store until the disk observable completes empty.
     */
    @NonNull
    public Observable<NewsOfTheDay> newsOfTheDay() {
        return diskOnetDataStore.newsOfTheDay()
                .switchIfEmpty(Observable.defer(cloudOnetDataStore::newsOfTheDay));
    }

    /**
     * Convenience overload without an afterkey.
     */
    @NonNull
    public Observable<RelatedList> related(@NonNull final String uuid,
                                           @NonNull final String serviceUuid) {
        return related(uuid, serviceUuid, null);
    }

    /**
     * A related list found on disk is returned as is, so afterkey takes effect only when the cloud
     * is asked. Both sources yield entities, which are mapped to the domain in one place after the
     * fallback.
     */
    @NonNull
    public Observable<RelatedList> related(@NonNull final String uuid,
                                           @NonNull final String serviceUuid,
                                           @Nullable final String afterkey) {
        return diskOnetDataStore.related(uuid, serviceUuid)
                .switchIfEmpty(Observable.defer(() -> getRelatedFromCloud(uuid, serviceUuid, afterkey)))
                .map(relatedMapper::toDomain);
    }

    /**
     * Shorthand for a cloud fetch without an afterkey.
     */
    @NonNull
    private Observable<RelatedListEntity> getRelatedFromCloud(final @NonNull String uuid,
                                                              final @NonNull String serviceUuid) {
        return getRelatedFromCloud(uuid, serviceUuid, null);
    }

    /**
     * Each fetched entity gets the article id derived from the uuid pair and is written to disk
     * inside doOnNext. The write therefore happens before the entity reaches the domain mapping in
     * related.
     */
    @NonNull
    private Observable<RelatedListEntity> getRelatedFromCloud(final @NonNull String uuid,
                                                              final @NonNull String serviceUuid,
                                                              final @Nullable String afterkey) {
        return cloudOnetDataStore
                .suggested(uuid, serviceUuid, afterkey).map(relatedMapper::toEntity).doOnNext(entity -> {
                    entity.setId(new UuidExtractor(uuid, serviceUuid).getArticleId());
                    diskOnetDataStore.updateRelated(entity);
                });
    }

    /**
     * Converts each bookmark to a storage entity that keeps uuid, service uuid and action date,
     * then hands the whole list to the disk store in one call.
     */
    public void addBookmarks(final List<Bookmark> bookmarks) {
        diskOnetDataStore.addBookmarks(bookmarks.stream()
                .map(this::toBookmarkEntity)
                .collect(Collectors.toList()));
    }

    private BookmarkEntity toBookmarkEntity(final Bookmark bookmark) {
        return new BookmarkEntity(bookmark.getUuid(), bookmark.getServiceUuid(),
                bookmark.getActionDate());
    }

    /**
     * Bookmark reads and removals go only through the disk store; the cloud is not consulted.
     */
    public Observable<BookmarkEntity> getBookmark(final String uuid) {
        return diskOnetDataStore.getBookmark(uuid);
    }

    public Observable<List<BookmarkEntity>> getAllBookmarks() {
        return diskOnetDataStore.getAllBookmarks();
    }

    public void removeBookmarks(final List<String> bookmarks) {
        diskOnetDataStore.removeBookmarks(bookmarks);
    }

    public void removeAllBookmarks() {
        diskOnetDataStore.removeAllBookmarks();
    }

    /**
     * Keyed by the same app name used for config storage.
     */
    public Observable<Integer> timeElapsedSinceLastConfigDownload() {
        return diskOnetDataStore.timeElapsedSinceLastConfigDownload(apiConfig.getAppName());
    }

    /**
     * Resolves the provenance id from the article's metadata. An error in the disk-then-cloud
     * detail path is replaced by a direct cloud fetch; that fallback observable is built at call
     * time but subscribed only after an error.
     */
    @NonNull
    public Observable<String> externalId(@NonNull final String uuid,
                                         @NonNull final String serviceUuid) {
        return detailEntity(uuid, serviceUuid)
                .onErrorResumeNext(getDetailFromCloud(uuid, serviceUuid))
                .map(detailsMapper::toDomain)
                .map(this::toExternalId);
    }

    /**
     * Re-downloads bookmarked articles whose stored copy falls inside an age window. Each
     * bookmark's detail comes through detailEntity, so a missing one is fetched and stored first;
     * switchMap drops an unfinished inner observable when the next bookmark arrives. Errors are
     * swallowed, and one Unit is emitted when the chain completes or fails.
     */
    public Observable<Unit> fetchFreshBookmarks(int lowerThanSeconds, int higherThanSeconds) {
        return diskOnetDataStore.getAllBookmarks()
                .flatMapIterable(bookmarkEntityList -> bookmarkEntityList)
                .switchMap(bookmarkEntity -> this.detailEntity(bookmarkEntity.getUuid(),
                        bookmarkEntity.getServiceUuid()))
                .filter(detail -> {
                    // Store time is treated as seconds since the epoch: the offsets are added in
                    // seconds and the sum is scaled to milliseconds. With store time 1000, lower
                    // 60 and higher 3600, a detail passes when now lies strictly between 1060 s
                    // and 4600 s.
                    long itemStoreTime = detail.getStoreTime();
                    // Get current date
                    Date currentDate = new Date(System.currentTimeMillis());
                    // Get lower_limit_date, item_store_time + lowerThanSeconds
                    Date lowerLimitDate = new Date((itemStoreTime + lowerThanSeconds) * 1000);
                    // Get higher_limit_date, item_store_time + higherThanSeconds
                    Date higherLimitDate = new Date((itemStoreTime + higherThanSeconds) * 1000);
                    // return true if current_date lies between lower_limit_date and higher_limit_date
                    return currentDate.after(lowerLimitDate) && currentDate.before(higherLimitDate);
                })
                .switchMap(articleDetailEntity ->
                        this.getDetailFromCloud(articleDetailEntity.getIdentifier(),
                                articleDetailEntity.getServiceUuid()))
                .toList()
                .map(articleDetailEntities -> Unit.UNIT)
                .onErrorResumeNext(throwable -> Observable.just(Unit.UNIT));
    }

    /**
     * Emits a bookmarks list for each bookmark list the disk store emits; switchMap abandons an
     * unfinished page when the bookmarks change.
     */
    @NonNull
    public Observable<SneakPeekList> predefinedListWithIds(final @NonNull NextQuery nextQuery,
                                                           final int page) {
        return diskOnetDataStore.getAllBookmarks().switchMap(favouritesList-> getFavouritesListObservable(page,
                nextQuery,
                favouritesList));
    }

    /**
     * SneakyThrows lets the checked JSONException from parsing escape unchecked. The query must be
     * a JSON object with a boolean connected_to_internet, otherwise getBoolean throws; page
     * defaults to 0. The page argument becomes the cloud limit, and on the disk path it caps the
     * count only when the JSON page is 0, so JSON page 1 reads every bookmark from disk.
     */
    @SneakyThrows
    private Observable<SneakPeekList> getFavouritesListObservable(int page, final @NonNull NextQuery nextQuery, final List<BookmarkEntity> list) {
        final JSONObject bookmarksQuery = new JSONObject(nextQuery.getQuery());
        final boolean connectedToInternet = bookmarksQuery.getBoolean("connected_to_internet");
        int currentPage = bookmarksQuery.optInt("page", 0);
        int limit = currentPage == 0 ? page : Integer.MAX_VALUE;
        return connectedToInternet
                ? getFavouritesListFromCloud(list, page, currentPage)
                : getFavouritesListFromDisk(list, limit);
    }

    /**
     * Sends the bookmark ids to the cloud in chunks of 30 and maps each response to a list entity,
     * which is also stored on disk as the bookmarks list, then trims it to limit. A result equal
     * to the one before it is dropped, and elementAt picks the result at the page index, so page 1
     * yields the second remaining chunk result. An empty bookmark list emits a single null item
     * instead of a SneakPeekList.
     */
    @NonNull
    private Observable<SneakPeekList> getFavouritesListFromCloud(List<BookmarkEntity> bookmarksEntityList, int limit, final int page) {
        final List<PredefinedListWithIdsRequestItem> requestItems = mapBookmarkEntitiesToPredefinedListItems(bookmarksEntityList);
        if (bookmarksEntityList.isEmpty()) {
            return Observable.just(null);
        } else {
            Observable<SneakPeekList> favouritesSneakPeekList = Observable.from(splitPredefinedListsRequestItem(requestItems))
                    .flatMap(cloudOnetDataStore::predefinedListWithIds)
                    .map(apiResponse -> this.toListResult(page, apiResponse))
                    .map(this::mapAndAddToBookmarkList)
                    .distinctUntilChanged()
                    .map(listResult -> this.limitAndConstructSneakPeekList(limit, page, requestItems.size(), listResult));

            // defer runs the elementAt selection anew for each subscriber over the same assembled
            // chain.
            return Observable.defer(() -> favouritesSneakPeekList.elementAt(page));
        }
    }

    /**
     * Reads each bookmarked sneak peek from disk, taking at most limit of them, and clears its
     * canonical category before mapping. toList emits once after every per-bookmark lookup
     * completes, and the built list has no next query.
     */
    @NonNull
    private Observable<SneakPeekList> getFavouritesListFromDisk(List<BookmarkEntity> bookmarksEntityList, int limit) {
        return Observable.from(bookmarksEntityList)
                .take(limit)
                .flatMap(bookmark -> diskOnetDataStore.sneakPeek(bookmark.getUuid(), bookmark.getServiceUuid()))
                .map(sneakPeek -> {
                    sneakPeek.setCanonicalCategory(null);
                    return sneakPeekDomainMapper.mapItem(sneakPeek);
                })
                .toList()
                .map(sneakPeek -> SneakPeekList.builder()
                        .sneakPeek(sneakPeek)
                        .build());
    }


    /**
     * Cuts the list into consecutive subList views of at most 30 items, in order. 65 items give
     * ranges 0 to 30, 30 to 60 and 60 to 65; an empty list gives no chunks.
     */
    @NonNull
    private List<List<PredefinedListWithIdsRequestItem>> splitPredefinedListsRequestItem(List<PredefinedListWithIdsRequestItem> predefinedListWithIdsRequestItems) {
        final List<List<PredefinedListWithIdsRequestItem>> splitRequestItems = new ArrayList<>();
        for (int startIndex = 0; startIndex < predefinedListWithIdsRequestItems.size(); startIndex += predefinedListApiLimit) {
            splitRequestItems
                    .add(predefinedListWithIdsRequestItems.subList(startIndex,
                            Math.min(startIndex + predefinedListApiLimit, predefinedListWithIdsRequestItems.size())));
        }
        return splitRequestItems;
    }

    /**
     * Keeps only uuid and service uuid of each bookmark, preserving order so chunk positions
     * follow the bookmark order.
     */
    @NonNull
    private List<PredefinedListWithIdsRequestItem> mapBookmarkEntitiesToPredefinedListItems(List<BookmarkEntity> bookmarksEntityList) {
        final List<PredefinedListWithIdsRequestItem> predefinedListRequestItems = new ArrayList<>();
        bookmarksEntityList.forEach(bookmark -> predefinedListRequestItems
                .add(PredefinedListWithIdsRequestItem.builder()
                        .uuid(bookmark.getUuid())
                        .serviceUuid(bookmark.getServiceUuid())
                        .build()));
        return predefinedListRequestItems;
    }

    /**
     * Side effect: every mapped cloud chunk is written to disk as the bookmarks list before it is
     * paged.
     */
    private SneakPeekListEntity mapAndAddToBookmarkList(final ListResult listResult) {
        final SneakPeekListEntity sneakPeekListEntity = sneakPeekListMapper.toEntity(listResult);
        updateBookmarksList(sneakPeekListEntity);
        return sneakPeekListEntity;
    }

    /**
     * Trims the items to limit and sets a next query computed from the total bookmark count and
     * page, keeping the other query, geo and type fields of the mapped list. With limit 10 and 25
     * items the first 10 remain; with total 65 and page 1 the next query asks for page 2.
     */
    @NonNull
    private SneakPeekList limitAndConstructSneakPeekList(int limit, int page, int total, SneakPeekListEntity mappedEntity) {
        final SneakPeekList list = sneakPeekListMapper.toDomain(mappedEntity);
        return SneakPeekList.builder()
                .sneakPeek(list.getSneakPeek()
                        .subList(0, Math.min(limit, list.getSneakPeek().size())))
                .nextQuery(getNextQuery(total, page))
                .currentQuery(list.getCurrentQuery())
                .prevQuery(list.getPrevQuery())
                .geoCode(list.getGeoCode()).type(list.getType()).build();
    }

    /**
     * Every stored bookmarks list uses the same fixed JSON id, so all chunks are stored under one
     * id.
     */
    private void updateBookmarksList(SneakPeekListEntity sneakPeekListEntity) {
        sneakPeekListEntity.setId("{\"id\": \"bookmarks\"}");
        diskOnetDataStore.updateBookmarksSneakPeekEntitites(sneakPeekListEntity);
    }

    /**
     * Wraps the raw documents in a ListResult so the shared sneak peek mapper can handle chunk
     * responses like normal list responses; the attached next query names the current page, not
     * the following one.
     */
    @NonNull
    private ListResult toListResult(final int page, final List<Document> apiResponse) {
        return ListResult.builder()
                .nextQuery(getBookmarksNextQuery(page))
                .response(Response.builder()
                        .docs(apiResponse)
                        .build())
                .build();
    }

    /**
     * Builds the query in the JSON shape that getFavouritesListObservable parses.
     */
    @Nullable
    private Query getBookmarksNextQuery(final int page) {
        return Query.builder()
                .method("getBookmarks")
                .query("{\"page\": " + page + ", \"connected_to_internet\": true}")
                .build();
    }

    /**
     * Reads the provenance id from the article metadata.
     */
    private String toExternalId(final Article article) {
        return article.getMeta().getProvenanceId();
    }

    /**
     * A null result marks the last page. Otherwise the query keeps the JSON shape read by
     * getFavouritesListObservable with the page raised by one, so page 0 of 31 bookmarks leads to
     * page 1.
     */
    private NextQuery getNextQuery(final int total, final int page) {
        if (hasNextPage(total, page)) {
            return NextQuery.builder()
                    .method("getBookmarks")
                    .query("{\"page\": " + (page + 1) + ", \"connected_to_internet\": true}")
                    .build();
        }
        return null;
    }

    private boolean hasNextPage(final int size, final int page) {
        // Each page holds one chunk of at most 30 bookmarks, so a next page is offered only when
        // bookmarks remain after this page's chunk. With 31 bookmarks on page 0 this is true, and
        // with 30 it is false.
        return (size > predefinedListApiLimit * (page + 1));
    }

    /**
     * Listened state for news of the day is kept only in the disk store.
     */
    public Observable<Unit> setHasListenedTo(final NewsOfTheDay newsOfTheDay,
                                             final boolean listened) {
        return diskOnetDataStore.setHasListenedTo(newsOfTheDay, listened);
    }

    public Observable<Boolean> hasListenedTo(final NewsOfTheDay newsOfTheDay) {
        return diskOnetDataStore.hasListenedTo(newsOfTheDay);
    }

    /**
     * Search always goes to the cloud, and its results are neither read from nor written to disk.
     */
    @NonNull
    public Observable<SneakPeekList> search(@NonNull final NextQuery nextQuery) {
        return cloudOnetDataStore
                .search(searchToNextQueryMapper.map(nextQuery))
                .map(resultSearch -> sneakPeekListMapper.toEntity(resultSearch))
                .map(sneakPeekListMapper::toDomain);
    }

    /**
     * Delegates to the retriever built in the constructor.
     */
    @NonNull
    public Observable<Region> regionBasedOnLocation(final float latitude,
                                                    final float longitude) {
        return regionRetriever.region(latitude, longitude);
    }

    /**
     * The list must not be empty; getArticleIdFromCloud ensures this with its filter before
     * calling here.
     */
    private static DetailMetaResult firstDetailMeta(
            final List<DetailMetaResult> detailMetaResultList) {
        return detailMetaResultList.get(0);
    }
}
