package pl.lordator.android.lib.apptemplate.view.fragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one view pool, created with the provider, and hands out the same pool on every call.
 */
public class AppTemplateRecyclerViewPoolProvider implements RecyclerViewPoolProvider {

    private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    @Override
    public RecyclerView.RecycledViewPool getRecyclerViewPool() {
        return recycledViewPool;
    }
}
