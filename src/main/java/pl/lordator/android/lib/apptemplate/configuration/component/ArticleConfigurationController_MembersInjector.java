/*
 * Sets the two field-injected dependencies of ArticleConfigurationController, sneakPeekRepository
 * and context. injectMembers pulls one value from each stored provider and passes it to a static
 * setter. ArticleConfigurationController_Factory.get() also calls those static setters directly,
 * right after construction.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

public final class ArticleConfigurationController_MembersInjector implements MembersInjector<ArticleConfigurationController> {
  private final Provider sneakPeekRepositoryProvider;

  private final Provider contextProvider;

  public ArticleConfigurationController_MembersInjector(
      Provider sneakPeekRepositoryProvider, Provider contextProvider) {this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(ArticleConfigurationController instance) {
    // A fresh get() is made on each provider per call, so injecting the same instance twice
    // replaces both field values.
    injectSneakPeekRepository(instance, (SneakPeekRepository) sneakPeekRepositoryProvider.get());
    injectContext(instance, (Context) contextProvider.get());
  }

  public static MembersInjector<ArticleConfigurationController> create(
      javax.inject.Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ArticleConfigurationController_MembersInjector(Providers.asDaggerProvider(sneakPeekRepositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static MembersInjector<ArticleConfigurationController> create(
      Provider sneakPeekRepositoryProvider, Provider contextProvider) {
    return new ArticleConfigurationController_MembersInjector(sneakPeekRepositoryProvider, contextProvider);
  }

  public static void injectContext(ArticleConfigurationController instance, Context context) {
    // Writes the field directly, so context must stay visible from this package (not private) in
    // ArticleConfigurationController. A null argument is stored as is.
    instance.context = context;
  }

  public static void injectSneakPeekRepository(ArticleConfigurationController instance,
      SneakPeekRepository sneakPeekRepository) {
    // Same direct write as injectContext, with the same visibility requirement on
    // sneakPeekRepository.
    instance.sneakPeekRepository = sneakPeekRepository;
  }
}
