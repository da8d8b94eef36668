/*
 * Marks a model that can supply its own ad loader, possibly null.
 */
package pl.lordator.android.lib.article.internal.ads;

public interface ProxyAdLoadable {

    ProxyAdLoader getProxyAdLoader();
}
