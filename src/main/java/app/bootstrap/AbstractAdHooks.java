/*
 * Supplies ad-loading hooks as an abstract base whose after-load decorator and proxy loader both
 * default to null, so a subclass overrides only the hook it needs.
 */
package app.bootstrap;

import pl.lordator.android.lib.article.internal.ads.AfterAdLoadDecorator;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadable;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoadable;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoader;

public abstract class AbstractAdHooks implements AfterAdLoadable, ProxyAdLoadable {
    @Override
    public AfterAdLoadDecorator getAfterAdLoadDecorator() {
        return null;
    }

    @Override
    public ProxyAdLoader getProxyAdLoader() {
        return null;
    }
}
