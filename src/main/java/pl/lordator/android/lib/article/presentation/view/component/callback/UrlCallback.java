/*
 * Asks the host to open a URL, choosing whether to keep the back stack.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface UrlCallback {

    void showPage(String url, boolean keepBackStack);
}
