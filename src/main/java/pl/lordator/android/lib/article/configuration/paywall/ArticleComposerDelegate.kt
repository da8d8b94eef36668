/*
 * Classifies a single ComposerResult by template mode, as a wall or as a sticky detail banner.
 */
package pl.lordator.android.lib.article.configuration.paywall

import pl.lordator.android.lib.paywall.composer.data.ComposerResult

interface ArticleComposerDelegate {
    fun isTemplateModeTypeWall(it: ComposerResult): Boolean
    fun isTemplateModeTypeStickyDetailBanner(result: ComposerResult): Boolean
}
