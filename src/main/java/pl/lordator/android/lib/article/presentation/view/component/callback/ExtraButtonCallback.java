/*
 * Signals a click on an extra button; it carries no data.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface ExtraButtonCallback {

    void onExtraButtonClicked();
}
