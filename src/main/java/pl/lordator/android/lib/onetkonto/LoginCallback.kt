/*
 * Single callback through which a listener learns that the login state changed.
 */
package pl.lordator.android.lib.onetkonto

interface LoginCallback {
    fun onLoginChange()
}
