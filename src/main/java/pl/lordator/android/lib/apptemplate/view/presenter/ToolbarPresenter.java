/*
 * Adds a press-and-hold gesture to the toolbar. initialize renders the configured buttons and
 * attaches a touch listener. handleTouch starts a five-second timer on press, and the timer runs
 * the configured action unless the finger lifts or the gesture is cancelled first.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.view.ToolbarView;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;

public class ToolbarPresenter extends BasePresenter<ToolbarView, Model> {

    /**
     * Hold time in seconds, as passed to Observable.timer with TimeUnit.SECONDS.
     */
    private final int DELAY_TOUCH_TIME = 5;

    @Nullable
    private Subscription timerSubscription;

    @NonNull
    private final AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration;

    public ToolbarPresenter(@NonNull final AppTemplateViewConfiguration.ToolbarConfiguration toolbarConfiguration) {
        this.toolbarConfiguration = toolbarConfiguration;
    }

    public static void invokeAction(Action0 pressAction, Long aLong) {
        pressAction.call();
    }

    public static boolean handleTouch(ToolbarPresenter toolbarPresenter, Action0 pressAction, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Subscription timerSubscription = toolbarPresenter.timerSubscription;
                // Unsubscribing before the timer fires cancels the action; after the timer has
                // fired, this has no effect.
                if (timerSubscription != null) {
                    timerSubscription.unsubscribe();
                }
                return true;
            case MotionEvent.ACTION_DOWN:
                // Observable.timer without a scheduler emits on RxJava's computation scheduler, so
                // the press action runs off the UI thread.
                toolbarPresenter.timerSubscription = Observable.timer(toolbarPresenter.DELAY_TOUCH_TIME, TimeUnit.SECONDS).subscribe(new ActionCaller(1, pressAction));
                return true;
            default:
                return false;
        }
    }

    public void initialize() {
        // mView must be attached before this call, because both the method reference and
        // getToolbarView dereference it.
        Optional.ofNullable(toolbarConfiguration.getButtons()).ifPresent(mView::renderToolbar);
        View toolbarView = mView.getToolbarView();
        Action0 pressAction = toolbarConfiguration.getPressAction();
        // The listener is attached only when both a toolbar view and a press action exist.
        if (toolbarView != null && pressAction != null) {
            toolbarView.setOnTouchListener(new PresenterTouchListener(this, pressAction, 1));
        }
    }

}
