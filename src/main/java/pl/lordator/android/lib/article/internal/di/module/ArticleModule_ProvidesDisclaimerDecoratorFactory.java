/*
 * Supplies the configuration's DisclaimerDecorator by calling the module with no inputs. Unlike
 * the mapper and advertisement bindings, it does not take the configuration through a provider.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ArticleModule_ProvidesDisclaimerDecoratorFactory implements Factory<ArticleConfiguration.DisclaimerDecorator> {
  private final ArticleModule module;

  public ArticleModule_ProvidesDisclaimerDecoratorFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleConfiguration.DisclaimerDecorator get() {
    return providesDisclaimerDecorator(module);
  }

  public static ArticleModule_ProvidesDisclaimerDecoratorFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesDisclaimerDecoratorFactory(module);
  }

  public static ArticleConfiguration.DisclaimerDecorator providesDisclaimerDecorator(ArticleModule module) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesDisclaimerDecorator());
  }
}
