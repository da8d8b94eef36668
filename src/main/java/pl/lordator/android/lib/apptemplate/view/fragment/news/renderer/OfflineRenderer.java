package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pedrogomez.renderers.Renderer;

import pl.lordator.android.lib.apptemplate.databinding.ItemOfflineBinding;

/**
 * Renders the offline notice row; the row has no content to bind.
 */
public class OfflineRenderer extends Renderer<OfflineModel> {

    @Override
    protected void setUpView(View rootView) {
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemOfflineBinding.inflate(inflater, parent, false).getRoot();
    }

    @Override
    public void render() {
    }
}
