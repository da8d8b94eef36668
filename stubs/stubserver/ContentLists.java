// Stand-in for the content API host: its list methods (a section's news list page, a magazine
// page, an article's suggested list, articles by ids or by url), computed from the articles of the data set.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Each list entry is a Document (response.list.Document: uuid, "service.uuid", title, lead, url,
 * date_created/date_published/date_last_modified, categoriesExtended; the image of an article that names one; a live
 * article: type LiveVideo and its videoPlayerId). A section's first
 * list query is the JSON the app builds from its config item ({"listId": ...}); a page answers
 * with the next page's query, which the app sends back unchanged as the params of the next call.
 */
final class ContentLists {

    /** OnetApi.METHOD_GET_SUGGESTED_LIST. */
    static final String SUGGESTED_METHOD = "getSuggestedList";

    /** OnetApi.METHOD_GET_LIST, METHOD_GET_PREDEFINED_LIST_WITH_IDS and METHOD_GET_ARTICLE_META_BY_URL. */
    static final String LIST_METHOD = "getList";
    static final String WITH_IDS_METHOD = "getPredefinedListWithIds";
    static final String BY_URL_METHOD = "getArticleByUrl";

    /** The page size when the query names no limit (the app's first query sends none). */
    static final int PAGE_SIZE = 4;

    private final DataSet data;
    private final String imageBase;

    ContentLists(DataSet data, String imageBase) {
        this.data = data;
        this.imageBase = imageBase;
    }

    /**
     * getPredefinedList and getList {listId, offset?, limit?} (ListResult): {"response": {"docs": [...]},
     * "nextQuery": {the query with the next offset}, "geoCode"}; no nextQuery after the last page
     * (the app would read a null one as a query with no JSON).
     */
    JsonElement predefinedList(JsonElement params) {
        JsonObject query = JsonRpcEndpoint.paramsObject(params);
        return page(query, data.articlesIn(section(query, "list")), PAGE_SIZE);
    }

    /** A page of the articles by the query's offset and limit (absent: 0 and the given limit). */
    JsonObject page(JsonObject query, List<JsonObject> articles, int pageSize) {
        int offset = JsonRpcEndpoint.integer(query, "offset", 0);
        int limit = JsonRpcEndpoint.integer(query, "limit", pageSize);
        if (offset < 0 || limit < 1) {
            throw new JsonRpcEndpoint.InvalidParams("offset must be >= 0 and limit >= 1");
        }
        JsonObject response = new JsonObject();
        response.add("docs", documents(articles.subList(Math.min(offset, articles.size()),
                Math.min(offset + limit, articles.size()))));

        JsonObject result = new JsonObject();
        result.add("response", response);
        if (offset + limit < articles.size()) {
            JsonObject nextQuery = query.deepCopy();
            nextQuery.addProperty("offset", offset + limit);
            nextQuery.addProperty("limit", limit);
            result.add("nextQuery", nextQuery);
        }
        result.addProperty("geoCode", data.geoCode());
        return result;
    }

    /**
     * getPredefinedListWithIds {list: [{uuid, serviceUuid}]} (a list of documents): the articles
     * named, in the order asked, leaving out those the data set does not hold.
     */
    JsonElement predefinedListWithIds(JsonElement params) {
        JsonElement items = JsonRpcEndpoint.paramsObject(params).get("list");
        if (items == null || !items.isJsonArray()) {
            throw new JsonRpcEndpoint.InvalidParams("list must be an array");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : items.getAsJsonArray()) {
            JsonObject article = data.article(JsonRpcEndpoint.requiredString(JsonRpcEndpoint.paramsObject(item), "uuid"));
            if (article != null && DataSet.string(data.site(), "serviceUuid").equals(DataSet.string(item.getAsJsonObject(), "serviceUuid"))) {
                found.add(article);
            }
        }
        return documents(found);
    }

    /**
     * getArticleByUrl {url, schemaId?} (a list of DetailMetaResult): [{uuid, serviceUuid, url}] of
     * the article at that url, or none.
     */
    JsonElement articleByUrl(JsonElement params) {
        String url = JsonRpcEndpoint.requiredString(JsonRpcEndpoint.paramsObject(params), "url");
        JsonArray found = new JsonArray();
        for (JsonObject article : data.articles()) {
            if (url.equals(url(data, article))) {
                JsonObject meta = new JsonObject();
                meta.addProperty("uuid", DataSet.string(article, "uuid"));
                meta.addProperty("serviceUuid", DataSet.string(data.site(), "serviceUuid"));
                meta.addProperty("url", url);
                found.add(meta);
            }
        }
        return found;
    }

    /**
     * getMagazine {listId} (MagazineResult): {"data": [category]}, a category per block of the
     * magazine section: {"listId", "listName", "codename", "type": "newsList", "limit", "viewLayout",
     * "viewLayoutGroupStart", "viewLayoutGroupEnd", "entries": [the block list's newest documents]}.
     */
    JsonElement magazine(JsonElement params) {
        JsonObject magazine = data.section(section(JsonRpcEndpoint.paramsObject(params), "magazine"));
        JsonArray categories = new JsonArray();
        for (JsonElement element : magazine.getAsJsonArray("blocks")) {
            JsonObject block = element.getAsJsonObject();
            JsonObject list = data.section(DataSet.string(block, "list"));
            int limit = block.get("limit").getAsInt();
            List<JsonObject> articles = data.articlesIn(DataSet.string(list, "id"));
            JsonObject category = new JsonObject();
            category.addProperty("listId", DataSet.string(list, "id"));
            category.addProperty("listName", DataSet.string(list, "title"));
            category.addProperty("codename", DataSet.string(list, "id"));
            category.addProperty("type", "newsList");
            category.addProperty("limit", limit);
            category.addProperty("viewLayout", DataSet.string(block, "layout"));
            // the feed sends these flags as strings
            category.addProperty("viewLayoutGroupStart", String.valueOf("start".equals(DataSet.string(block, "group"))));
            category.addProperty("viewLayoutGroupEnd", String.valueOf("end".equals(DataSet.string(block, "group"))));
            category.add("entries", documents(articles.subList(0, Math.min(limit, articles.size()))));
            categories.add(category);
        }
        JsonObject result = new JsonObject();
        result.add("data", categories);
        return result;
    }

    /**
     * getSuggestedList {id, serviceUuid, category?} (a list of documents): the other articles of
     * the given category, or else of the article's own sections, newest first, one page.
     */
    JsonElement suggested(JsonElement params) {
        JsonObject request = JsonRpcEndpoint.paramsObject(params);
        JsonObject article = data.article(JsonRpcEndpoint.requiredString(request, "id"));
        if (article == null) {
            throw new JsonRpcEndpoint.InvalidParams("no article " + request.get("id"));
        }
        String category = DataSet.string(request, "category");
        List<JsonObject> suggested = new ArrayList<>();
        for (JsonObject other : data.articlesIn(category != null ? category : firstSection(article))) {
            if (other != article && suggested.size() < PAGE_SIZE) {
                suggested.add(other);
            }
        }
        return documents(suggested);
    }

    /** The section the query's listId names, which must be of the given kind. */
    private String section(JsonObject query, String kind) {
        String listId = JsonRpcEndpoint.requiredString(query, "listId");
        JsonObject section = data.section(listId);
        if (section == null || !kind.equals(DataSet.string(section, "kind"))) {
            throw new JsonRpcEndpoint.InvalidParams("no " + kind + " section " + listId);
        }
        return listId;
    }

    private JsonArray documents(List<JsonObject> articles) {
        JsonArray documents = new JsonArray();
        for (JsonObject article : articles) {
            documents.add(document(article));
        }
        return documents;
    }

    private JsonObject document(JsonObject article) {
        JsonObject document = new JsonObject();
        document.addProperty("uuid", DataSet.string(article, "uuid"));
        document.addProperty("service.uuid", DataSet.string(data.site(), "serviceUuid"));
        document.addProperty("title", DataSet.string(article, "title"));
        document.addProperty("lead", DataSet.string(article, "lead"));
        document.addProperty("url", url(data, article));
        String image = DataSet.string(article, "image");
        if (image != null) {
            document.addProperty("image", imageBase + image);
        }
        String live = DataSet.string(article, "live");
        if (live != null) {
            document.addProperty("type", "LiveVideo");
            document.addProperty("videoPlayerId", live);
        }
        String published = DataSet.string(article, "published");
        document.addProperty("date_created", published);
        document.addProperty("date_published", published);
        document.addProperty("date_last_modified", published);
        JsonObject canonical = new JsonObject();
        canonical.addProperty("uuid", firstSection(article));
        canonical.addProperty("name", DataSet.string(data.section(firstSection(article)), "title"));
        canonical.addProperty("isCanonical", true);
        JsonArray categories = new JsonArray();
        categories.add(canonical);
        document.add("categoriesExtended", categories);
        return document;
    }

    /** The article's canonical section: the first it names. */
    static String firstSection(JsonObject article) {
        return article.getAsJsonArray("sections").get(0).getAsString();
    }

    /** The article's page on the site: site url / canonical section / uuid. */
    static String url(DataSet data, JsonObject article) {
        return DataSet.string(data.site(), "url") + "/" + firstSection(article) + "/" + DataSet.string(article, "uuid");
    }
}
