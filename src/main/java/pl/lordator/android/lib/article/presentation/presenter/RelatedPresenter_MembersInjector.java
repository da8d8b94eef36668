/*
 * Writes an ArticleConfiguration into the package-visible field of an existing RelatedPresenter,
 * replacing whatever the constructor set.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class RelatedPresenter_MembersInjector implements MembersInjector<RelatedPresenter> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public RelatedPresenter_MembersInjector(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  public static MembersInjector<RelatedPresenter> create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new RelatedPresenter_MembersInjector(articleConfigurationProvider);
  }

  public static MembersInjector<RelatedPresenter> create(
      javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider) {
    // Wraps the javax.inject provider so both create overloads build the same injector.
    return new RelatedPresenter_MembersInjector(Providers.asDaggerProvider(articleConfigurationProvider));
  }

  @Override
  public void injectMembers(RelatedPresenter instance) {
    // Fetches a configuration from the provider on each call, so repeated injection can assign a
    // new instance each time.
    injectArticleConfiguration(instance, articleConfigurationProvider.get());
  }

  /**
   * Static so RelatedPresenter_Factory.get can inject without creating an injector; it does not
   * update relatedListDecorator.
   */
  public static void injectArticleConfiguration(RelatedPresenter instance,
      ArticleConfiguration articleConfiguration) {
    instance.articleConfiguration = articleConfiguration;
  }
}
