package com.evrolio.tracking

import com.evrolio.tracking.data.ContentMetadata
import com.evrolio.tracking.data.paid.LikelihoodData
import com.evrolio.tracking.data.paid.MetricsData
import com.evrolio.tracking.data.paid.OfferContextData
import com.evrolio.tracking.data.paid.OfferData
import com.evrolio.tracking.data.paid.SubscriptionPaymentData
import com.evrolio.tracking.data.paid.SupplierData
import com.evrolio.tracking.internal.Event

fun EvroLioTracking.reportShowOfferEvent(
    contentMetadata: ContentMetadata?,
    offerData: OfferData,
    offerContext: OfferContextData,
    targetCampaignPromotionCode: String?
) = reportPaidEvent(
    "ShowOfferEvent",
    "contentMetadata" to contentMetadata,
    "offerData" to offerData,
    "offerContext" to offerContext,
    "targetCampaignPromotionCode" to targetCampaignPromotionCode
)

fun EvroLioTracking.reportShowOfferTeaserEvent(
    contentMetadata: ContentMetadata?,
    offerData: OfferData,
    offerContext: OfferContextData,
    targetCampaignPromotionCode: String?
) = reportPaidEvent(
    "ShowOfferTeaserEvent",
    "contentMetadata" to contentMetadata,
    "offerData" to offerData,
    "offerContext" to offerContext,
    "targetCampaignPromotionCode" to targetCampaignPromotionCode
)

fun EvroLioTracking.reportPurchaseClickButtonEvent(
    contentMetadata: ContentMetadata?,
    offerData: OfferData,
    offerContext: OfferContextData,
    termId: String,
    targetCampaignPromotionCode: String?
) = reportPaidEvent(
    "PurchaseClickButtonEvent",
    "contentMetadata" to contentMetadata,
    "offerData" to offerData,
    "offerContext" to offerContext,
    "termId" to termId,
    "targetCampaignPromotionCode" to targetCampaignPromotionCode
)

fun EvroLioTracking.reportPurchaseEvent(
    contentMetadata: ContentMetadata?,
    offerData: OfferData,
    offerContext: OfferContextData,
    subscription: SubscriptionPaymentData,
    termId: String,
    termConversionId: String,
    targetCampaignPromotionCode: String?,
    userIdentifier: String?
) = reportPaidEvent(
    "PurchaseEvent",
    "contentMetadata" to contentMetadata,
    "offerData" to offerData,
    "offerContext" to offerContext,
    "subscription" to subscription,
    "termId" to termId,
    "termConversionId" to termConversionId,
    "targetCampaignPromotionCode" to targetCampaignPromotionCode,
    "userIdentifier" to userIdentifier
)

fun EvroLioTracking.reportShowMetricLimitEvent(
    contentMetadata: ContentMetadata,
    supplierData: SupplierData,
    metricData: MetricsData
) = reportPaidEvent(
    "ShowMetricLimitEvent",
    "contentMetadata" to contentMetadata,
    "supplierData" to supplierData,
    "metricData" to metricData
)

fun EvroLioTracking.reportLikelihoodScoringEvent(
    contentMetadata: ContentMetadata?,
    supplierData: SupplierData,
    likelihoodData: LikelihoodData
) = reportPaidEvent(
    "LikelihoodScoringEvent",
    "contentMetadata" to contentMetadata,
    "supplierData" to supplierData,
    "likelihoodData" to likelihoodData
)

/**
 * Tells that the temporary (fake) user id of a purchase was replaced by the real account's id.
 */
fun EvroLioTracking.reportMobileAppTemporaryUserIdReplacedEvent(
    previousFakeId: String,
    currentFakeId: String,
    previousFakeTermConversionId: String?,
    currentFakeTermConversionId: String?
) = reportPaidEvent(
    "MobileAppTemporaryUserIdReplacedEvent",
    "previousFakeId" to previousFakeId,
    "currentFakeId" to currentFakeId,
    "previousFakeTermConversionId" to previousFakeTermConversionId,
    "currentFakeTermConversionId" to currentFakeTermConversionId
)

private fun EvroLioTracking.reportPaidEvent(name: String, vararg parameters: Pair<String, Any?>) {
    reportEvent(Event(name, mapOf(*parameters)))
}
