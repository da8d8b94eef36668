package pl.lordator.android.lib.apptemplate.view.activity.detail;

import pl.lordator.android.lib.apptemplate.view.activity.BaseActivityDecorator;

/**
 * Hooks a host app can add to the article screen. Its composer custom variables go with each
 * refresh of paid content.
 */
public interface DetailActivityDecorator extends BaseActivityDecorator {
}
