// Stand-in for the content API host: the data set its local stub server answers from
// (data.json beside this file, read from the class path).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The parsed data.json: sections (flat, in menu order, a subcategory naming its parent), the
 * promoted apps, the settings links and the geo code.
 */
final class DataSet {

    static final String RESOURCE = "/stubserver/data.json";

    private final JsonObject root;

    private DataSet(JsonObject root) {
        this.root = root;
    }

    static DataSet load() throws IOException {
        try (InputStream in = DataSet.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IOException(RESOURCE + " is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new DataSet(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
    }

    /** The sections whose parent is the given id (null: the top-level ones), in data order. */
    List<JsonObject> sectionsUnder(String parentId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement section : root.getAsJsonArray("sections")) {
            if (Objects.equals(parentId, string(section.getAsJsonObject(), "parent"))) {
                found.add(section.getAsJsonObject());
            }
        }
        return found;
    }

    JsonObject apps() {
        return root.getAsJsonObject("apps");
    }

    JsonArray settingsLinks() {
        return root.getAsJsonArray("settingsLinks");
    }

    String geoCode() {
        return string(root, "geoCode");
    }

    static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static boolean flag(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }
}
