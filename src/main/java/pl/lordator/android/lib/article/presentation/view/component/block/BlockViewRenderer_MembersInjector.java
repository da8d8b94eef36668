/*
 * Assigns an ArticleConfiguration to a BlockViewRenderer's package-visible articleConfiguration
 * field. The value comes either from a stored provider via injectMembers or directly through the
 * static method, which BlockViewRenderer_Factory calls after construction.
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
public final class BlockViewRenderer_MembersInjector implements MembersInjector<BlockViewRenderer> {
  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  public BlockViewRenderer_MembersInjector(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public void injectMembers(BlockViewRenderer instance) {
    // The provider is called on every injection, so repeated injections can assign different
    // configurations unless it returns a shared one.
    injectArticleConfiguration(instance, articleConfigurationProvider.get());
  }

  public static MembersInjector<BlockViewRenderer> create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new BlockViewRenderer_MembersInjector(Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static MembersInjector<BlockViewRenderer> create(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new BlockViewRenderer_MembersInjector(articleConfigurationProvider);
  }

  public static void injectArticleConfiguration(BlockViewRenderer instance,
      ArticleConfiguration articleConfiguration) {
    // Plain assignment that replaces any earlier value; the renderer reads this field, for example
    // in updateInjections.
    instance.articleConfiguration = articleConfiguration;
  }
}
