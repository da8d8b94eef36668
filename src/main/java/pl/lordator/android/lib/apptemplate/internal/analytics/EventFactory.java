/*
 * Builds analytics Event objects with Event.builder(), one method per user action, taking the
 * event name and parameter keys from AppTemplateAnalyticsCustomEvents. It holds no state, so one
 * injected instance can serve any number of callers. buildOpenArticleFromTag passes a fixed name
 * to buildOpenSelectedArticle, which holds the shared article-parameter layout.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

public class EventFactory {

    @Inject
    public EventFactory() {
    }

    public Event buildOpenUrlInWebView(String url) {
        return Event.builder()
                .name(AppTemplateAnalyticsCustomEvents.Name.WEBVIEW_OPENED)
                .parameter(AppTemplateAnalyticsCustomEvents.Parameter.URL, url)
                .build();
    }

    /**
     * The url is sent under ARTICLE_URL rather than URL, unlike the other builders here.
     */
    public Event buildOpenArticleFromSearch(String url, String phrase, String sortedBy) {
        return Event.builder()
                .name(AppTemplateAnalyticsCustomEvents.Name.SEARCH_RESULT_TAPPED)
                .parameter(AppTemplateAnalyticsCustomEvents.Parameter.ARTICLE_URL, url)
                .parameter(AppTemplateAnalyticsCustomEvents.Parameter.PHRASE, phrase)
                .parameter(AppTemplateAnalyticsCustomEvents.Parameter.SORT_TYPE, sortedBy)
                .build();
    }

    public Event buildOpenArticleFromTag(SelectedArticle selectedArticle) {
        // TAG_RESULT_TAPPED is a non-null constant, so the null-name branch below is never taken
        // on this path.
        return buildOpenSelectedArticle(selectedArticle, AppTemplateAnalyticsCustomEvents.Name.TAG_RESULT_TAPPED);
    }

    @Nullable
    public Event buildOpenSelectedArticle(@NonNull SelectedArticle selectedArticle, @Nullable String eventName) {
        // A null name gives null instead of an event, so callers must check the result before
        // sending it. selectedArticle itself is not checked and is dereferenced below.
        if (eventName == null) {
            return null;
        }
        return Event.builder()
                .name(eventName)
                .parameter(AppTemplateAnalyticsCustomEvents.Parameter.TITLE, selectedArticle.getTitle())
                .parameter(AppTemplateAnalyticsCustomEvents.Parameter.DETAIL_UUID, selectedArticle.getArticleUuid())
                .parameter(AppTemplateAnalyticsCustomEvents.Parameter.URL, selectedArticle.getUrl())
                .parameter(AppTemplateAnalyticsCustomEvents.Parameter.LIST_NAME, selectedArticle.getCanonicalCategory())
                .parameter(AppTemplateAnalyticsCustomEvents.Parameter.LIST_POSITION, selectedArticle.getListPosition())
                .build();
    }
}
