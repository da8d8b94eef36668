/*
 * Presenter that turns WebView page-load results into the content stream the core presenter
 * consumes. It owns a WidgetWebViewClient that reports back through LoadPageCallback, holds the
 * model the view sets, and emits that model, or an error, on the PublishSubject returned by
 * getContentObservable.
 */
package pl.lordator.lib.widget.webview.presentation;

import android.webkit.WebResourceError;
import android.webkit.WebViewClient;

import javax.inject.Inject;

import lombok.Getter;

import pl.lordator.lib.dailyneeds.core.view.DailyNeedsCorePresenter;
import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;
import pl.lordator.lib.widget.webview.internal.LoadPageCallback;
import pl.lordator.lib.widget.webview.internal.WidgetWebViewClient;
import pl.lordator.lib.widget.webview.model.WidgetWebViewModel;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class WidgetWebViewPresenter extends DailyNeedsCorePresenter<WidgetWebViewModel> implements LoadPageCallback {
    private final WidgetWebViewClient webViewClient = new WidgetWebViewClient();
    @Getter
    private WidgetWebViewModel widgetWebviewModel;
    @Getter
    private PublishSubject<WidgetWebViewModel> subject;

    @Inject
    public WidgetWebViewPresenter() {
        // Registers this presenter as the client's load callback, so the client can call
        // finishLoading.
        webViewClient.setWidgetCallback(this);
    }

    @Override
    public Observable<WidgetWebViewModel> getContentObservable() {
        // Each call replaces the previous subject, so finishLoading needs this to have run first,
        // and earlier subscribers get no further events.
        subject = PublishSubject.create();
        return subject;
    }

    @Override
    public void finishLoading(final WebResourceError error) {
        // A null error means success and emits the current model; otherwise the error's text is
        // wrapped in an Exception, which ends the subject.
        if (error == null) {
            subject.onNext(widgetWebviewModel);
        } else {
            subject.onError(new Exception(error.toString()));
        }
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public void setModel(WidgetWebViewModel model) {
        this.widgetWebviewModel = model;
    }

    public void setActionCallback(Action1<WidgetActionCallback> callback) {
        webViewClient.setActionCallback(callback);
    }
}
