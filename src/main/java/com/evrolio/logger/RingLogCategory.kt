/*
 * A fixed set of categories plus CUSTOM for any other name. Each one carries the text used as a
 * log's category.
 */
package com.evrolio.logger

/**
 * Log categories
 */
sealed class RingLogCategory(val name: String) {

    object SSO : RingLogCategory("SSO")
    object NETWORKING : RingLogCategory("Networking")
    object DATABASE : RingLogCategory("Database")
    object PAYWALL : RingLogCategory("Paywall")
    object UI : RingLogCategory("UI")
    object DEFAULT : RingLogCategory("Default")
    data class CUSTOM(val value: String) : RingLogCategory(value)
}
