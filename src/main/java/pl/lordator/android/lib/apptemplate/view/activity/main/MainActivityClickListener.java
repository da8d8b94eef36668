/*
 * Click handler bound to one MainActivity that forwards each click, with the clicked view, to one
 * of two MainActivity static methods picked by the id fixed at construction.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int id;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.id = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 reaches onBurgerClicked; every other value, not just 1, falls through to
        // scrollPagerToTop.
        switch (this.id) {
            case 0:
                MainActivity.onBurgerClicked(this.activity, view);
                return;
            default:
                MainActivity.scrollPagerToTop(this.activity, view);
                return;
        }
    }
}
