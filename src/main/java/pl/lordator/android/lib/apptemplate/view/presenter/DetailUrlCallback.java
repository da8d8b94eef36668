package pl.lordator.android.lib.apptemplate.view.presenter;

import rx.functions.Action1;

public final class DetailUrlCallback
	implements Action1<String> {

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
		presenter.onUrlResolved(url, hashable, s);
	}

	/**
	 * Error path returns whatever onUrlError decides, so the captured state travels with the
	 * failure too. The Func1 body: Action1.call has the same erasure, so onErrorReturn takes it
	 * as a method reference.
	 */
	public String call(Throwable throwable) {
		return presenter.onUrlError(url, hashable, throwable);
	}

}
