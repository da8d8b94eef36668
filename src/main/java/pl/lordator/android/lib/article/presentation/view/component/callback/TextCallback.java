/*
 * Text blocks only need UrlCallback's showPage; it adds no methods.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface TextCallback extends UrlCallback {
}
