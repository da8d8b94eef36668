/*
 * Routes a view's touch events to a presenter's static touch handler, chosen by kind, and passes
 * along the stored press action.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.view.MotionEvent;
import android.view.View;

import pl.lordator.android.lib.baseui.presenter.BasePresenter;

import rx.functions.Action0;

public final class PresenterTouchListener implements View.OnTouchListener {

    public final int kind;
    public final BasePresenter presenter;
    public final Action0 pressAction;

    public PresenterTouchListener(BasePresenter presenter, Action0 action0, int i) {
        this.kind = i;
        this.presenter = presenter;
        this.pressAction = action0;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = kind;
        BasePresenter basePresenter = presenter;
        Action0 action0 = pressAction;
        switch (i) {
            // Kind 0 requires an AboutTextViewPresenter and any other kind requires a
            // ToolbarPresenter; a presenter of the wrong type fails with ClassCastException on the
            // first touch.
            case 0:
                return AboutTextViewPresenter.handleTouch((AboutTextViewPresenter) basePresenter, action0, v, event);
            default:
                return ToolbarPresenter.handleTouch((ToolbarPresenter) basePresenter, action0, v, event);
        }
    }
}
