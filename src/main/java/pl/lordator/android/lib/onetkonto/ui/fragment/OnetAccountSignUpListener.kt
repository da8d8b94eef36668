/*
 * Callback reporting that an account was created or creating it failed.
 */
package pl.lordator.android.lib.onetkonto.ui.fragment

interface OnetAccountSignUpListener {
    fun onAccountCreated()
    fun onError(error: Throwable)
}
