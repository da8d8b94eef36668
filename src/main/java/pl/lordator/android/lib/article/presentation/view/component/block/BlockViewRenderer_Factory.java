/*
 * Builds a BlockViewRenderer. get() calls the constructor with one ArticleConfiguration provider
 * and the BlockViewFactory provider, then writes the articleConfiguration field from a second
 * ArticleConfiguration provider through BlockViewRenderer_MembersInjector. The create overloads
 * convert javax.inject providers to Dagger providers, and newInstance is the bare constructor
 * call.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockViewRenderer_Factory implements Factory<BlockViewRenderer> {
  // Feeds the constructor, which reads isContentPayable from it once.
  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  private final dagger.internal.Provider<BlockViewFactory> blockViewFactoryProvider;

  // Feeds the injected field; it is called separately from the first provider within the same
  // get() call.
  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider2;

  public BlockViewRenderer_Factory(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider,
      dagger.internal.Provider<BlockViewFactory> blockViewFactoryProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider2) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.blockViewFactoryProvider = blockViewFactoryProvider;
    this.articleConfigurationProvider2 = articleConfigurationProvider2;
  }

  @Override
  public BlockViewRenderer get() {
    // The constructor runs first, so it cannot use the injected field and relies on its parameter.
    BlockViewRenderer instance = newInstance(articleConfigurationProvider.get(), blockViewFactoryProvider.get());
    BlockViewRenderer_MembersInjector.injectArticleConfiguration(instance, articleConfigurationProvider2.get());
    return instance;
  }

  public static BlockViewRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<BlockViewFactory> blockViewFactoryProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider2) {
    return new BlockViewRenderer_Factory(Providers.asDaggerProvider(articleConfigurationProvider), Providers.asDaggerProvider(blockViewFactoryProvider), Providers.asDaggerProvider(articleConfigurationProvider2));
  }

  public static BlockViewRenderer_Factory create(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider,
      dagger.internal.Provider<BlockViewFactory> blockViewFactoryProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider2) {
    return new BlockViewRenderer_Factory(articleConfigurationProvider, blockViewFactoryProvider, articleConfigurationProvider2);
  }

  // Leaves articleConfiguration unset; a caller using this directly must inject the field itself.
  public static BlockViewRenderer newInstance(ArticleConfiguration articleConfiguration,
      BlockViewFactory blockViewFactory) {
    return new BlockViewRenderer(articleConfiguration, blockViewFactory);
  }
}
