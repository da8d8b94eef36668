package com.evrolio.tracking.data.paid

/**
 * The paywall supplier and the application id it knows the app under.
 */
data class SupplierData(
    val supplierAppId: String,
    val paywallSupplier: String
)
