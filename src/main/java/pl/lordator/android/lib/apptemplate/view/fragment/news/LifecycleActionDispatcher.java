/*
 * Applies one of nine fixed actions to the object each accept call receives. This lets a single
 * Consumer class serve views, ad views, ad providers, scroll listeners and fragment listeners. The
 * selector decides both the cast and the call.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.view.View;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import com.annimon.stream.function.Consumer;

// Invokes the lifecycle call chosen by the selector on the consumed object.
public final class LifecycleActionDispatcher implements Consumer {

    /**
     * Values 0 to 7 each pick one action, and any other value, such as 8 or -1, reaches
     * onListTouched.
     */
    public final int selector;

    public LifecycleActionDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public void accept(Object value) {
        switch (selector) {
            case 0:
                ((View) value).setVisibility(View.GONE);
                break;
            case 1:
                ((AdManagerAdView) value).pause();
                break;
            case 2:
                ((AdManagerAdView) value).resume();
                break;
            case 3:
                ((LifecycleAdProvider) value).clear();
                break;
            case 4:
                ((LifecycleAdProvider) value).executePendingAdRequests();
                break;
            case 5:
                ((LifecycleAdProvider) value).destroy();
                break;
            case 6:
                ((LifecycleAdProvider) value).render();
                break;
            case 7:
                ((AdOnScrollListener)value).onDestroy();
                break;
            default:
                ((NewsListFragment.OnNewsListFragmentListener) value).onListTouched();
                break;
        }
    }
}
