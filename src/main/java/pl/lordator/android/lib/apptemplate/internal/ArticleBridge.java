/*
 * Opens articles in DetailActivity, or, for URLs the article filter rejects, through the main URL
 * handler. Each model-based entry point turns its input into a DetailsModel with
 * DetailsModelMapper and may build an analytics event. It then goes through the private
 * openArticle, which tracks the event, fills in the default area and starts the activity. The
 * filter is built once in the constructor, while the other dependencies arrive by field injection
 * after construction.
 */
package pl.lordator.android.lib.apptemplate.internal;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Singleton scope makes the injection graph hand out one shared bridge per component.
 */
@Singleton
public class ArticleBridge {

    /**
     * Package-private so the members injector in this package can set it after the constructor has
     * run.
     */
    @Inject
    EventFactory eventFactory;

    @Inject
    DetailsModelMapper detailsModelMapper;

    @Inject
    AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    OnetAnalytics onetAnalytics;

    @Inject
    ArticleTagFinder articleTagFinder;

    @Inject
    MainUrlHandler mainUrlHandler;

    private final AppTemplateViewConfiguration.ArticleFilterFactory.ArticleFilter articleFilter;

    /**
     * Maps the article as a rolling list with no next query; the caller's event, possibly null, is
     * passed on for tracking.
     */
    public void openArticle(@NonNull Activity activity, @NonNull SelectedArticle selectedArticle, @Nullable Event event) {
        DetailsModel detailsModel = detailsModelMapper.mapRollingList(selectedArticle, null);
        openArticle(activity, detailsModel, event, selectedArticle.getArea());
    }

    private void openArticle(@NonNull Activity activity, @NonNull DetailsModel detailsModel, @Nullable Event event, @Nullable String area) {
        // A null event means nothing is tracked, as in openArticleWithRelated.
        if (event != null) {
            onetAnalytics.trackEvent(event);
        }

        activity.startActivity(DetailActivity.createIntentFromDetailsModel(activity, detailsModel, area == null ? appConfiguration.getDefaultArea() : area, false));

        L.i("detailsModel  = [" + detailsModel + "]");
    }

    /**
     * Opens by URL without mapping a model or tracking any event. A null area falls back to the
     * configured default, as in the private overload.
     */
    public void openArticle(@NonNull Activity activity, @NonNull String url, @Nullable String area) {
        activity.startActivity(DetailActivity.createIntentFromUrl(activity, url,
                area == null ? appConfiguration.getDefaultArea() : area, false));
        L.i("url  = [" + url + "]");

    }

    @Inject
    public ArticleBridge(@NonNull AppTemplateViewConfiguration.ArticleFilterFactory filterFactory) {
        // Only the filter factory is available here; field-injected members are still null inside
        // the constructor.
        this.articleFilter = filterFactory.createArticleFilter();
    }

    public boolean filterUrl(@NonNull String url) {
        return articleFilter.filter(url);
    }

    public void openArticleFromUrl(@NonNull Activity activity, @NonNull String url, @NonNull String area) {
        // True from the filter opens the URL as an article; false hands it to openUrlInWeb
        // instead.
        if (articleFilter.filter(url)) {
            openArticle(activity, url, area);
        } else {
            openUrlInWeb(activity, url);
        }
    }

    public void openArticleWithArticles(@NonNull Activity activity,
                                        @NonNull SelectedArticle selectedArticle,
                                        @NonNull List<SelectedArticle> list, @Nullable String screenName) {
        // Here the model covers the finite list with the selected article in it, unlike the
        // rolling list built from a next query below.
        DetailsModel detailsModel = detailsModelMapper.mapFiniteList(list, selectedArticle);
        Event event = eventFactory.buildOpenSelectedArticle(selectedArticle, screenName);
        openArticle(activity, detailsModel, event, selectedArticle.getArea());
    }

    public void openArticleWithQuery(@NonNull Activity activity,
                                     @NonNull SelectedArticle selectedArticle,
                                     @Nullable NextQuery nextQuery,
                                     @NonNull String screenName) {
        DetailsModel detailsModel = detailsModelMapper.mapRollingList(selectedArticle, nextQuery);
        Event event = eventFactory.buildOpenSelectedArticle(selectedArticle, screenName);
        openArticle(activity, detailsModel, event, selectedArticle.getArea());
    }

    /**
     * Related articles take their area from the caller rather than from a SelectedArticle, and no
     * event is tracked.
     */
    public void openArticleWithRelated(@NonNull Activity activity, @NonNull RelatedModel related, @NonNull String area) {
        DetailsModel detailsModel = detailsModelMapper.mapDetails(related);
        openArticle(activity, detailsModel, null, area);
    }

    public void openUrlInWeb(@NonNull Context context, @NonNull String url) {
        mainUrlHandler.openLinkClickedByUser(context, url);
    }


}
