/*
 * An IOException with a fixed message that privately keeps the date it is given.
 */
package io.piano.android.composer

import java.io.IOException
import java.util.Date

internal class ComposerPolicyException(
    date: Date
) : IOException("Request policy is active") {
    private val policyActiveUntilDate: Date = date

    companion object
}
