/*
 * Drives the main screen's category tabs. fetchContent reads the cached config, ConfigSubscriber
 * receives it on the post-execution scheduler, mapCategories turns its categories into the shared
 * categories list, and render passes that list to the view. Page events then read the same list by
 * index to notify the view and to prefetch pages two steps away. On resume the presenter also
 * checks the remote kill switch and shows a hard or soft dialog. Every view call is skipped while
 * mView is null.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.android.lib.apptemplate.model.MainModel;
import pl.lordator.android.lib.apptemplate.view.MainView;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

import rx.Observable;

public class MainPresenter extends BasePresenter<MainView, MainModel> {

    @NonNull
    protected final ApplicationPrefetchController applicationPrefetchController;
    @NonNull
    protected final FetchController fetchController;
    @NonNull
    protected final PrefetchUtil prefetchUtil;
    @NonNull
    protected final RemoteConfiguration remoteConfiguration;
    @NonNull
    protected final PostExecutionThread postExecutionThread;
    @NonNull
    protected AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    /**
     * Null until the first config is mapped, and replaced as a whole by each mapCategories call;
     * the page and prefetch methods read it by index.
     */
    protected List<Category> categories;

    public MainPresenter(@NonNull ApplicationPrefetchController applicationPrefetchController, @NonNull FetchController fetchController, @NonNull PrefetchUtil prefetchUtil,
                         @NonNull RemoteConfiguration remoteConfiguration, @NonNull PostExecutionThread postExecutionThread, @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        this.applicationPrefetchController = applicationPrefetchController;
        this.fetchController = fetchController;
        this.prefetchUtil = prefetchUtil;
        this.remoteConfiguration = remoteConfiguration;
        this.postExecutionThread = postExecutionThread;
        this.appConfiguration = appConfiguration;
    }

    /**
     * The comparison ignores case and ignores index, so "Sport" matches a category codename of
     * "sport"; a null codename on the category gives false rather than an exception.
     */
    public static boolean matchesCategoryCodename(final String categoryCodename, final int index, final Category category) {
        return categoryCodename.equalsIgnoreCase(category.getCodename());
    }

    /**
     * A category counts as visible only if it has a title and is not flagged hidden.
     */
    private boolean isCategoryVisible(final Category category) {
        return category.getTitle() != null && !category.isHidden();
    }

    private boolean isNewsList(final NextQuery query) {
        return query != null && query.getQuery() != null;
    }

    private boolean isWebViewContent(final String webViewContentUrl) {
        return webViewContentUrl != null && !webViewContentUrl.isEmpty();
    }

    /**
     * Results arrive on the post-execution scheduler, so ConfigSubscriber may touch the view;
     * initialize and retry both re-run this same fetch.
     */
    public void fetchContent() {
        fetchController.getConfigFromCache()
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(new ConfigSubscriber());
    }

    public Optional<Integer> getCategoryPosition(@Nullable String categoryCodename) {
        // TextUtils.isEmpty covers both null and "", so either one gives an empty result without
        // any search.
        if (TextUtils.isEmpty(categoryCodename)) {
            return Optional.empty();
        }

        // Stream.ofNullable turns a list that is not yet loaded into an empty stream, so the
        // result is empty instead of failing; otherwise the first indexed match is mapped to the
        // Integer result.
        return Stream.ofNullable(categories)
                .findIndexed(new SplashCategoryAction(categoryCodename))
                .map(new SplashResultHandler(1));
    }

    public void initialize() {
        fetchContent();
    }

    public boolean isNewUpdate(KillSwitchModel killSwitchModel) {
        appConfiguration.getApplicationVersionCode();
        killSwitchModel.getVersion();
        // True while the installed version code is at or below the kill switch version: with an
        // app version of 120, a switch version of 120 triggers and 119 does not.
        return appConfiguration.getApplicationVersionCode() <= killSwitchModel.getVersion();
    }

    public void killSwitchDialog() {
        KillSwitchModel killSwitchModel = remoteConfiguration.getKillSwitch();
        // The switch must be on and the version test must pass. The hard option then selects the
        // hard dialog; otherwise the soft dialog is shown.
        if (killSwitchModel.isOn() && isNewUpdate(killSwitchModel)) {
            if (mView != null) {
                if (killSwitchModel.isHardOptionOn()) {
                    mView.showHardKillSwitchDialog(killSwitchModel);
                }
                else {
                    mView.showSoftKillSwitchDialog(killSwitchModel);
                }
            }
        }
    }

    public void mapCategories(Config config) {
        // Each element passes all three filters before any mapping, so the mappings only see
        // categories that passed every filter; the previous list is discarded.
        categories =
                Stream.of(config.getCategories())
                        .filter(new SplashResultHandler(2))
                        .filter(new SplashCategoryAction(remoteConfiguration))
                        .filter(new MainCategoryFilter(this))
                        .map(new PrefetchCategoryFunction(prefetchUtil, 0))
                        .map(new PrefetchCategoryFunction(prefetchUtil, 1))
                        .map(new MainCategoryFilter(this))
                        .collect(Collectors.toList());
    }

    public void notifyCategoryChanged(int position) {
        // A position out of range, a missing list or a null entry is ignored without any error.
        if (categories != null && position >= 0 && position < categories.size()) {
            Category category = categories.get(position);
            if (mView != null && category != null) {
                mView.onCategoryChanged(category);
            }
        }
    }

    public void onBackPressed() {
        applicationPrefetchController.release();
    }

    public void pageChanged(int position) {
        release();
        int previous = position - 1;
        int prefetchPrevPosition = previous - 1;
        // Prefetches the pages two steps away on each side, so position 3 gives pages 1 and 5; the
        // pages right next to the current one are not requested here.
        int prefetchNextPosition = position + 2;
        if (prefetchPrevPosition >= 0) {
            prefetch(prefetchPrevPosition).subscribe();
        }
        // categories.size() is read directly, so this relies on mapCategories having run first.
        if (prefetchNextPosition < categories.size()) {
            prefetch(prefetchNextPosition).subscribe();
        }
    }

    public void pageFinishChanged(int position) {
        notifyCategoryChanged(position);
    }

    @NonNull
    public Observable prefetch(int position) {
        // An unloaded list or a position out of range gives an empty Observable, so callers can
        // subscribe without checking first.
        if (categories == null || position < 0 || position >= categories.size()) {
            L.flow(FetchController.TAG);
            return Observable.empty();
        }

        Category category = categories.get(position);

        if (category == null || category.getQuery() == null) {
            L.flow(FetchController.TAG);
            return Observable.empty();
        }

        L.flow(FetchController.TAG);
        category.getTitle();
        final int type = category.getType();
        // Type 8 is not prefetched, type 6 goes through fetchMagazine, and every other type goes
        // through fetchList, all with the category's query.
        switch (type) {
            case 8:
                return Observable.empty();
            case 6:
                return fetchController.fetchMagazine(category.getQuery());
            default:
                return fetchController.fetchList(category.getQuery());
        }
    }

    public void render(@NonNull final List<Category> categories) {
        if (mView != null) {
            mView.renderTabs(categories);
        }
    }

    @Override
    public void resume() {
        super.resume();
        killSwitchDialog();
    }

    public void retry() {
        fetchContent();
    }

    public Category setDefaultArea(final Category category) {
        // An existing area is kept, and only a null one is filled from the app configuration. The
        // same object is changed and returned, so the method fits a stream map step.
        category.setArea(category.getArea() == null ? appConfiguration.getDefaultArea() : category.getArea());
        return category;
    }

    public boolean shouldBePresented(final Category category) {
        // A visible category qualifies if it has a query with a non-null query value or a
        // non-empty web view URL; either one is enough.
        return isCategoryVisible(category) && (isNewsList(category.getQuery()) || isWebViewContent(category.getWebViewContentUrl()));
    }

    /**
     * Handles the cached config. A null config and a config whose mapped category list is empty
     * both go to onError, so the view shows an error instead of empty tabs.
     */
    public class ConfigSubscriber extends DefaultSubscriber<Config> {

        @Override
        public void onNext(Config config) {
            super.onNext(config);
            if (config == null) {
                onError(new Throwable("Empty config"));
            }
            else {
                mapCategories(config);
                if (categories != null && !categories.isEmpty()) {
                    render(categories);
                }
                else {
                    onError(new Throwable("Empty config categories list"));
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            if (mView != null) {
                L.flow("getContent").e("Fetch config error. Show error view", throwable, new Object[0]);
                mView.showError(throwable);
            }
            else {
                L.flow("getContent").e("Fetch config error. Can't show error view!", throwable, new Object[0]);
            }

        }
    }
}
