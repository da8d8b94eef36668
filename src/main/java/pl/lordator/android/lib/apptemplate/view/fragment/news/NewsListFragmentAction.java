/*
 * Lets a NewsListFragment method be passed where a Consumer is expected. The consumed value goes
 * to one of two fragment methods chosen by the selector.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.function.Consumer;

// Passes the consumed view or activity to the captured NewsListFragment.
public final class NewsListFragmentAction implements Consumer {

    public final NewsListFragment fragment;
    public final int selector;

    public NewsListFragmentAction(NewsListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        switch (selector) {
            case 0:
                // With selector 0, the value must be a View.
                this.fragment.postListRender((View) value);
                break;
            default:
                // Every nonzero selector reaches this and needs a FragmentActivity, or the cast
                // throws.
                this.fragment.setDfpContext((FragmentActivity) value);
                break;
        }
    }
}
