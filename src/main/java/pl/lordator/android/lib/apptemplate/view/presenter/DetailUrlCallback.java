package pl.lordator.android.lib.apptemplate.view.presenter;

import rx.functions.Action1;
import rx.functions.Func1;

public final class DetailUrlCallback
	implements Action1<String>, Func1<Throwable, Boolean> {

	public final DetailUrlPresenter presenter;

	public final String url;

	public final boolean hashable;

	public DetailUrlCallback(DetailUrlPresenter urlPresenter, String urlToCheck, boolean willPerformDetailCheck) {
		presenter = urlPresenter;
		url = urlToCheck;
		hashable = willPerformDetailCheck;
	}

	@Override
	public void call(String s) {
		DetailUrlPresenter.onUrlLoaded(presenter, url, hashable, s);
	}

	/**
	 * Error path returns whatever onUrlError decides, so the captured state travels with the
	 * failure too.
	 */
	@Override
	public Boolean call(Throwable throwable) {
		return DetailUrlPresenter.onUrlError(presenter, url, hashable, throwable);
	}

}
