/*
 * Read-only account view pairing identity fields with their UserAuthData; module-only constructor.
 */
package pl.lordator.android.lib.paywall.user.data

class UserAccountData internal constructor(
    val isFake: Boolean,
    val identifier: String,
    val email: String,
    val authData: UserAuthData
)
