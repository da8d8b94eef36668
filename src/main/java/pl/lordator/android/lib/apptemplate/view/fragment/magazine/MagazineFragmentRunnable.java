/*
 * Runnable that calls back into a MagazineFragment: type 0 reapplies the fragment's visibility
 * flag and any other type sends a list event.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

/**@see MagazineFragment*/
public final class MagazineFragmentRunnable implements Runnable {
  public final int type;

  public final MagazineFragment fragment;

  public MagazineFragmentRunnable(final MagazineFragment fragment, final int type) {
    this.type    = type;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    switch (type) {
      default:
        fragment.sendListEvent();
        break;
      
      case 0:
        // isVisibleToUser is read when the runnable runs, not when it was posted.
        fragment.handleVisibilityChange(fragment.isVisibleToUser);
        break;
    }
  }
}
