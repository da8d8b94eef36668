/*
 * Adapts one Action1 to either the content path or the error path of a presenter, chosen by index.
 * This lets refreshContent pass instances of one class as both the onNext and the onError handler.
 */
package pl.lordator.lib.dailyneeds.core.view;

import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsContentModel;

import rx.functions.Action1;

// Index 0 delivers loaded content, any other index delivers a loading error.
public final class PresenterActionCallback implements Action1 {
    public final int index;
    public final DailyNeedsCorePresenter presenter;

    public PresenterActionCallback(DailyNeedsCorePresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final void call(Object arg) {
        switch (this.index) {
            case 0:
                // The argument is cast to the expected type, so a mismatched index and argument
                // would throw ClassCastException here.
                DailyNeedsCorePresenter.deliverContent(this.presenter, (DailyNeedsContentModel) arg);
                return;
            default:
                DailyNeedsCorePresenter.deliverError(this.presenter, (Throwable) arg);
                return;
        }
    }
}
