/*
 * Consumer bound to a MagazineFragment. Type 1 hands an activity to the fragment's ad provider;
 * every other type posts a MagazineFragmentRunnable onto the given View, so the fragment work runs
 * later from that view's queue.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.function.Consumer;

/**@see MagazineFragment*/
public final class MagazineFragmentConsumer implements Consumer {
  public final MagazineFragment fragment;

  public final int type;

  public MagazineFragmentConsumer(final MagazineFragment fragment, final int type) {
    this.type = type;
      this.fragment = fragment;
  }

  @Override
  public final void accept(final Object o) {
    // The numbers cross over: type 0 posts runnable type 1 (list event), and any other non-1 type
    // posts runnable type 0 (visibility change).
    switch (type) {
      case 1: {
        this.fragment.dfpAdProvider.setContext((FragmentActivity) o);
        break;
      }
      default: {
        ((View) o).post(new MagazineFragmentRunnable(this.fragment, 0));
        break;
      }
      case 0: {
        ((View) o).post(new MagazineFragmentRunnable(this.fragment, 1));
        break;
      }
    }
  }
  
}
