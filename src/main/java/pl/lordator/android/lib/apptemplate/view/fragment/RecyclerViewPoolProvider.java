package pl.lordator.android.lib.apptemplate.view.fragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Implemented by screens whose list fragments share one view pool.
 */
public interface RecyclerViewPoolProvider {

    RecyclerView.RecycledViewPool getRecyclerViewPool();
}
