/*
 * Consumer with two uses picked by type: type 0 tells a fragment listener the list was touched,
 * and any other type sets the teaser type on a model through the static
 * MagazinePresenter.setTeaserType.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

import com.annimon.stream.function.Consumer;

/**@see MagazineFragment*/
public final class MagazineListener implements Consumer {
  public final int type;

  public MagazineListener(final int type) {
      this.type = type;
  }

  @Override
  public final void accept(final Object o) {
    switch (type) {
      default:
        MagazinePresenter.setTeaserType((BaseSneakPeekModel) o);
        break;
      
      // Here the argument is the listener itself, not a model.
      case 0:
        ((MagazineFragment.OnMagazineFragmentListener) o).onListTouched();
        break;
    }
  }
}
