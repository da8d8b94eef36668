/*
 * Stand-in for io.piano.android.composer.Composer of the Piano Composer SDK (not served): runs an
 * experience at the composer host (xbuilder/experience/executeMobile) and hands its events to the
 * listener, on the calling thread. The host is the one a run or test hands in with useHost (the
 * stub server); without one every experience fails with a ComposerException.
 */
package io.piano.android.composer;

import android.content.Context;

import androidx.annotation.Nullable;

import io.piano.android.composer.model.events.ShowTemplate;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Composer {

    /** The events of one experience run. */
    public interface ExperienceListener {
        void onShowTemplate(ShowTemplate template);

        void onResponseVariables(Map<String, Object> responseVariables);

        /** A non-site event: the experience asks the app to run its module moduleId. */
        void onNonSite(String moduleId);

        /** The experience ran to its end; after its other events. */
        void onExperienceExecuted();

        void onException(ComposerException exception);
    }

    @Nullable
    private static String host;
    @Nullable
    private static Composer instance;

    private final String aid;
    private final OkHttpClient client = new OkHttpClient();

    private Composer(String aid) {
        this.aid = aid;
    }

    /** The composer host's base URL; null: none. */
    public static void useHost(@Nullable String baseUrl) {
        host = baseUrl;
    }

    public static void init(Context context, String aid) {
        instance = new Composer(aid);
    }

    public static Composer getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Composer.init was not called");
        }
        return instance;
    }

    public void getExperience(ExperienceRequest request, ExperienceListener listener) {
        HttpUrl base = host == null ? null : HttpUrl.parse(host);
        if (base == null) {
            listener.onException(new ComposerException("No composer host"));
            return;
        }
        HttpUrl url = base.newBuilder()
                .addPathSegments("xbuilder/experience/executeMobile")
                .addQueryParameter("aid", aid)
                .addQueryParameter("url", request.getUrl())
                .addQueryParameter("tags", String.join(",", request.getTags()))
                .addQueryParameter("content_section", request.getContentSection())
                .addQueryParameter("custom_variables", new JSONObject(request.getCustomVariables()).toString())
                .addQueryParameter("user_token", request.getUserToken())
                .build();
        JSONArray events;
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            events = new JSONObject(response.body().string()).getJSONObject("models").getJSONObject("result")
                    .getJSONArray("events");
        } catch (IOException | JSONException e) {
            listener.onException(new ComposerException(e));
            return;
        }
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.optJSONObject(i);
            JSONObject params = event.optJSONObject("eventParams");
            switch (event.optString("eventType")) {
                case "showTemplate":
                    listener.onShowTemplate(new ShowTemplate(params.optString("templateId"),
                            params.optString("templateVariantId", null), params.optString("displayMode"),
                            params.optString("url")));
                    break;
                case "setResponseVariable":
                    listener.onResponseVariables(toMap(params.optJSONObject("responseVariables")));
                    break;
                case "nonSite":
                    listener.onNonSite(event.optJSONObject("eventModuleParams").optString("moduleId"));
                    break;
                case "experienceExecute":
                    listener.onExperienceExecuted();
                    break;
                default:
                    break;
            }
        }
    }

    private static Map<String, Object> toMap(@Nullable JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        if (object != null) {
            for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.opt(key));
            }
        }
        return map;
    }
}
