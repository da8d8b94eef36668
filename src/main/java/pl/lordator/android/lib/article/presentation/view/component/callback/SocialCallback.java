/*
 * Passes a ShareEvent from the social component on to the host.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import pl.lordator.android.lib.article.presentation.view.component.social.ShareEvent;

public interface SocialCallback {

    void onSocialShareEvent(ShareEvent shareEvent);
}
