/*
 * Dagger members injector that sets the paid content decorator field on an existing
 * MagazinePresenter. injectMembers reads the provider on each call and delegates to the static
 * injectPaidContentListItemDecorator. MagazinePresenter_Factory also calls that static method
 * right after construction, so both paths write the field the same way.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import static dagger.internal.Providers.asDaggerProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;

public final class MagazinePresenter_MembersInjector implements MembersInjector<MagazinePresenter> {
  private final Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider;

  public MagazinePresenter_MembersInjector(
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    this.paidContentListItemDecoratorProvider = paidContentListItemDecoratorProvider;
  }

  @Override
  public void injectMembers(MagazinePresenter instance) {
    // The provider is read on every call, so injecting the same instance twice overwrites the
    // field with the second value.
    injectPaidContentListItemDecorator(instance, paidContentListItemDecoratorProvider.get());
  }

  public static MembersInjector<MagazinePresenter> create(
      javax.inject.Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    // The javax.inject provider is wrapped with asDaggerProvider; the other create overload takes
    // a Dagger provider as is.
    return new MagazinePresenter_MembersInjector(asDaggerProvider(paidContentListItemDecoratorProvider));
  }

  public static MembersInjector<MagazinePresenter> create(
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    return new MagazinePresenter_MembersInjector(paidContentListItemDecoratorProvider);
  }

  public static void injectPaidContentListItemDecorator(MagazinePresenter instance,
      PaidContentListItemDecorator paidContentListItemDecorator) {
    // Writes the field directly, so it has to stay visible within this package; a null value is
    // stored as given.
    instance.paidContentListItemDecorator = paidContentListItemDecorator;
  }
}
