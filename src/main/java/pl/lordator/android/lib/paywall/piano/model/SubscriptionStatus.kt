/*
 * Subscription state is either ACTIVE, which carries a type and metadata, or INACTIVE; each
 * derived property reads from ACTIVE and otherwise falls back to null, false or an empty string.
 */
package pl.lordator.android.lib.paywall.piano.model

import java.util.Date

sealed class SubscriptionStatus {

  data class ACTIVE(val type: SubscriptionType, val meta: SubscriptionMeta) : SubscriptionStatus()

  object INACTIVE : SubscriptionStatus()

  val validTo get() = (this as? ACTIVE)?.meta?.validTo
  val email get() = (this as? ACTIVE)?.meta?.subscriptionUser?.email.orEmpty()
  val name get() = (this as? ACTIVE)?.meta?.name.orEmpty()
  val resourceId get() = (this as? ACTIVE)?.meta?.resourceId.orEmpty()
  /**
   * In-app conversion is signalled only by a linked subscription user being present.
   */
  val isInAppConverted get() = (this as? ACTIVE)?.meta?.subscriptionUser != null
  val isInAppType get() = (this as? ACTIVE)?.type is SubscriptionType.IN_APP
  val isActive get() = this != INACTIVE
  val isExternalType get() = (this as? ACTIVE)?.type is SubscriptionType.EXTERNAL
  val sku get() = ((this as? ACTIVE)?.type as? SubscriptionType.IN_APP)?.sku.orEmpty()
}
