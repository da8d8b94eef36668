/*
 * Touch listener that forwards each event to a static handler chosen by kind. Kind 0 casts target
 * to SplashAdView, and any other kind casts it to MagazineFragment. The target must match its
 * kind, or the cast throws ClassCastException.
 */
package pl.lordator.android.lib.apptemplate.view.ad.splash;

import android.view.MotionEvent;
import android.view.View;

import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;

/**
* 	Forwards touch events to a SplashAdView (kind 0) or a MagazineFragment (any other kind).
*/
public final class TouchDispatchListener implements View.OnTouchListener {

    public final int kind;

    public final Object target;

    public TouchDispatchListener(final Object p, final int kind){
        this.kind = kind;
        this.target = p;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        switch(kind){
            case 0: {
                return SplashAdView.dispatchTouch ((SplashAdView) target, v, event);
            }
            default: {
                return MagazineFragment.onListTouch ((MagazineFragment) target, v, event);
            }
        }
    }
}
