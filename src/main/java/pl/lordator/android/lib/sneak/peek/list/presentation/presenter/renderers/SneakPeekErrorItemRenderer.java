/*
 * Renders an error row with a retry action. The layout is inflated in inflate, setUpView finds its
 * error view, and each render hands that view the retry callback most recently passed to setUp.
 * cleanUp drops the callback, so a later render without a new setUp passes null to the error view.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.errorview.ErrorView;
import pl.lordator.android.lib.errorview.RetryButtonCallback;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class SneakPeekErrorItemRenderer extends BaseRenderer<BaseSneakPeekModel> {

    private RetryButtonCallback retryButtonCallback;

    @Nullable
    private ErrorView errorView;

    @Override
    public void hookListeners(@NonNull View rootView) {}

    @Override
    public void setUpView(@NonNull View rootView) {
        // Null when the layout has no view with this id; render then does nothing.
        errorView = rootView.findViewById(R.id.sneak_peek_error_view);
    }

    @NonNull
    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.sneak_peek_error_item, parent, false);
    }

    @Override
    public void render() {
        if (null != errorView) {
            // Passes the callback held at render time, which is null if setUp was never called or
            // cleanUp has run.
            errorView.setRetryButtonCallback(retryButtonCallback);
        }
    }

    public void setUp(RetryButtonCallback retryButtonCallback) {
        this.retryButtonCallback = retryButtonCallback;
    }

    @Override
    public void cleanUp() {
        retryButtonCallback = null;
    }
}
