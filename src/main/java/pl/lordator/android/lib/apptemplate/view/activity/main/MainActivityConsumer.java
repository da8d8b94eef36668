/*
 * Consumer bound to one MainActivity that casts each received value to Integer and hands it to one
 * of two MainActivity static methods, picked by the id given at construction.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import com.annimon.stream.function.Consumer;

public final class MainActivityConsumer implements Consumer {
    public final int id;
    public final MainActivity activity;

    public MainActivityConsumer(MainActivity mainActivity, int i) {
        this.id = i;
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Id 0 selects cleanCategoryDeepLink and every other id selects
        // scrollPagerToTopOnDeepLink; a non-Integer value fails the cast.
        switch (this.id) {
            case 0:
                MainActivity.cleanCategoryDeepLink(this.activity, (Integer) obj);
                return;
            default:
                MainActivity.scrollPagerToTopOnDeepLink(this.activity, (Integer) obj);
                return;
        }
    }
}
