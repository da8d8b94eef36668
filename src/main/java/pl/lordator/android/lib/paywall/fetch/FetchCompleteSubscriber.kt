/*
 * Callback for the end of a fetch, either success or failure with its cause.
 */
package pl.lordator.android.lib.paywall.fetch

interface FetchCompleteSubscriber {
    fun onComplete()

    fun onError(throwable: Throwable)
}
