// Stand-in for the content API host: its search and searchByTaxonomy paths (a phrase's articles, a
// tag's articles), computed from the articles of the data set.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GET search?body={"phrase", "sort"} and searchByTaxonomy?body={"tag"} (OnetApi.search and
 * listByTaxonomy): the body is the query's JSON itself, not a JSON-RPC request, while the answer is
 * a JSON-RPC envelope holding a ListResult page (ContentLists.page). The app's queries carry no
 * offset or limit, so a page holds all found articles unless the query names a limit.
 */
final class Search {

    private final DataSet data;
    private final ContentLists lists;

    Search(DataSet data, ContentLists lists) {
        this.data = data;
        this.lists = lists;
    }

    /**
     * The articles whose title, lead and body paragraphs hold every word of the phrase (any case);
     * sort "date": newest first, "score": most occurrences of the words first.
     */
    JsonElement search(Map<String, String> query) {
        JsonObject body = JsonRpcEndpoint.jsonParameter(query, "body");
        String phrase = JsonRpcEndpoint.requiredString(body, "phrase").toLowerCase(Locale.ROOT).trim();
        if (phrase.isEmpty()) {
            throw new JsonRpcEndpoint.InvalidParams("phrase is empty");
        }
        String[] words = phrase.split("\\s+");
        String sort = DataSet.string(body, "sort");
        if (sort != null && !sort.equals("date") && !sort.equals("score")) {
            throw new JsonRpcEndpoint.InvalidParams("sort must be date or score");
        }
        Map<JsonObject, Integer> scores = new HashMap<>();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : data.articles()) {
            String text = text(article);
            int score = 0;
            for (String word : words) {
                int count = occurrences(text, word);
                if (count == 0) {
                    score = 0;
                    break;
                }
                score += count;
            }
            if (score > 0) {
                scores.put(article, score);
                found.add(article);
            }
        }
        if ("score".equals(sort)) {
            // stable: equal scores stay newest first
            found.sort(Comparator.comparing(scores::get).reversed());
        }
        return lists.page(body, found, Math.max(1, found.size()));
    }

    /** The articles tagged with the query's tag, newest first. */
    JsonElement byTaxonomy(Map<String, String> query) {
        JsonObject body = JsonRpcEndpoint.jsonParameter(query, "body");
        JsonPrimitive tag = new JsonPrimitive(JsonRpcEndpoint.requiredString(body, "tag"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : data.articles()) {
            JsonArray tags = article.getAsJsonArray("tags");
            if (tags != null && tags.contains(tag)) {
                found.add(article);
            }
        }
        return lists.page(body, found, Math.max(1, found.size()));
    }

    /** The article's searchable text, in lower case: title, lead and its paragraphs. */
    private static String text(JsonObject article) {
        StringBuilder text = new StringBuilder(DataSet.string(article, "title")).append('\n').append(DataSet.string(article, "lead"));
        for (JsonElement block : article.getAsJsonArray("body")) {
            if (block.isJsonPrimitive()) {
                text.append('\n').append(block.getAsString());
            }
        }
        return text.toString().toLowerCase(Locale.ROOT);
    }

    private static int occurrences(String text, String word) {
        int count = 0;
        for (int at = text.indexOf(word); at >= 0; at = text.indexOf(word, at + word.length())) {
            count++;
        }
        return count;
    }
}
