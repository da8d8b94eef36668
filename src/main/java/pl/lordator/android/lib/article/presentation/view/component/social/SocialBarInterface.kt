/*
 * Declares the contract a social share bar offers: setup with a click listener and data, release,
 * and visibility.
 */
package pl.lordator.android.lib.article.presentation.view.component.social

import pl.lordator.android.lib.article.presentation.model.SocialModel

interface SocialBarInterface {

    fun initialize(onSocialBarClickListener: OnSocialBarClickListener,
                   facebookAppId: String?,
                   socialModel: SocialModel)

    fun release()

    fun setVisible(visible: Boolean)
}
