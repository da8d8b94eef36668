/*
 * Retrofit declarations for the content service. Every call sends the ONET_HEADER header and the
 * appPlatform, appName and appVersion query parameters, and most put their request into the body
 * query parameter. In seven calls that request is a JSON-RPC body, built by the JsonRpcRequest
 * annotation or by Factory.createRpc with a method name and the shared ID. Calls marked
 * JsonRpcResponse are handed to the JSON-RPC converter.
 */
package pl.lordator.lib.api.onet;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcRequest;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponse;
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;
import pl.lordator.lib.api.onet.request.DetailMetaRequest;
import pl.lordator.lib.api.onet.request.DetailsRequest;
import pl.lordator.lib.api.onet.request.NewsOfTheDayRequest;
import pl.lordator.lib.api.onet.request.PredefinedListWithIdsRequest;
import pl.lordator.lib.api.onet.request.SuggestedRequest;
import pl.lordator.lib.api.onet.response.ConfigResult;
import pl.lordator.lib.api.onet.response.DetailResult;
import pl.lordator.lib.api.onet.response.ListResult;
import pl.lordator.lib.api.onet.response.LocationResult;
import pl.lordator.lib.api.onet.response.MagazineResult;
import pl.lordator.lib.api.onet.response.NewsOfTheDayResult;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;
import pl.lordator.lib.api.onet.response.list.Document;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

/**
 * ONET_HEADER uses the "name: value" form that Retrofit's Headers annotation parses, and ID is the
 * JSON-RPC id carried by the annotated requests and by Factory.createRpc.
 */
public interface OnetApi {

    // HEADERS

    public static final String ONET_HEADER = "x-onet-app: mobile.client.example";


    // API

    public static final String ID = "example";


    // METHOD_NAMES

    public static final String METHOD_GET_PREDEFINED_LIST = "getPredefinedList";

    /**
     * These method names go into JSON-RPC bodies through the annotations below; e.g.
     * predefinedListByIds sends getPredefinedListWithIds.
     */
    public static final String METHOD_GET_PREDEFINED_LIST_WITH_IDS = "getPredefinedListWithIds";

    public static final String METHOD_GET_LIST = "getList";

    /**
     * Also serves as the relative GET path of listByTaxonomy, so that request goes to
     * searchByTaxonomy rather than getContent.
     */
    public static final String METHOD_SEARCH_BY_TAXONOMY = "searchByTaxonomy";

    public static final String METHOD_GET_DETAIL = "getDetail";

    public static final String METHOD_GET_ARTICLE_META_BY_URL = "getArticleByUrl";

    public static final String METHOD_GET_SUGGESTED_LIST = "getSuggestedList";

    public static final String METHOD_GET_COUNTRY_REGION = "getCountryRegion";

    public static final String METHOD_GET_NEWS_OF_THE_DAY = "getNewsOfTheDay";

    /**
     * No annotation names this; magazineList takes a prebuilt body, which Factory.createRpc can
     * make with this name.
     */
    public static final String METHOD_GET_MAGAZINE_LIST = "getMagazine";


    // URL
    public static final String ONET_API_URL = "http://localhost:8080";

    // OTHER
    public static final String GET_APP_CONFIG = "getAppConfig";

    /**
     * Relative path with no leading slash, so it resolves against the base URL's path.
     */
    public static final String SEARCH = "search";

    /**
     * Shared path of all seven JSON-RPC calls; only the method name inside the body tells them
     * apart.
     */
    public static final String GET_CONTENT = "getContent";


    // PARAMETERS

    public static final String APP_PLATFORM = "appPlatform";
    public static final String APP_NAME = "appName";
    public static final String APP_VERSION = "appVersion";
    /**
     * Names the query parameter that carries the request, since these calls are GETs and cannot
     * send an HTTP body.
     */
    public static final String BODY = "body";

    /**
     * encoded = true makes Retrofit insert the converted body without percent-encoding it, so the
     * converter's output must already be valid in a URL query.
     */
    @JsonRpcResponse
    @Headers(OnetApi.ONET_HEADER)
    @NonNull
    @GET(OnetApi.GET_CONTENT)
    Observable<DetailResult> detail(
        @Query(OnetApi.APP_PLATFORM) @NonNull String appPlatform,
        @Query(OnetApi.APP_NAME) @NonNull String appName,
        @Query(OnetApi.APP_VERSION) @NonNull String appVersion,
        @JsonRpcRequest(method = OnetApi.METHOD_GET_DETAIL, id = OnetApi.ID)
        @Query(value = OnetApi.BODY, encoded = true)
        @NonNull DetailsRequest body);

    /**
     * Same shape as detail, with the NewsOfTheDayRequest wrapped under method getNewsOfTheDay.
     */
    @JsonRpcResponse
    @Headers(OnetApi.ONET_HEADER)
    @NonNull
    @GET(OnetApi.GET_CONTENT)
    Observable<NewsOfTheDayResult> newsOfTheDay(
        @Query(OnetApi.APP_PLATFORM) @NonNull String appPlatform,
        @Query(OnetApi.APP_NAME) @NonNull String appName,
        @Query(OnetApi.APP_VERSION) @NonNull String appVersion,
        @JsonRpcRequest(method = OnetApi.METHOD_GET_NEWS_OF_THE_DAY, id = OnetApi.ID)
        @Query(value = OnetApi.BODY, encoded = true)
        @NonNull NewsOfTheDayRequest body);

    /**
     * The annotation gives no method or id here, so the caller's JsonRpcRequestBody supplies both,
     * e.g. Factory.createRpc(METHOD_GET_MAGAZINE_LIST, params).
     */
    @JsonRpcResponse
    @Headers(OnetApi.ONET_HEADER)
    @NonNull
    @GET(OnetApi.GET_CONTENT)
    Observable<MagazineResult> magazineList(
        @Query(OnetApi.APP_PLATFORM) @NonNull String appPlatform,
        @Query(OnetApi.APP_NAME) @NonNull String appName,
        @Query(OnetApi.APP_VERSION) @NonNull String appVersion,
        @JsonRpcRequest @Query(value = OnetApi.BODY, encoded = true) @NonNull JsonRpcRequestBody rpc);

    /**
     * As with magazineList, the method and params come from the caller's body, so one declaration
     * serves any method name that replies with a ListResult.
     */
    @JsonRpcResponse
    @Headers(OnetApi.ONET_HEADER)
    @NonNull
    @GET(OnetApi.GET_CONTENT)
    Observable<ListResult> list(
        @Query(OnetApi.APP_PLATFORM) @NonNull String appPlatform,
        @Query(OnetApi.APP_NAME) @NonNull String appName,
        @Query(OnetApi.APP_VERSION) @NonNull String appVersion,
        @JsonRpcRequest @Query(value = OnetApi.BODY, encoded = true) @NonNull JsonRpcRequestBody rpc);

    /**
     * body is a plain String with no JsonRpcRequest annotation; with encoded = true it enters the
     * URL as given, so the caller must percent-encode reserved characters.
     */
    @JsonRpcResponse
    @Headers(OnetApi.ONET_HEADER)
    @NonNull
    @GET(OnetApi.SEARCH)
    Observable<ListResult> search(
        @Query(OnetApi.APP_PLATFORM) @NonNull String appPlatform,
        @Query(OnetApi.APP_NAME) @NonNull String appName,
        @Query(OnetApi.APP_VERSION) @NonNull String appVersion,
        @Query(value = OnetApi.BODY, encoded = true) @NonNull String body);

    /**
     * Same as search but sent to the searchByTaxonomy path.
     */
    @JsonRpcResponse
    @Headers(OnetApi.ONET_HEADER)
    @NonNull
    @GET(OnetApi.METHOD_SEARCH_BY_TAXONOMY)
    Observable<ListResult> listByTaxonomy(
        @Query(OnetApi.APP_PLATFORM) @NonNull String appPlatform,
        @Query(OnetApi.APP_NAME) @NonNull String appName,
        @Query(OnetApi.APP_VERSION) @NonNull String appVersion,
        @Query(value = OnetApi.BODY, encoded = true) @NonNull String body);

    /**
     * Latitude and longitude go out as float query values turned into text by Retrofit, e.g.
     * 52.23f becomes "52.23".
     */
    @JsonRpcResponse
    @Headers(OnetApi.ONET_HEADER)
    @NonNull
    @GET(OnetApi.METHOD_GET_COUNTRY_REGION)
    Observable<LocationResult> location(
        @Query(OnetApi.APP_PLATFORM) @NonNull String appPlatform,
        @Query(OnetApi.APP_NAME) @NonNull String appName,
        @Query(OnetApi.APP_VERSION) @NonNull String appVersion,
        @Query("latitude") @NonNull float lat, @Query("longitude") @NonNull float lng);

    /**
     * The only call without JsonRpcResponse, and it sends only the three app parameters.
     */
    @Headers(OnetApi.ONET_HEADER)
    @GET(OnetApi.GET_APP_CONFIG)
    @NonNull
    Observable<ConfigResult> config(
        @Query(OnetApi.APP_PLATFORM) @NonNull String appPlatform,
        @Query(OnetApi.APP_NAME) @NonNull String appName,
        @Query(OnetApi.APP_VERSION) @NonNull String appVersion);

    /**
     * Declares the reply as a bare list of Document rather than a wrapping result type.
     */
    @JsonRpcResponse
    @Headers(OnetApi.ONET_HEADER)
    @NonNull
    @GET(OnetApi.GET_CONTENT)
    Observable<List<Document>> predefinedListByIds(
        @Query(OnetApi.APP_PLATFORM) @NonNull String appPlatform,
        @Query(OnetApi.APP_NAME) @NonNull String appName,
        @Query(OnetApi.APP_VERSION) @NonNull String appVersion,
        @JsonRpcRequest(method = OnetApi.METHOD_GET_PREDEFINED_LIST_WITH_IDS, id = OnetApi.ID)
        @Query(value = OnetApi.BODY, encoded = true)
        @NonNull PredefinedListWithIdsRequest body);

    /**
     * Wraps the DetailMetaRequest under method getArticleByUrl; the reply is declared as a list of
     * DetailMetaResult.
     */
    @JsonRpcResponse
    @Headers(OnetApi.ONET_HEADER)
    @NonNull
    @GET(OnetApi.GET_CONTENT)
    Observable<List<DetailMetaResult>> detailMetaByUrl(
        @Query(OnetApi.APP_PLATFORM) @NonNull String appPlatform,
        @Query(OnetApi.APP_NAME) @NonNull String appName,
        @Query(OnetApi.APP_VERSION) @NonNull String appVersion,
        @JsonRpcRequest(method = OnetApi.METHOD_GET_ARTICLE_META_BY_URL, id = OnetApi.ID)
        @Query(value = OnetApi.BODY, encoded = true)
        @NonNull DetailMetaRequest body);

    /**
     * Sends getSuggestedList and, like predefinedListByIds, declares a list of Document as the
     * reply.
     */
    @JsonRpcResponse
    @Headers(OnetApi.ONET_HEADER)
    @NonNull
    @GET(OnetApi.GET_CONTENT)
    Observable<List<Document>> suggestedList(
        @Query(OnetApi.APP_PLATFORM) @NonNull String appPlatform,
        @Query(OnetApi.APP_NAME) @NonNull String appName,
        @Query(OnetApi.APP_VERSION) @NonNull String appVersion,
        @JsonRpcRequest(method = OnetApi.METHOD_GET_SUGGESTED_LIST, id = OnetApi.ID)
        @Query(value = OnetApi.BODY, encoded = true)
        @NonNull SuggestedRequest body);

    /**
     * Static helper holder; the private constructor prevents instances.
     */
    class Factory {

        private Factory() {
        }

        /**
         * Fixes the id to ID so hand-built bodies match the annotated calls; e.g.
         * createRpc("getList", params) gives method getList with id "example".
         */
        public static JsonRpcRequestBody createRpc(String method, Object params) {
            return JsonRpcRequestBody.builder().id(ID).method(method).params(params).build();
        }
    }

}
