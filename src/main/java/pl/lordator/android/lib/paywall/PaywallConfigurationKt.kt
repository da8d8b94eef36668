package pl.lordator.android.lib.paywall

import com.evrolio.logger.RingLogCategory

/**
 * The log category of everything the paywall library logs.
 */
val logCategory: RingLogCategory = RingLogCategory.PAYWALL

/**
 * The paywall works only with an application id.
 */
fun PaywallConfiguration.isPayable(): Boolean = applicationId.isNotEmpty()

@JvmName("isPayableConfiguration")
fun isPayable(paywallConfiguration: PaywallConfiguration): Boolean = paywallConfiguration.isPayable()

fun PaywallConfiguration.noConfigured(): Boolean = !isPayable()
