/*
 * Wraps the remote news API behind Rx Observables. Each public method sends the platform, app name
 * and app version from apiConfig, together with a request built from its arguments, and returns
 * the API's stream. Most methods pass the response through unchanged. newsOfTheDay and
 * regionBasedOnLocation instead map the response to an entity, save it in PermanentStore, and then
 * map it to a domain model. Tag and search queries are turned into JSON with the field-injected
 * moshi, so it must be set after construction before either of those methods is called.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.Moshi;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.request.DetailMetaRequest;
import pl.lordator.lib.api.onet.request.DetailsRequest;
import pl.lordator.lib.api.onet.request.NewsOfTheDayRequest;
import pl.lordator.lib.api.onet.request.PredefinedListWithIdsRequest;
import pl.lordator.lib.api.onet.request.PredefinedListWithIdsRequestItem;
import pl.lordator.lib.api.onet.request.SuggestedRequest;
import pl.lordator.lib.api.onet.response.ConfigResult;
import pl.lordator.lib.api.onet.response.DetailResult;
import pl.lordator.lib.api.onet.response.ListResult;
import pl.lordator.lib.api.onet.response.MagazineResult;
import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;
import pl.lordator.lib.api.onet.response.list.Document;
import pl.lordator.lib.api.onet.response.search.SearchQuery;
import pl.lordator.lib.api.onet.response.tag.TagQuery;

import rx.Observable;

@Singleton
public class CloudOnetDataStore {

    /**
     * Log tag that config, list, listByTaxonomy and search pass to L.flow.
     */
    private final String TAG = "CLOUD";

    @NonNull private final OnetApi api;
    /**
     * Provides the platform, name and version arguments that precede the request in every API
     * call.
     */
    private OnetApiConfig apiConfig;
    /**
     * This is filled by member injection, not by the constructor, so it stays null between
     * construction and injection; listByTaxonomy and search call it directly.
     */
    @Inject Moshi moshi;
    @NonNull private PermanentStore permanentStore;
    @NonNull private NewsOfTheDayMapper newsOfTheDayMapper;
    @NonNull private RegionMapper regionMapper;

    @NonNull
    public Observable<List<Document>> suggested(@NonNull String id, @NonNull String serviceUuid) {
        // Delegates with a null category, so the request is built with categoryId left as null.
        return suggested(id, serviceUuid, null);
    }

    @NonNull
    public Observable<List<Document>> suggested(@NonNull String id, @NonNull String serviceUuid, @Nullable String categoryId) {
        return api.suggestedList(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                SuggestedRequest.builder()
                        .categoryId(categoryId)
                        .id(id)
                        .serviceUuid(serviceUuid)
                        .build());
    }

    /**
     * Takes every dependency except moshi; the injector has to set that field separately once this
     * returns.
     */
    @Inject
    public CloudOnetDataStore(@NonNull OnetApi api, @NonNull OnetApiConfig apiConfig,
                              @NonNull PermanentStore permanentStore,
                              @NonNull NewsOfTheDayMapper newsOfTheDayMapper,
                              @NonNull RegionMapper regionMapper) {
        this.api = api;
        this.apiConfig = apiConfig;
        this.permanentStore = permanentStore;
        this.newsOfTheDayMapper = newsOfTheDayMapper;
        this.regionMapper = regionMapper;
    }

    @NonNull
    public Observable<ConfigResult> config() {
        L.flow("CONFIG", TAG);
        // The filter removes null emissions, so subscribers only see non-null ConfigResult values;
        // a stream that emits only null completes with no items.
        return api.config(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion())
                .filter(result -> result != null);
    }

    @NonNull
    public Observable<DetailResult> detail(@NonNull String uuid, @NonNull String serviceUuid) {
        return api.detail(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                DetailsRequest.builder()
                        .uuid(uuid)
                        .serviceUuid(serviceUuid)
                        .build());
    }

    @NonNull
    public Observable<List<DetailMetaResult>> detailMetaByUrl(@NonNull String url) {
        return api.detailMetaByUrl(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                DetailMetaRequest.builder().url(url).build());
    }

    @NonNull
    public Observable<ListResult> list(@NonNull Query query) {
        L.flow("LIST", TAG);
        // createRpc receives the query's own getMethod() value, so the same endpoint carries
        // whatever method the Query names.
        return api.list(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                OnetApi.Factory.createRpc(query.getMethod(), query));
    }

    @NonNull
    public Observable<ListResult> listByTaxonomy(@NonNull TagQuery query) {
        L.flow("LIST_TAXONOMY", TAG);
        // The query is sent as a JSON string produced by a Moshi adapter for TagQuery; this throws
        // if moshi has not been injected yet.
        return api.listByTaxonomy(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                moshi.adapter(TagQuery.class).toJson(query));
    }

    @NonNull
    public Observable<MagazineResult> magazine(Query query) {
        // Same RPC wrapping as list, but the response is read as a MagazineResult.
        return api.magazineList(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                OnetApi.Factory.createRpc(query.getMethod(), query));
    }

    @NonNull
    public Observable<NewsOfTheDay> newsOfTheDay() {
        // The order of steps matters: the response becomes an entity, doOnNext stores that entity,
        // and only then is it mapped to the domain NewsOfTheDay. Storage therefore happens before
        // the subscriber gets the value, and an exception from updateNewsOfTheDay reaches the
        // subscriber as onError.
        return api.newsOfTheDay(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                NewsOfTheDayRequest.builder().build())
                .map(newsOfTheDayMapper::toEntity)
                .doOnNext(permanentStore::updateNewsOfTheDay)
                .map(newsOfTheDayMapper::toDomain);
    }

    @NonNull
    public Observable<List<Document>> predefinedListWithIds(@NonNull List<PredefinedListWithIdsRequestItem> items) {
        return api.predefinedListByIds(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                PredefinedListWithIdsRequest.builder().list(items).build());
    }

    @NonNull
    public Observable<Region> regionBasedOnLocation(float latitude, float longtitude) {
        // The lambda captures the requested coordinates, so each stored region entity is saved
        // with the latitude and longitude it was looked up for, before the domain Region is
        // emitted.
        return api.location(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(), latitude, longtitude)
                .map(regionMapper::toEntity)
                .doOnNext(region -> permanentStore.storeRegion(latitude, longtitude, region))
                .map(regionMapper::toDomain);
    }

    @NonNull
    public Observable<ListResult> search(@NonNull SearchQuery query) {
        L.flow("SEARCH", TAG);
        // Same JSON-string pattern as listByTaxonomy, using a SearchQuery adapter.
        return api.search(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                moshi.adapter(SearchQuery.class).toJson(query));
    }
}
