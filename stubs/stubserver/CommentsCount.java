// Stand-in for the site's comment count: the count the app asks at an article's page
// (ApiCommentCount, type=comments_count), computed from the comments of the data set.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.Map;

/**
 * GET &lt;the article's page path&gt;?type=comments_count: {"total": "&lt;n&gt;"}, n being the
 * comments of the data set's "comments" list that name the article's uuid.
 */
final class CommentsCount {

    static final String TYPE = "comments_count";

    private final DataSet data;

    CommentsCount(DataSet data) {
        this.data = data;
    }

    /** Routes each article's page path (the path of its url on the site) to its count. */
    void route(Map<String, StubServer.Handler> routes) {
        for (JsonObject article : data.articles()) {
            routes.put(URI.create(ContentLists.url(data, article)).getPath(), query -> count(article, query));
        }
    }

    private JsonElement count(JsonObject article, Map<String, String> query) {
        if (!TYPE.equals(query.get("type"))) {
            throw new JsonRpcEndpoint.InvalidParams("type must be " + TYPE);
        }
        String uuid = DataSet.string(article, "uuid");
        int total = 0;
        for (JsonElement comment : data.comments()) {
            if (uuid.equals(DataSet.string(comment.getAsJsonObject(), "article"))) {
                total++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", String.valueOf(total));
        return answer;
    }
}
