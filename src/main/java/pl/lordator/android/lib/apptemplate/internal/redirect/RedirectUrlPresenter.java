/*
 * Chooses between opening a URL as a native article detail and simply redirecting to it. When the
 * native detail web view is off, initialize redirects at once. Otherwise it resolves the URL to an
 * article id on the injected ThreadExecutor and handles the result on the main thread. A result
 * opens a DetailModel built from the extracted article and service UUIDs plus the URL, while an
 * error is logged and redirected. The main-looper Handler holds the delayed progress post that
 * both outcomes clear, and each view call is skipped while no view is attached.
 */
package pl.lordator.android.lib.apptemplate.internal.redirect;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.domain.article.interactor.GetArticleId;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedirectUrlPresenter extends BasePresenter<RedirectView, DetailModel> {

    /**
     * In milliseconds: a lookup finishing after 150 ms clears the post before it fires, while one
     * taking 300 ms shows progress for about the last 100 ms.
     */
    private static final long MIN_TIME_TO_SHOW_PROGRESS = 200;
    private final Handler handler = new Handler(Looper.getMainLooper());
    @NonNull
    private final GetArticleId getArticleId;
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    public RedirectUrlPresenter(@NonNull GetArticleId getArticleId,
                                @NonNull ThreadExecutor threadExecutor,
                                @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        this.getArticleId = getArticleId;
        this.threadExecutor = threadExecutor;
        this.appConfiguration = appConfiguration;
    }

    public void initialize(@NonNull String url) {
        if (!appConfiguration.isNativeDetailWebViewEnabled()) {
            if (mView != null) {
                mView.redirect(url);
            }
            return;
        }
        // Progress is shown only if the lookup takes longer than the delay; it is cancelled on completion.
        handler.postDelayed(() -> showProgress(), MIN_TIME_TO_SHOW_PROGRESS);
        // onErrorReturn sits after doOnNext, so the null it returns never reaches onLookupSuccess,
        // and the subscriber receives no error.
        Unchecked.cast(String.class, getArticleId.bareObservable(url))
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(value -> onLookupSuccess(url, value))
                    .onErrorReturn(error -> onLookupError(url, error))
                    .subscribe();
    }

    private void showProgress() {
        if (mView != null) {
            mView.showProgress();
        }
    }

    private void onLookupSuccess(String url, String value) {
        if (mView == null) {
            return;
        }
        UuidExtractor extractor = new UuidExtractor(value);
        // A null token removes every pending callback on this handler, which cancels the delayed
        // showProgress post if it has not yet run.
        handler.removeCallbacksAndMessages(null);
        mView.hideProgress();
        mView.openDetail(DetailModel.builder()
                                    .articleUuid(extractor.getArticleUuid())
                                    .serviceUuid(extractor.getServiceUuid())
                                    .url(url)
                                    .build());
    }

    private String onLookupError(String url, Throwable error) {
        L.e("No Native article for url: %s", url);
        if (mView != null) {
            handler.removeCallbacksAndMessages(null);
            mView.hideProgress();
            mView.redirect(url);
        }
        return null;
    }
}
