// Stand-in for the content API host: its getDetail answer (an article's meta and body), built from
// an article of the data set.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * getDetail {uuid, serviceUuid} (DetailResult): {"spine": [{"idref": "ref_0"}], "manifest":
 * {"ref_0": {"id", "content": {"blocks": [paragraphs: the lead, then the body]}}}, "meta":
 * {"identifier", "title", dates, "canonicalUrl", "type": {"code": "Article", "kind"},
 * "publicationParams": {"website": {"uuid"}}, "subject": {"category": [the article's sections]}},
 * "geoCode"}.
 */
final class ArticleDetail {

    /** OnetApi.METHOD_GET_DETAIL. */
    static final String METHOD = "getDetail";

    /** The key of the article's main manifest (DetailsEntityMapper.FIRST_MANIFEST_KEY). */
    private static final String MAIN = "ref_0";

    private final DataSet data;

    ArticleDetail(DataSet data) {
        this.data = data;
    }

    JsonElement detail(JsonElement params) {
        JsonObject request = JsonRpcEndpoint.paramsObject(params);
        String uuid = JsonRpcEndpoint.requiredString(request, "uuid");
        String serviceUuid = DataSet.string(data.site(), "serviceUuid");
        JsonObject article = data.article(uuid);
        if (article == null || !serviceUuid.equals(JsonRpcEndpoint.requiredString(request, "serviceUuid"))) {
            throw new JsonRpcEndpoint.InvalidParams("no article " + uuid + " in service " + request.get("serviceUuid"));
        }

        JsonArray blocks = new JsonArray();
        blocks.add(paragraph(DataSet.string(article, "lead")));
        for (JsonElement text : article.getAsJsonArray("body")) {
            blocks.add(paragraph(text.getAsString()));
        }
        JsonObject content = new JsonObject();
        content.add("blocks", blocks);
        JsonObject main = new JsonObject();
        main.addProperty("id", MAIN);
        main.add("content", content);
        JsonObject manifest = new JsonObject();
        manifest.add(MAIN, main);
        JsonObject spineItem = new JsonObject();
        spineItem.addProperty("idref", MAIN);
        JsonArray spine = new JsonArray();
        spine.add(spineItem);

        JsonObject kind = new JsonObject();
        kind.addProperty("code", "article");
        kind.addProperty("name", "article");
        JsonObject type = new JsonObject();
        type.addProperty("code", "Article");
        type.add("kind", kind);
        JsonObject website = new JsonObject();
        website.addProperty("uuid", serviceUuid);
        JsonObject publicationParams = new JsonObject();
        publicationParams.add("website", website);
        JsonArray categories = new JsonArray();
        for (JsonElement sectionId : article.getAsJsonArray("sections")) {
            JsonObject category = new JsonObject();
            category.addProperty("uuid", sectionId.getAsString());
            category.addProperty("name", DataSet.string(data.section(sectionId.getAsString()), "title"));
            category.addProperty("type", "category");
            category.addProperty("primary", categories.isEmpty());
            categories.add(category);
        }
        JsonObject subject = new JsonObject();
        subject.add("category", categories);

        String published = DataSet.string(article, "published");
        JsonObject meta = new JsonObject();
        meta.addProperty("identifier", uuid);
        meta.addProperty("title", DataSet.string(article, "title"));
        meta.addProperty("dateCreated", published);
        meta.addProperty("datePublished", published);
        meta.addProperty("dateLastModified", published);
        meta.addProperty("canonicalUrl", ContentLists.url(data, article));
        meta.add("type", type);
        meta.add("publicationParams", publicationParams);
        meta.add("subject", subject);

        JsonObject result = new JsonObject();
        result.add("spine", spine);
        result.add("manifest", manifest);
        result.add("meta", meta);
        result.addProperty("geoCode", data.geoCode());
        return result;
    }

    private static JsonObject paragraph(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("text", text);
        JsonObject block = new JsonObject();
        block.addProperty("type", "paragraph");
        block.add("data", data);
        return block;
    }
}
