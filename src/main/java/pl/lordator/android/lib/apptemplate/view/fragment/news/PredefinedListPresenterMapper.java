/*
 * Serves one presenter both as an annimon Function over a Context and as an RxJava Func1 over a
 * List. With no selector, the interface the caller uses decides which operation runs.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.content.Context;

import java.util.List;

import com.annimon.stream.function.Function;

import rx.functions.Func1;

// Function over a context or a list, both handled by the captured presenter.
public final class PredefinedListPresenterMapper implements Function, Func1 {

    public final PredefinedListPresenter presenter;

    public PredefinedListPresenterMapper(PredefinedListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) {
        // The argument must be a Context.
        return presenter.createImageUrlController((Context) o);
    }

    @Override
    public Object call(Object o) {
        // The argument must be a List, passed straight to addAreaParam.
        return this.presenter.addAreaParam((List) o);
    }
}
