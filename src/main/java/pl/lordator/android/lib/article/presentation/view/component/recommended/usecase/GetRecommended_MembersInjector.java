/*
 * Sets the field-injected SneakPeekRepository on an existing GetRecommended. injectMembers fetches
 * a repository from the provider on each call and hands it to the static
 * injectSneakPeekRepository. GetRecommended_Factory calls that static method as well. The create
 * overloads accept javax.inject or Dagger providers.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

public final class GetRecommended_MembersInjector implements MembersInjector<GetRecommended> {
  private final dagger.internal.Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  public GetRecommended_MembersInjector(
      dagger.internal.Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
  }

  @Override
  public void injectMembers(GetRecommended instance) {
    injectSneakPeekRepository(instance, sneakPeekRepositoryProvider.get());
  }

  public static MembersInjector<GetRecommended> create(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    return new GetRecommended_MembersInjector(Providers.asDaggerProvider(sneakPeekRepositoryProvider));
  }

  public static MembersInjector<GetRecommended> create(
      dagger.internal.Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    return new GetRecommended_MembersInjector(sneakPeekRepositoryProvider);
  }

  public static void injectSneakPeekRepository(GetRecommended instance,
      SneakPeekRepository sneakPeekRepository) {
    // Writes the package-private field directly, which works only because this class shares the
    // package of GetRecommended.
    instance.sneakPeekRepository = sneakPeekRepository;
  }
}
