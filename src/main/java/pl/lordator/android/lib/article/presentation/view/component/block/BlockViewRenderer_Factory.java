package pl.lordator.android.lib.article.presentation.view.component.block;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockViewRenderer_Factory implements DaggerFactory<BlockViewRenderer> {
  private final DaggerProvider<ArticleConfiguration> articleConfigurationProvider;

  private final DaggerProvider<BlockViewFactory> blockViewFactoryProvider;

  // Provides the field-injected articleConfiguration, separate from the one given to the
  // constructor; both are read on every get().
  private final DaggerProvider<ArticleConfiguration> articleConfigurationProvider2;

  public BlockViewRenderer_Factory(
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider,
      DaggerProvider<BlockViewFactory> blockViewFactoryProvider,
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider2) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.blockViewFactoryProvider = blockViewFactoryProvider;
    this.articleConfigurationProvider2 = articleConfigurationProvider2;
  }

  @Override
  public BlockViewRenderer get() {
    BlockViewRenderer instance = newInstance(articleConfigurationProvider.get(), blockViewFactoryProvider.get());
    // Runs after construction, so the constructor cannot use the injected field.
    BlockViewRenderer_MembersInjector.injectArticleConfiguration(instance, articleConfigurationProvider2.get());
    return instance;
  }

  public static BlockViewRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<BlockViewFactory> blockViewFactoryProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider2) {
    return new BlockViewRenderer_Factory(DaggerProviders.asDaggerProvider(articleConfigurationProvider), DaggerProviders.asDaggerProvider(blockViewFactoryProvider), DaggerProviders.asDaggerProvider(articleConfigurationProvider2));
  }

  public static BlockViewRenderer_Factory create(
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider,
      DaggerProvider<BlockViewFactory> blockViewFactoryProvider,
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider2) {
    return new BlockViewRenderer_Factory(articleConfigurationProvider, blockViewFactoryProvider, articleConfigurationProvider2);
  }

  public static BlockViewRenderer newInstance(ArticleConfiguration articleConfiguration,
      BlockViewFactory blockViewFactory) {
    return new BlockViewRenderer(articleConfiguration, blockViewFactory);
  }
}
