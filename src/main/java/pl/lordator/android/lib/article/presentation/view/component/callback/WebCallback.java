/*
 * Adds nothing to UrlCallback; web content opens pages through showPage.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface WebCallback extends UrlCallback {

}
