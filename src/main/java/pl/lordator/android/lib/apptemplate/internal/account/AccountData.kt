/*
 * Smallest contract for an account profile: it exposes an optional email.
 */
package pl.lordator.android.lib.apptemplate.internal.account

abstract class AccountData {
    abstract val email: String?
}
