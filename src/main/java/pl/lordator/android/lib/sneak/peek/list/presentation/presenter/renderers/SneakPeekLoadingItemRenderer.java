/*
 * Renders a static loading row. Only the layout is inflated; there are no listeners, view lookups
 * or content to bind, so the other callbacks are empty.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pedrogomez.renderers.Renderer;

import pl.lordator.android.lib.sneak.peek.list.R;

public class SneakPeekLoadingItemRenderer extends Renderer {

    @Override
    public void hookListeners(@NonNull View rootView) {}

    @Override
    public void setUpView(@NonNull View rootView) {}

    @NonNull
    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.sneak_peek_loading_item, parent, false);
    }

    @Override
    public void render() {}
}
