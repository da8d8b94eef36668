/*
 * Holds signup outcome fields, each with a default value.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class SignupResponseResult(
    val flags: Int = 0,
    val onetuser_id: Int  = 0,
    val uuid: String = "",
    val status: Int = 0,
)
