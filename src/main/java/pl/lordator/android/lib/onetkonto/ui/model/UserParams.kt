/*
 * Mutable user parameter bundle whose numeric flags default to 0 for is18 and 1 for free and
 * sendack.
 */
package pl.lordator.android.lib.onetkonto.ui.model

data class UserParams(
        var username: String,
        var password: String,
        var is18: Int = 0,
        var agreements_xml: String,
        var free: Int = 1,
        var sendack: Int = 1
)
