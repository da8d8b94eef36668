/*
 * Decides when the splash screen may move on. initialize starts the application prefetch, waits
 * for the latest config-loaded signal combined with the first ad-finished signal, caps that wait
 * at eight seconds, and delivers one result on the main thread. Ad completion, ad download failure
 * and an empty ad all push true into adLoaded, so any of them ends the wait for the ad.
 * onBackPressed stops both the prefetch and that subscription.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrolio.logger.RingLogger;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.AppTemplateLogCategory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.model.SplashModel;
import pl.lordator.android.lib.apptemplate.view.SplashView;
import pl.lordator.android.lib.apptemplate.view.ad.splash.AdViewListener;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

public class SplashPresenter extends BasePresenter<SplashView, SplashModel> implements AdViewListener {

    private static final int SPLASH_MAXIMUM_DISPLAY_TIME_MILLIS = 8000;
    @NonNull
    private final BehaviorSubject<Boolean> adLoaded = BehaviorSubject.create();
    @NonNull
    private final ApplicationPrefetchController applicationPrefetchController;
    /**
     * Set once the view has been sent to the next step, so repeated results cannot launch it
     * twice.
     */
    private boolean singleLaunched;
    private Subscription subscription;
    /**
     * Set when an ad link is opened and not cleared in this class, so it blocks any later
     * automatic advance.
     */
    private boolean isBannerUrlBeingOpen;

    @Inject
    public SplashPresenter(@NonNull final ApplicationPrefetchController applicationPrefetchController) {
        this.applicationPrefetchController = applicationPrefetchController;
    }

    /**
     * Ignores both inputs and always returns true.
     */
    public static Boolean mapToTrue(final Unit unit, final Boolean aBoolean) {
        return true;
    }

    private void adViewNotNeedToWaitAnyMore() {
        RingLogger.info("Ad view not need to wait any more", AppTemplateLogCategory.SPLASH);
        adLoaded.onNext(true);
    }

    /**
     * Ignores the error and returns false, giving a value in place of a failure.
     */
    public static Boolean mapErrorToFalse(final Throwable throwable) {
        return false;
    }

    public static void logPrefetchError(Throwable throwable) {
        // A null throwable gets its own message, so the logging never dereferences it.
        if (throwable == null) {
            RingLogger.error("Prefetch content on " + "Splash" + " finish with error. But no message", AppTemplateLogCategory.SPLASH);
        }
        else {
            RingLogger.error("Prefetch content on " + "Splash" + " finish with error: " + throwable + ", with message: " + throwable.getMessage(), AppTemplateLogCategory.SPLASH);
        }
    }

    public static void onPrefetchResult(final SplashPresenter splashPresenter, final Boolean prefetchAndAdLoadedResult) {
        RingLogger.info("Prefetch delivered with result: " + prefetchAndAdLoadedResult, AppTemplateLogCategory.SPLASH);
        // Three conditions must all hold: a view is attached, there was no earlier launch and no
        // ad link is open. Otherwise the result is only logged as an error.
        if (splashPresenter.mView != null && !splashPresenter.singleLaunched && !splashPresenter.isBannerUrlBeingOpen) {
            RingLogger.info("Prefetch give information to Go to next activity", AppTemplateLogCategory.SPLASH);
            splashPresenter.singleLaunched = true;
            splashPresenter.mView.goToNextStep();
        }
        else {
            RingLogger.error("Prefetch finish with result, but do Nothing. Because mView:" + splashPresenter.mView + ", singleLaunched:" + splashPresenter.singleLaunched + ", isBannerUrlBeingOpen:" + splashPresenter.isBannerUrlBeingOpen,
                    AppTemplateLogCategory.SPLASH);
        }
    }

    public void initialize() {
        RingLogger.info("Initialize SplashPresenter. Start prefetch", AppTemplateLogCategory.SPLASH);
        applicationPrefetchController.prefetch();

        RingLogger.info("Create subscription for prefetch content", AppTemplateLogCategory.SPLASH);
        // Combines the latest config-loaded value with the first ad value; nothing is emitted
        // until both sources have produced at least one value.
        subscription = Observable.combineLatest(
                applicationPrefetchController.configLoaded(),
                adLoaded.first(),
                new SplashResultHandler(3)
        )
                .first()
                .timeout(SPLASH_MAXIMUM_DISPLAY_TIME_MILLIS, TimeUnit.MILLISECONDS)
                .onErrorReturn(new SplashResultHandler(4)::call)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashCategoryAction(this), new SplashResultHandler(5));
    }

    @Override
    public void onAdClick(@Nullable String url) {
        if (mView != null) {
            // Empty or null URLs are ignored, and nothing happens without a view.
            if (!TextUtils.isEmpty(url)) {
                RingLogger.info("Click Add banner with url: " + url, AppTemplateLogCategory.SPLASH);
                isBannerUrlBeingOpen = true;
                mView.openWebView(url);
            }
        }
    }

    @Override
    public void onAdViewDownloadFailed() {
        adViewNotNeedToWaitAnyMore();
    }

    @Override
    public void onAdViewEmpty() {
        adViewNotNeedToWaitAnyMore();
    }

    public void onBackPressed() {
        RingLogger.info("Release prefetch in Splash, because user press back button", AppTemplateLogCategory.SPLASH);
        applicationPrefetchController.release();
        // Unsubscribing stops a late result from navigating after the user has left.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDisplayCompleted() {
        adViewNotNeedToWaitAnyMore();
    }

    @Override
    public void onPartnerTextUpdate(@Nullable String partnerText, @Nullable String partnerUrl) {
        if (mView != null) {
            // Empty partner text is not forwarded; the URL may be null.
            if (!TextUtils.isEmpty(partnerText)) {
                RingLogger.info("Update partner text", AppTemplateLogCategory.SPLASH);
                mView.onPartnerTextUpdate(partnerText, partnerUrl);
            }
        }
    }
}
