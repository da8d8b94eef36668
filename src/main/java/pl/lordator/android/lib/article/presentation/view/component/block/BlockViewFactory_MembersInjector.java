/*
 * Writes an ArticleConfiguration into an existing BlockViewFactory's articleConfiguration field.
 * The value comes either from a stored provider via injectMembers or directly through the static
 * injectArticleConfiguration, which BlockViewFactory_Factory also calls right after construction.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

@SuppressWarnings({
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BlockViewFactory_MembersInjector implements MembersInjector<BlockViewFactory> {
  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  public BlockViewFactory_MembersInjector(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public void injectMembers(BlockViewFactory instance) {
    // The provider is called on every injection, so injecting the same instance twice can assign a
    // different configuration unless the provider returns a single shared one.
    injectArticleConfiguration(instance, articleConfigurationProvider.get());
  }

  public static MembersInjector<BlockViewFactory> create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new BlockViewFactory_MembersInjector(Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static MembersInjector<BlockViewFactory> create(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new BlockViewFactory_MembersInjector(articleConfigurationProvider);
  }

  public static void injectArticleConfiguration(BlockViewFactory instance,
      ArticleConfiguration articleConfiguration) {
    // Plain field assignment, so the field must be visible from this package; an earlier value is
    // overwritten.
    instance.articleConfiguration = articleConfiguration;
  }
}
