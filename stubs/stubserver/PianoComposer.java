// Stand-in for the Piano composer host: runs the data set's experiences for the composer stand-in
// (io.piano.android.composer.Composer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * GET xbuilder/experience/executeMobile?aid=&url=&tags=&content_section=&custom_variables={json}:
 * {"models": {"result": {"events": [...]}}}. Each experience whose "when" custom variables all have
 * its values and whose "unless" ones are not "true" adds a showTemplate event (templateId, templateVariantId,
 * displayMode, url: its offer page on this host, listing its offers) and a setResponseVariable
 * event, or, when it names a "nonSite" module id, a nonSite event for that module (eventModuleParams.moduleId);
 * an experienceExecute event ends the list.
 */
final class PianoComposer implements StubServer.Handler {

    static final String EXECUTE = "/xbuilder/experience/executeMobile";

    private final DataSet data;
    private final String baseUrl;

    PianoComposer(DataSet data, String baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
    }

    @Override
    public JsonElement handle(Map<String, String> query) {
        String variables = query.get("custom_variables");
        JsonObject custom = variables == null ? new JsonObject() : JsonParser.parseString(variables).getAsJsonObject();
        JsonArray events = new JsonArray();
        for (JsonElement element : data.experiences()) {
            JsonObject experience = element.getAsJsonObject();
            if (!matches(custom, experience.getAsJsonObject("when")) || !noneTrue(custom, experience.getAsJsonArray("unless"))) {
                continue;
            }
            if (experience.has("nonSite")) {
                JsonObject event = event("nonSite", new JsonObject());
                JsonObject module = new JsonObject();
                module.addProperty("moduleId", DataSet.string(experience, "nonSite"));
                event.add("eventModuleParams", module);
                events.add(event);
            } else {
                JsonObject template = new JsonObject();
                template.addProperty("templateId", DataSet.string(experience, "templateId"));
                template.addProperty("templateVariantId", DataSet.string(experience, "templateVariantId"));
                template.addProperty("displayMode", DataSet.string(experience, "displayMode"));
                template.addProperty("url", baseUrl + "checkout/template/show?aid=" + encode(query.get("aid"))
                        + "&templateId=" + encode(DataSet.string(experience, "templateId"))
                        + "&offers=" + encode(String.join("|", strings(experience.getAsJsonArray("offers")))));
                events.add(event("showTemplate", template));
                JsonObject response = new JsonObject();
                response.add("responseVariables", experience.get("responseVariables"));
                events.add(event("setResponseVariable", response));
            }
        }
        events.add(event("experienceExecute", new JsonObject()));
        JsonObject result = new JsonObject();
        result.add("events", events);
        JsonObject models = new JsonObject();
        models.add("result", result);
        JsonObject answer = new JsonObject();
        answer.add("models", models);
        return answer;
    }

    private static boolean matches(JsonObject custom, JsonObject values) {
        for (String name : values.keySet()) {
            if (!custom.has(name) || !custom.get(name).getAsString().equals(values.get(name).getAsString())) {
                return false;
            }
        }
        return true;
    }

    private static boolean noneTrue(JsonObject custom, JsonArray names) {
        for (String name : strings(names)) {
            if (custom.has(name) && "true".equals(custom.get(name).getAsString())) {
                return false;
            }
        }
        return true;
    }

    private static java.util.List<String> strings(JsonArray array) {
        java.util.List<String> list = new java.util.ArrayList<>();
        if (array != null) {
            array.forEach(item -> list.add(item.getAsString()));
        }
        return list;
    }

    private static JsonObject event(String type, JsonObject params) {
        JsonObject event = new JsonObject();
        event.addProperty("eventType", type);
        event.add("eventParams", params);
        return event;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }
}
