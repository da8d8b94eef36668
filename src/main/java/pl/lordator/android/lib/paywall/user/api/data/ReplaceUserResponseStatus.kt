/*
 * The two outcomes a user replacement can report: deleted or replaced.
 */
package pl.lordator.android.lib.paywall.user.api.data

enum class ReplaceUserResponseStatus {
    DELETED,
    REPLACED;
}
