/*
 * Runs a configured action when the about screen's toolbar view is held down for five seconds.
 * initialize attaches a touch listener only when both the view and the action exist. handleTouch
 * starts an Rx timer on press and cancels it on release or cancel, so the action fires only if the
 * finger stays down for the whole delay. The pending timer is kept in timerSubscription, which the
 * press and release events share.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.view.AboutView;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;

public class AboutTextViewPresenter extends BasePresenter<AboutView, Model> {

    /**
     * Hold time in seconds, because handleTouch pairs it with TimeUnit.SECONDS.
     */
    private final int DELAY_TOUCH_TIME = 5;

    @NonNull
    private final AppTemplateViewConfiguration.AboutConfiguration toolbarConfiguration;
    @Nullable
    private Subscription timerSubscription;

    public AboutTextViewPresenter(@NonNull AppTemplateViewConfiguration.AboutConfiguration toolbarConfiguration) {
        this.toolbarConfiguration = toolbarConfiguration;
    }

    /**
     * Reads mView without a null check, so a view must already be attached before this is called.
     */
    public void initialize() {
        View toolbarView = mView.getToolbarView();
        Action0 pressAction = toolbarConfiguration.getPressAction();

        if (toolbarView != null && pressAction != null) {
            toolbarView.setOnTouchListener((view, event) -> handleTouch(this, pressAction, view, event));
        }
    }

    static boolean handleTouch(AboutTextViewPresenter presenter, Action0 pressAction, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                presenter.timerSubscription = Observable.timer(presenter.DELAY_TOUCH_TIME, TimeUnit.SECONDS)
                        .subscribe(ignore -> pressAction.call());
                // Returning true claims the gesture, which is what lets Android deliver the later
                // UP or CANCEL that stops the timer.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release before any press has stored a timer leaves nothing to cancel, hence the
                // null check.
                if (presenter.timerSubscription != null) {
                    presenter.timerSubscription.unsubscribe();
                }
                return true;
            default:
                // Moves and other actions are not consumed and leave the timer running.
                return false;
        }
    }
}
