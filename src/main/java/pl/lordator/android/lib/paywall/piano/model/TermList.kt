/*
 * Moshi decodes a response with a required integer code and an optional terms list.
 */
package pl.lordator.android.lib.paywall.piano.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermList(
        val code: Int,
        val terms: List<Term>?
)
