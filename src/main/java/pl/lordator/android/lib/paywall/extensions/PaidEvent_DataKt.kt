/*
 * Maps composer request parameters and show-template results into tracking objects for content
 * metadata, offer context and offer data.
 */
package pl.lordator.android.lib.paywall.extensions

import com.evrolio.tracking.data.ContentMetadata
import com.evrolio.tracking.data.paid.OfferContextData
import com.evrolio.tracking.data.paid.OfferData
import com.evrolio.tracking.data.paid.OfferDisplayMode
import com.evrolio.tracking.data.paid.SupplierData
import java.net.URL
import pl.lordator.android.lib.paywall.composer.data.ComposerRequestParams
import pl.lordator.android.lib.paywall.composer.data.ComposerResult
import pl.lordator.android.lib.paywall.composer.data.DisplayMode

private val DEFAULT_SOURCE_SYSTEM_NAME = "ring_content_space"

fun ComposerRequestParams.toContentMetaData(): ContentMetadata? {
    // Without a publication ID no metadata can be built, so the caller gets null.
    val pubId = publicationId ?: return null
    val url = try {
        URL(this.url)
    } catch (e: Throwable) {
        URL("https://")
    }
    return ContentMetadata(
        pubId,
        url,
        sourceSystemName ?: DEFAULT_SOURCE_SYSTEM_NAME,
        contentWasPaidFor = isBehindPaywall || isBehindHardPaywall,
        contentId = id
    )
}

fun ComposerRequestParams.toOfferContextData(
    targetPromotionCampaignCode: String?
): OfferContextData {
    // A null campaign code is sent as an empty string.
    return OfferContextData(targetPromotionCampaignCode.orEmpty(), closurePercentage)
}

fun ComposerResult.ShowTemplate.toOfferData(
    supplierData: SupplierData, mobileOfferId: String? = null
): OfferData {
    return OfferData(
        supplierData,
        templateId,
        templateVariantId,
        if (displayMode == DisplayMode.MODAL) OfferDisplayMode.MODAL else OfferDisplayMode.INLINE,
        mobileOfferId
    )
}
