/*
 * Receives the outcome of Composer.compose: the results on success, or the error.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer

import pl.lordator.android.lib.paywall.composer.data.ComposerResults

interface ComposerCallback {

    fun onComposerResults(composerResults: ComposerResults)

    fun onError(error: Throwable?)
}
