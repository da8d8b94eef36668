/*
 * Defers an onUserVisibleHintChanged update, carrying the boolean captured at construction.
 * Selector 0 sends it to the fragment itself, and any other selector to the fragment's
 * newsListPresenter.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

// Runs a user-visible-hint update on the captured NewsListFragment.
public final class NewsListFragmentRunnable implements Runnable {

    public final NewsListFragment fragment;
    public final boolean flag;
    public final int selector;

    public NewsListFragmentRunnable(NewsListFragment fragment, boolean b, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        flag = b;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                this.fragment.onUserVisibleHintChanged(this.flag);
                break;
            default:
                // newsListPresenter is read when run executes, not at construction, so whatever
                // presenter the field holds at that moment gets the call.
                this.fragment.newsListPresenter.onUserVisibleHintChanged(this.flag);
                break;
        }
    }
}
