/*
 * Sets the single @Inject field of NewsListPresenter, paidContentListItemDecorator, on a presenter
 * that has already been built. injectMembers takes a fresh value from the stored provider on each
 * call and hands it to the static injectPaidContentListItemDecorator. NewsListPresenter_Factory
 * calls that static method directly after construction. This works because the field is
 * package-private and both classes share a package.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;

public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  private final Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider;

  public NewsListPresenter_MembersInjector(
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    this.paidContentListItemDecoratorProvider = paidContentListItemDecoratorProvider;
  }

  @Override
  public void injectMembers(NewsListPresenter instance) {
    injectPaidContentListItemDecorator(instance, paidContentListItemDecoratorProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider so it can be used the same way
   * as the other overload.
   */
  public static MembersInjector<NewsListPresenter> create(
      javax.inject.Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    return new NewsListPresenter_MembersInjector(Providers.asDaggerProvider(paidContentListItemDecoratorProvider));
  }

  public static MembersInjector<NewsListPresenter> create(
      Provider<PaidContentListItemDecorator> paidContentListItemDecoratorProvider) {
    return new NewsListPresenter_MembersInjector(paidContentListItemDecoratorProvider);
  }

  public static void injectPaidContentListItemDecorator(NewsListPresenter instance,
      PaidContentListItemDecorator paidContentListItemDecorator) {
    // Plain assignment that replaces any earlier value, so calling it twice leaves only the second
    // decorator in place.
    instance.paidContentListItemDecorator = paidContentListItemDecorator;
  }
}
