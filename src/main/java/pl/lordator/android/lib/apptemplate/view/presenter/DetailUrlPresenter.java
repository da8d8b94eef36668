/*
 * Turns an article URL into a detail page for the pager view. initialize asks GetArticleId to
 * resolve the URL on the thread executor, then switches to the post-execution scheduler. On
 * success it builds a DetailModel from the UUIDs found in the resolved URL; on failure it logs the
 * error and builds one from the URL alone. Either way, the page is added with the push flag
 * carried over.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.view.DetailPagerView;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.domain.article.interactor.GetArticleId;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;

import rx.schedulers.Schedulers;

public class DetailUrlPresenter
        extends BasePresenter<DetailPagerView, DetailModel> {

    private static final String TAG = "DetailUrlPresenter";
    @NonNull
    private final GetArticleId getArticleId;
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;
    @NonNull
    private final AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;

    @Inject
    public DetailUrlPresenter(@NonNull GetArticleId getArticleId,
                              @NonNull ThreadExecutor threadExecutor,
                              @NonNull PostExecutionThread postExecutionThread,
                              @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {

        this.getArticleId = getArticleId;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.appConfiguration = appConfiguration;
    }

    public void initialize(@NonNull String url, boolean isFromPush) {
        // doOnNext sits before onErrorReturn, so the fallback value from onUrlError never reaches
        // onUrlResolved. onErrorReturn also ends the stream normally, which keeps the bare
        // subscribe() from receiving an error.
        Unchecked.cast(String.class, getArticleId.bareObservable(url))
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .doOnNext(resolveUuid -> onUrlResolved(url, isFromPush, resolveUuid))
                .onErrorReturn(error -> onUrlError(url, isFromPush, error))
                .subscribe();
    }

    /**
     * toUrl is the resolved address parsed for UUIDs, while the stored url stays the one passed to
     * initialize.
     */
    void onUrlResolved(String url,
                               boolean isFromPush,
                               String toUrl) {

        L.flow(TAG);
        UuidExtractor uuidExtractor = new UuidExtractor(toUrl);
        // The view may be gone when the result arrives; in that case the page is dropped.
        if (mView != null) {
            DetailModel detailModel = DetailModel.builder()
                    .articleUuid(uuidExtractor.getArticleUuid())
                    .serviceUuid(uuidExtractor.getServiceUuid())
                    .url(url)
                    .isFromPush(isFromPush)
                    .build();

            mView.addDetail(detailModel, true);
        }
    }

    String onUrlError(String url,
                              boolean isFromPush, Throwable error) {
        L.flow(TAG).e("Article ID", error);
        if (mView != null) {
            // The fallback model carries no UUIDs, only the original URL and the push flag.
            DetailModel detailModel = DetailModel.builder()
                    .url(url)
                    .isFromPush(isFromPush)
                    .build();

            mView.addDetail(detailModel, true);
        }
        // This null is only the value that onErrorReturn emits; nothing downstream uses it.
        return null;
    }
}
