package pl.lordator.android.lib.apptemplate.ioc.component;

import dagger.Subcomponent;

import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter;

/**
 * Builds a new magazine list presenter on each call, from the application graph's bindings.
 */
@Subcomponent
public interface MagazineListSubcomponent {

    MagazinePresenter magazineListPresenter();
}
