/*
 * Supplies the paywall executor by returning whatever ApplicationModule.exampleArticleDecorator()
 * builds, so each call fully delegates to that static factory.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.article.configuration.paywall.ArticleComposer;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;

public final class ApplicationPaywallExecutorFactory implements PaywallExecutorFactory {
  @Override
  public final ArticleComposer createPaywallExecutor() {
    return ApplicationModule.exampleArticleDecorator();
  }
}
