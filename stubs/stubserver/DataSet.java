// Stand-in for the content API host: the data set its local stub server answers from
// (data.json beside this file, read from the class path).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * The parsed data.json: sections (flat, in menu order, a subcategory naming its parent), the
 * articles (each naming the list sections it appears in), the promoted apps, the settings links,
 * the geo code, the videos, the regions, the audio news of the day, the print editions, the readers' comments on
 * articles, and the site (its url and the service uuid all articles are published under).
 */
final class DataSet {

    static final String RESOURCE = "/stubserver/data.json";

    /** The API's date form, as the app parses it ("yyyy-MM-dd HH:mm:ssZ", e.g. 2026-12-14 08:30:00+0100). */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ssZ");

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

    /** The section with this id, or null. */
    JsonObject section(String id) {
        for (JsonElement section : root.getAsJsonArray("sections")) {
            if (Objects.equals(id, string(section.getAsJsonObject(), "id"))) {
                return section.getAsJsonObject();
            }
        }
        return null;
    }

    /** The articles appearing in the section, newest first. */
    List<JsonObject> articlesIn(String sectionId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : articles()) {
            if (article.getAsJsonArray("sections").contains(new JsonPrimitive(sectionId))) {
                found.add(article);
            }
        }
        return found;
    }

    /** All articles, newest first. */
    List<JsonObject> articles() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement article : root.getAsJsonArray("articles")) {
            all.add(article.getAsJsonObject());
        }
        all.sort(Comparator.comparing(DataSet::published).reversed());
        return all;
    }

    /** The article with this uuid, or null. */
    JsonObject article(String uuid) {
        for (JsonElement article : root.getAsJsonArray("articles")) {
            if (Objects.equals(uuid, string(article.getAsJsonObject(), "uuid"))) {
                return article.getAsJsonObject();
            }
        }
        return null;
    }

    static OffsetDateTime published(JsonObject article) {
        return OffsetDateTime.parse(string(article, "published"), DATE);
    }

    /** The video (of the video metadata host) with this id ("mvp"), or null. */
    JsonObject video(String mvp) {
        for (JsonElement video : root.getAsJsonArray("videos")) {
            if (Objects.equals(mvp, string(video.getAsJsonObject(), "mvp"))) {
                return video.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject site() {
        return root.getAsJsonObject("site");
    }

    JsonObject apps() {
        return root.getAsJsonObject("apps");
    }

    JsonArray settingsLinks() {
        return root.getAsJsonArray("settingsLinks");
    }

    /** The Piano composer's experiences (PianoComposer). */
    JsonArray experiences() {
        return root.getAsJsonArray("experiences");
    }

    /** The Piano terms: external terms sold in the Play Store (their product ids) and the resource each grants. */
    JsonArray terms() {
        return root.getAsJsonArray("terms");
    }

    JsonArray regions() {
        return root.getAsJsonArray("regions");
    }

    JsonArray newsOfTheDay() {
        return root.getAsJsonArray("newsOfTheDay");
    }

    JsonArray editions() {
        return root.getAsJsonArray("editions");
    }

    /** The readers' comments, each naming its article's uuid ("article"). */
    JsonArray comments() {
        return root.getAsJsonArray("comments");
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
