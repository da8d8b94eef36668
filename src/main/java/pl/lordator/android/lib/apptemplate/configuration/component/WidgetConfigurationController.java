package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppTemplateAnalyticsCustomEvents;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.widget.WidgetNewsExtractor;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.analytics.WidgetAnalyticsCustomEvents;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Builds the widget library's configuration: the app's widget repository and the click handling
 * that opens an article (rolling through its category) or a category on the main screen.
 */
public class WidgetConfigurationController {

    private static final String AREA = "widget";

    @NonNull
    private final WidgetRepository widgetRepository;

    @NonNull
    private final OnetAnalytics onetAnalytics;

    @NonNull
    private final GetConfig getConfig;

    @NonNull
    private final ThreadExecutor threadExecutor;

    @NonNull
    private final Context context;

    @NonNull
    private final DetailsModelMapper detailsModelMapper;

    @Inject
    public WidgetConfigurationController(@NonNull WidgetRepository widgetRepository,
                                         @NonNull OnetAnalytics onetAnalytics,
                                         @NonNull GetConfig getConfig,
                                         @NonNull ThreadExecutor threadExecutor,
                                         @NonNull Context context,
                                         @NonNull DetailsModelMapper detailsModelMapper) {
        this.widgetRepository = widgetRepository;
        this.onetAnalytics = onetAnalytics;
        this.getConfig = getConfig;
        this.threadExecutor = threadExecutor;
        this.context = context;
        this.detailsModelMapper = detailsModelMapper;
    }

    @NonNull
    public WidgetConfiguration createWidgetConfiguration() {
        return WidgetConfiguration.builder()
                .widgetRepository(widgetRepository)
                .analytics(onetAnalytics)
                .onWidgetItemClicked(new WidgetConfiguration.OnWidgetItemClicked() {
                    @Override
                    public void onWidgetClicked(@NonNull String newsId, @NonNull String categoryId, @NonNull String title) {
                        openDetail(newsId, title);
                    }

                    @Override
                    public void onWidgetCategoryClicked(@NonNull String id) {
                        openCategory(id);
                    }
                })
                .build();
    }

    /**
     * The news id carries service uuid, article uuid, URL and category (see WidgetNewsExtractor);
     * the category's query lets the detail screen page on through that list.
     */
    private void openDetail(@NonNull String newsId, @Nullable String title) {
        final WidgetNewsExtractor extractor = WidgetNewsExtractor.fromId(newsId);
        final SelectedArticle selectedArticle = new SelectedArticle();
        selectedArticle.setServiceUuid(extractor.getServiceUUID());
        selectedArticle.setArticleUuid(extractor.getArticleUUID());
        selectedArticle.setUrl(extractor.getUrl());
        selectedArticle.setTitle(title);
        selectedArticle.setArea(AREA);

        onetAnalytics.trackEvent(Event.builder()
                .name(WidgetAnalyticsCustomEvents.Name.DETAIL_FROM_WIDGET)
                .parameter(AppTemplateAnalyticsCustomEvents.Parameter.URL, extractor.getUrl())
                .build());

        getConfig.bareObservable(new GetConfig.Request(0, false))
                .subscribeOn(Schedulers.from(threadExecutor))
                .flatMapIterable(config -> ((Config) config).getCategories())
                .filter(category -> extractor.getCategory().equals(((Category) category).getCodename()))
                .map(category -> ((Category) category).getQuery())
                .firstOrDefault(null)
                .onErrorResumeNext(Observable.just(null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(query -> startDetail(detailsModelMapper.mapRollingList(selectedArticle, (NextQuery) query)));
    }

    private void startDetail(@NonNull DetailsModel detailsModel) {
        final Intent intent = DetailActivity.createIntentFromDetailsModel(context, detailsModel, AREA, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void openCategory(@NonNull String categoryCodename) {
        final Intent intent = MainActivity.createIntentWithDeeplink(
                context, DeepLinkNavigator.SHOW_CATEGORY + "=" + categoryCodename, AREA, categoryCodename);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
