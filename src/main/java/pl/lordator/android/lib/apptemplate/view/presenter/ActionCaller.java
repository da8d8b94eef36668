/*
 * Adapts an Action0 to an Action1 callback: kind 0 runs the action directly, and any other kind
 * passes the received value, cast to Long, through ToolbarPresenter.invokeAction.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import rx.functions.Action0;
import rx.functions.Action1;

public final class ActionCaller implements Action1 {

    public final int kind;
    public final Action0 action;

    public ActionCaller(int i, Action0 action0) {
        this.kind = i;
        this.action = action0;
    }

    @Override
    public final void call(Object obj) {
        int i = this.kind;
        Action0 action0 = this.action;
        switch (i) {
            case 0:
                action0.call();
                return;
            default:
                // A non-Long argument here fails with ClassCastException.
                ToolbarPresenter.invokeAction(action0, (Long) obj);
                return;
        }
    }
}
