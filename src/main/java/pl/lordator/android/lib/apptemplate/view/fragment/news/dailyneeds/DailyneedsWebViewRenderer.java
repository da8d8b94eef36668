/*
 * Shows a list entry as an embedded web widget. inflate loads the item layout and keeps its web
 * view, setUp stores the action callback, and render hands the model's URL and that callback to
 * the web view. setUp has to run before render, or render passes a null action to the widget.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.dailyneeds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;
import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;
import pl.lordator.lib.widget.webview.presentation.WidgetWebView;

import rx.functions.Action1;

public class DailyneedsWebViewRenderer extends BaseRenderer<DailyneedsWebViewModel> {

	private WidgetWebView widgetView;

	private Action1<WidgetActionCallback> widgetAction;

	@Override
	public void setUpView(View rootView) {
		//Empty
	}

	@Override
	public View inflate(LayoutInflater inflater, ViewGroup parent) {
		View rootView = inflater.inflate(R.layout.item_widget, parent, false);
		widgetView = (WidgetWebView) rootView.findViewById(R.id.widget_webview);
		return rootView;
	}

	@Override
	public void hookListeners(View view) {
	}

	@Override
	public void render() {
		DailyneedsWebViewModel model = getContent();
		// Runs each time content is rendered, so a reused row re-initializes the web view with the
		// current model's URL.
		widgetView.initialize(model.getWidgetUrl(), widgetAction);
	}

	@Override
	public void cleanUp() {
		//Empty
	}

	public void setUp(Action1<WidgetActionCallback> widgetAction) {
		this.widgetAction = widgetAction;
	}

}
