package com.evrolio.tracking.data.paid

/**
 * The offer template shown to the user.
 */
data class OfferData(
    val supplierData: SupplierData,
    val paywallTemplateId: String,
    val paywallVariantId: String?,
    val displayMode: OfferDisplayMode,
    val mobileOfferId: String?
)
