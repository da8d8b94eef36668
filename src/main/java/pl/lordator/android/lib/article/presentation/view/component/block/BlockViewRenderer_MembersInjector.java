package pl.lordator.android.lib.article.presentation.view.component.block;

import dagger.MembersInjector;

import injection.DaggerProvider;
import injection.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

@SuppressWarnings({
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BlockViewRenderer_MembersInjector implements MembersInjector<BlockViewRenderer> {
  private final DaggerProvider<ArticleConfiguration> articleConfigurationProvider;

  public BlockViewRenderer_MembersInjector(
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public void injectMembers(BlockViewRenderer instance) {
    injectArticleConfiguration(instance, articleConfigurationProvider.get());
  }

  public static MembersInjector<BlockViewRenderer> create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new BlockViewRenderer_MembersInjector(DaggerProviders.asDaggerProvider(articleConfigurationProvider));
  }

  public static MembersInjector<BlockViewRenderer> create(
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider) {
    return new BlockViewRenderer_MembersInjector(articleConfigurationProvider);
  }

  // Static so the renderer factory can set the field right after construction without building an
  // injector instance.
  public static void injectArticleConfiguration(BlockViewRenderer instance,
      ArticleConfiguration articleConfiguration) {
    instance.articleConfiguration = articleConfiguration;
  }
}
