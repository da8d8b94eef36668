package com.evrolio.tracking.data.paid

/**
 * Price and payment of a bought subscription.
 */
data class SubscriptionPaymentData(
    val price: Float,
    val discountPrice: Float?,
    val discountLength: String?,
    val priceCurrency: String,
    val paymentMethod: PaymentMethod
)
