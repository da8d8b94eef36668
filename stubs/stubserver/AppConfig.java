// Stand-in for the content API host: its getAppConfig answer (the app's categories, promoted apps
// and settings links), computed from the data set.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * GET getAppConfig?appPlatform=&appName=&appVersion= (OnetApi.config). Not JSON-RPC: the app parses
 * the body directly as ConfigResult, whose lists come wrapped as {"children": [...]}
 * (NestedChildrenAdapter). Each section becomes a config item; its type tells the main screen what
 * to build (newsList, magazineList, webViewContent: category types 4, 6, 8), and a list's
 * method + queryListId name the JSON-RPC call that later loads it.
 */
final class AppConfig implements StubServer.Handler {

    /** The JSON-RPC methods that serve a section's list (OnetApi.METHOD_GET_PREDEFINED_LIST and METHOD_GET_MAGAZINE_LIST). */
    static final String LIST_METHOD = "getPredefinedList";
    static final String MAGAZINE_METHOD = "getMagazine";

    private final DataSet data;

    AppConfig(DataSet data) {
        this.data = data;
    }

    @Override
    public JsonElement handle(Map<String, String> query) {
        JsonArray newsLists = new JsonArray();
        JsonArray specialNewsLists = new JsonArray();
        for (JsonObject section : data.sectionsUnder(null)) {
            JsonObject item = item(section, DataSet.string(section, "id"));
            (DataSet.flag(section, "special") ? specialNewsLists : newsLists).add(item);
        }

        JsonObject apps = data.apps();
        JsonArray appLinks = new JsonArray();
        for (JsonElement app : apps.getAsJsonArray("links")) {
            JsonObject link = link(app.getAsJsonObject());
            link.addProperty("iconUrl", DataSet.string(app.getAsJsonObject(), "icon"));
            appLinks.add(link);
        }
        JsonObject promotedLinks = children(appLinks);
        promotedLinks.addProperty("title", DataSet.string(apps, "title"));

        JsonArray settings = new JsonArray();
        for (JsonElement setting : data.settingsLinks()) {
            settings.add(link(setting.getAsJsonObject()));
        }

        JsonObject config = new JsonObject();
        config.add("newsLists", children(newsLists));
        config.add("specialNewsLists", children(specialNewsLists));
        config.add("promotedLinks", promotedLinks);
        config.add("settings", children(settings));
        config.addProperty("geoCode", data.geoCode());
        return config;
    }

    /** A section and its subcategories; area is the id of the top-level section it belongs to (ads area). */
    private JsonObject item(JsonObject section, String area) {
        String id = DataSet.string(section, "id");
        String kind = DataSet.string(section, "kind");
        JsonObject item = new JsonObject();
        item.addProperty("title", DataSet.string(section, "title"));
        item.addProperty("codename", id);
        switch (kind) {
            case "list":
                item.addProperty("type", "newsList");
                item.addProperty("method", LIST_METHOD);
                item.addProperty("queryListId", id);
                break;
            case "magazine":
                item.addProperty("type", "magazineList");
                item.addProperty("method", MAGAZINE_METHOD);
                item.addProperty("queryListId", id);
                break;
            case "webView":
                item.addProperty("type", "webViewContent");
                item.addProperty("webViewContentUrl", DataSet.string(section, "url"));
                String paywall = DataSet.string(section, "paywall");
                if (paywall != null) {
                    item.addProperty("webViewContentPaywallEnabled", true);
                    item.addProperty("webViewContentPaywallVariant", paywall);
                }
                break;
            default:
                throw new IllegalStateException("section " + id + ": unknown kind " + kind);
        }
        item.addProperty("adsArea", area);
        item.addProperty("adsKeyword", id);
        JsonObject tab = section.getAsJsonObject("tab");
        if (tab != null) {
            item.addProperty("categoryTextColor", DataSet.string(tab, "textColor"));
            item.addProperty("categoryBackgroundColor", DataSet.string(tab, "backgroundColor"));
        }
        List<JsonObject> subsections = data.sectionsUnder(id);
        if (!subsections.isEmpty()) {
            JsonArray children = new JsonArray();
            for (JsonObject subsection : subsections) {
                children.add(item(subsection, area));
            }
            item.add("children", children);
        }
        return item;
    }

    private static JsonObject link(JsonObject entry) {
        JsonObject link = new JsonObject();
        link.addProperty("title", DataSet.string(entry, "title"));
        link.addProperty("codename", DataSet.string(entry, "id"));
        link.addProperty("url", DataSet.string(entry, "url"));
        return link;
    }

    private static JsonObject children(JsonArray items) {
        JsonObject wrapper = new JsonObject();
        wrapper.add("children", items);
        return wrapper;
    }
}
