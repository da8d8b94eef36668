/*
 * Schedules and runs the WorkManager job that refreshes widget news in the background.
 * scheduleWidgetUpdates enqueues one named periodic request whose period is the minimum refresh
 * time, and stopAll cancels it by the same name. Each run collects the distinct category ids of
 * all stored widgets and starts one UpdateNews call per category. The resulting subscription is
 * kept so that onStopped can cancel it.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.DI;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class PeriodicalUpdater extends Worker {
    /**
     * Unique work name shared by scheduling and cancelling; enqueueing again under this name
     * replaces the earlier request.
     */
    public static final String JOB_NAME = "app-widget-update";

    /**
     * Starts as an empty subscription so onStopped can unsubscribe even if doWork never ran.
     */
    private Subscription runningJob = Subscriptions.empty();
    @Inject
    WidgetConfigStorage widgetConfigStorage;
    @Inject
    UpdateNews updateNews;

    private static void onUpdateCompleted(Unit unit) {
    }

    private static void onUpdateFailed(Throwable throwable) {
        L.e("Impossibru", throwable);
    }

    static void doNothing() {
        //empty method
    }

    @Nullable
    private static WidgetConfiguration currentConfiguration(Context context) {
        return DI.obtain(context).getAppComponent().widgetConfiguration();
    }

    public PeriodicalUpdater(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    private Observable<Unit> updateCategory(String id) {
        return updateNews
                .updateNewsForCategory(id)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fields are injected on the first doWork rather than in the constructor; a null updateNews
     * means injection has not happened yet.
     */
    private void lazyInit() {
        if (updateNews == null) {
            DI.obtain(getApplicationContext())
                    .getAppComponent()
                    .inject(this);
        }
    }

    public static void scheduleWidgetUpdates(Context context) {
        final WidgetConfiguration conf = currentConfiguration(context);
        WidgetConfiguration.RefreshingConfig refreshingConfig;

        // Without an app configuration the job falls back to 10 and 20 minutes (600 and 1200
        // seconds), not to the builder's one-to-four-hour defaults.
        if (conf == null) {
            refreshingConfig = WidgetConfiguration.RefreshingConfig.builder()
                    .minimumTimeBeforeRefreshing((int) TimeUnit.MINUTES.toSeconds(10L))
                    .maximumTimeBeforeRefreshing((int) TimeUnit.MINUTES.toSeconds(20L))
                    .build();
        } else {
            refreshingConfig = conf.getRefreshingConfig();
        }

        // Only the minimum is used, as the period in seconds. WorkManager raises periods below its
        // 15-minute minimum to that minimum, so the 600-second fallback runs every 15 minutes.
        int minimumTime = refreshingConfig.getMinimumTimeBeforeRefreshing();

        final PeriodicWorkRequest backgroundUpdateWork = new PeriodicWorkRequest.Builder(
                PeriodicalUpdater.class,
                minimumTime,
                TimeUnit.SECONDS)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        try {
            // CANCEL_AND_REENQUEUE drops any pending request under JOB_NAME so a changed interval
            // takes effect. getInstance throws IllegalStateException when WorkManager is not
            // initialized; that exception is caught here rather than crashing the caller.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(JOB_NAME,
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    backgroundUpdateWork);
        } catch (IllegalStateException e) {
            L.e("failed to schedule widget updates with status: " + e.getLocalizedMessage());
        }
    }

    public static void stopAll(Context context) {
        try {
            WorkManager.getInstance(context).cancelUniqueWork(JOB_NAME);
        } catch (IllegalStateException e) {
            L.e("failed to cancel widget worker with status: " + e.getLocalizedMessage());
        }
    }

    /**
     * Several widgets may show the same category, and the set makes each category update once: for
     * example, widgets on a, a and b give {a, b}.
     */
    private Set<String> resolveCategories() {
        return Stream.of(widgetConfigStorage.allWidgets())
                .map(pl.lordator.android.lib.widget.domain.model.WidgetConfiguration::getCategoryId)
                .collect(Collectors.toSet());
    }

    @NonNull
    @Override
    public Result doWork() {
        lazyInit();

        // flatMap runs the category updates concurrently on io threads, and results arrive on the
        // main thread; an error from any category terminates the merged stream.
        runningJob = Observable.from(resolveCategories())
                .flatMap(this::updateCategory)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        PeriodicalUpdater::onUpdateCompleted,
                        PeriodicalUpdater::onUpdateFailed,
                        PeriodicalUpdater::doNothing
                );

        // Reports success once the updates are started; failures are logged by onUpdateFailed.
        return Result.success();
    }

    @Override
    public void onStopped() {
        // Cancels updates still in flight when WorkManager stops the job, for example when the
        // network constraint is no longer met.
        runningJob.unsubscribe();
    }
}
