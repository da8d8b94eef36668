/*
 * Android view that shows a web page inside the core daily-needs view framework and keeps its
 * state in an injected WidgetWebViewPresenter. Each constructor takes the presenter from the
 * shared DI component. Callers then pass a URL and an action callback through initialize(url,
 * callback). showLoading lazily inflates the content layout and starts loading the page with the
 * presenter's client, and renderView passes the inflated root to displayContent.
 */
package pl.lordator.lib.widget.webview.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import pl.lordator.lib.dailyneeds.core.presentation.view.DailyNeedsCoreView;
import pl.lordator.lib.dailyneeds.core.view.DailyNeedsCorePresenter;
import pl.lordator.lib.widget.webview.R;
import pl.lordator.lib.widget.webview.databinding.WidgetWebviewContentBinding;
import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;
import pl.lordator.lib.widget.webview.internal.WidgetView;
import pl.lordator.lib.widget.webview.ioc.DI;
import pl.lordator.lib.widget.webview.model.WidgetWebViewModel;

import rx.functions.Action1;

public class WidgetWebView extends DailyNeedsCoreView<WidgetWebViewModel> {
    @Inject
    WidgetWebViewPresenter presenter;
    private WidgetWebviewContentBinding binding;
    private WidgetView widgetView;

    public WidgetWebView(Context context) {
        this(context, null);
        initialize();
    }

    private void initialize() {
        // Sets presenter through the shared component; until this runs, presenter is null.
        DI.obtain(getContext()).getWidgetWebviewComponent().inject(this);
    }

    public WidgetWebView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initialize();
    }

    public WidgetWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public WidgetWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    public void initialize(String url, Action1<WidgetActionCallback> actionCallback) {
        // Must run before showLoading, which reads the URL back from the presenter's model;
        // without it getWidgetWebviewModel() returns null.
        presenter.setModel(new WidgetWebViewModel(url));
        presenter.setActionCallback(actionCallback);
    }

    @Override
    public DailyNeedsCorePresenter<WidgetWebViewModel> getDailyNeedsCorePresenter() {
        return presenter;
    }

    @Override
    public void showLoading() {
        super.showLoading();

        // Inflated once and then reused; with attachToRoot false, the layout is not added to this
        // view at this point.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.widget_webview_content, this, false);
            widgetView = binding.widgetWebview;
        }

        // The client is set before loadUrl so that its page callbacks for this load reach the
        // presenter.
        widgetView.setWebViewClient(presenter.getWebViewClient());
        widgetView.loadUrl(presenter.getWidgetWebviewModel().getUrl());
    }

    @Override
    public void renderView(WidgetWebViewModel model) {
        // Same lazy inflation as in showLoading, so this works whichever of the two methods runs
        // first.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.widget_webview_content, this, false);
            widgetView = binding.widgetWebview;
        }
        displayContent(binding.getRoot());
    }
}
