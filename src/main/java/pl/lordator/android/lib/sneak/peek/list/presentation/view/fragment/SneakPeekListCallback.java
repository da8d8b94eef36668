/*
 * Routes list-screen callbacks to SneakPeekListFragment: one class implements the RxJava actions,
 * the value supplier, the swipe-refresh listener and the retry-button callback, and each one
 * forwards to a single fragment method. Only the single-argument call reads kind to pick its
 * fragment method. The other callbacks ignore kind, so every instance serves them the same way.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pedrogomez.renderers.Renderer;

import app.util.functional.ValueSupplier;

import pl.lordator.android.lib.errorview.RetryButtonCallback;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

import rx.functions.Action1;
import rx.functions.Action2;

public final class SneakPeekListCallback implements Action2, ValueSupplier, SwipeRefreshLayout.OnRefreshListener, Action1,
                                                    RetryButtonCallback {

    // selects which fragment action a single-argument call performs
    public final int kind;
    public final SneakPeekListFragment fragment;

    public SneakPeekListCallback(SneakPeekListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        return fragment.createRvRendererAdapter();
    }

    @Override
    public void onRetryButtonClicked() {
        fragment.refreshPresenter();
    }

    @Override
    public void call(Object view, Object infoModel) {
        fragment.viewArticle((View) view, (BaseSneakPeekModel) infoModel);
    }

    @Override
    public void call(Object value) {
        // Each branch casts value to the type its fragment method takes, so a value of the wrong
        // type for the chosen kind throws ClassCastException at the cast.
        switch (kind) {
            case 3:
                fragment.setUpCallbacks((Renderer) value);
                return;
            case 4:
                fragment.shareArticle((BaseSneakPeekModel) value);
                return;
            case 5:
                fragment.editArticle((BaseSneakPeekModel) value);
                return;
            case 6:
                fragment.toggleSelector((BaseSneakPeekModel) value);
                return;
            default:
                fragment.playAudioVideo((SneakPeekVideoModel) value);
                return;
        }
    }

    @Override
    public void onRefresh() {
        fragment.refreshList();
    }

}
