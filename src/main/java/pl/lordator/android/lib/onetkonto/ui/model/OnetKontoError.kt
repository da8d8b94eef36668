/*
 * A Throwable carrying a response code and message; BAD_REQUEST names code 400.
 */
package pl.lordator.android.lib.onetkonto.ui.model

class OnetKontoError(val responseCode: Int, val responseMessage: String) : Throwable() {
    companion object {
        const val BAD_REQUEST = 400
    }
}
