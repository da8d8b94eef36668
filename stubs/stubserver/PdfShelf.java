// Stand-in for the PDF service of the subscribers' shelf (the app's PDF_SERVICE): the list of the
// data set's print editions and each edition's PDF file (pdf/edition.pdf, two pages).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * GET pdf/issues?offset=&limit=: {"items": [{"title", "number", "cover", "pdf"}]}, the editions newest
 * first, a page by offset and limit; GET pdf/<title>-<number>.pdf: that edition's file.
 */
final class PdfShelf implements StubServer.Handler {

    static final String ISSUES = "/pdf/issues";
    /** The path of the editions' files. */
    static final String FILES = "/pdf/";

    private final DataSet data;
    private final String baseUrl;
    private final String imagesUrl;

    PdfShelf(DataSet data, String baseUrl, String imagesUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
        this.imagesUrl = imagesUrl;
    }

    @Override
    public JsonElement handle(Map<String, String> query) {
        List<JsonObject> editions = new ArrayList<>();
        data.editions().forEach(edition -> editions.add(edition.getAsJsonObject()));
        editions.sort(Comparator.comparing((JsonObject edition) ->
                OffsetDateTime.parse(DataSet.string(edition, "available"), DataSet.DATE)).reversed());
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(editions.size())));
        JsonArray items = new JsonArray();
        for (JsonObject edition : editions.subList(Math.min(offset, editions.size()), Math.min(offset + limit, editions.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("title", DataSet.string(edition, "title"));
            item.addProperty("number", DataSet.string(edition, "number"));
            item.addProperty("cover", imagesUrl + DataSet.string(edition, "cover"));
            item.addProperty("pdf", baseUrl + FILES.substring(1) + fileName(edition));
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        return result;
    }

    /** The bytes of the named edition's file, or null when no edition has that name. */
    byte[] file(String name) {
        for (JsonElement edition : data.editions()) {
            if (fileName(edition.getAsJsonObject()).equals(name)) {
                try (InputStream in = PdfShelf.class.getResourceAsStream("/stubserver/pdf/edition.pdf")) {
                    return in.readAllBytes();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return null;
    }

    private static String fileName(JsonObject edition) {
        return (DataSet.string(edition, "title") + "-" + DataSet.string(edition, "number")).replaceAll("[^A-Za-z0-9]+", "-") + ".pdf";
    }
}
