package pl.lordator.android.lib.baseui.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Drives attached presenters by the lifecycle of their owner (an activity or fragment): resume on ON_RESUME,
 * pause on ON_PAUSE, destroy on ON_DESTROY.
 */
public class PresenterLifecycleBinder {

    @NonNull private final LifecycleOwner owner;

    public PresenterLifecycleBinder(@NonNull LifecycleOwner owner) {
        this.owner = owner;
    }

    public void attach(@NonNull final Presenter<?, ?> presenter) {
        final Lifecycle lifecycle = owner.getLifecycle();
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                switch (event) {
                    case ON_RESUME:
                        presenter.resume();
                        break;
                    case ON_PAUSE:
                        presenter.pause();
                        break;
                    case ON_DESTROY:
                        lifecycle.removeObserver(this);
                        presenter.destroy();
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
