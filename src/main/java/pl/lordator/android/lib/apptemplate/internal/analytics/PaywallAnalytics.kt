/*
 * Sends paywall, login and purchase events to the analytics service, tagged with context about the
 * current article and paywall template. onArticleChanged loads the article fields.
 * onPianoTemplateShown and onPurchaseButtonClicked store template and product ids parsed from
 * paywall URLs. Later events read this shared state, so the order of calls decides which ids an
 * event carries, and clean clears the context.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics

import android.text.TextUtils
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import javax.inject.Inject
import javax.inject.Singleton
import pl.lordator.android.lib.analytics.onet.OnetAnalytics
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.article.presentation.model.ArticleModel
import pl.lordator.android.lib.paywall.piano.PianoUri
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult

@Singleton
class PaywallAnalytics @Inject constructor(private val analytics: OnetAnalytics) {
    var articleId: String? = null
    var articleUrl: String? = null
    var categoryName: String? = null
    var publicationId: String? = null
    private var templateId: String? = null
    private var productId: String? = null
    private var termId: String? = null

    private fun getCategoryName(articleModel: ArticleModel): String? {
        val metaModel = articleModel.meta
        if (metaModel != null) {
            return metaModel.categoryName
        }
        return null
    }

    /**
     * The article fields come from onArticleChanged and TEMPLATE_ID from the last
     * onPianoTemplateShown, so any of them may be null here.
     */
    private fun buildEvent(
        event: String,
        displayMode: String,
        source: String
    ): Event.EventBuilder =
        Event.builder()
            .parameter("SOURCE", source)
            .parameter("CATEGORY", categoryName)
            .parameter("TEMPLATE_ID", templateId)
            .parameter("DISPLAY_MODE", displayMode)
            .parameter("ARTICLE_URL", articleUrl)
            .parameter("DETAIL_UUID", articleId)
            .name(event)

    /**
     * PRODUCT_ID is added only when a stored product id is non-empty, as after
     * onPurchaseButtonClicked; otherwise the parameter is left out.
     */
    private fun buildEventWihProductId(event: String, displayMode: String, source: String): Event.EventBuilder {
        val eventBuilder = buildEvent(event, displayMode, source)
        if (!TextUtils.isEmpty(productId)) {
            eventBuilder.parameter("PRODUCT_ID", productId)
        }
        return eventBuilder
    }

    /**
     * Unlisted periods and null give null: "P6M" gives "180 days", but "P2M" gives null.
     */
    private fun getPackageType(period: String?): String? {
        // Maps ISO 8601 subscription periods to package type labels
        return when (period) {
            "P1Y" -> "365 days"
            "P6M" -> "180 days"
            "P3M" -> "90 days"
            "P1M" -> "30 days"
            "P1W" -> "7 days"
            else -> null
        }
    }

    private fun trackEventWithName(name: String) {
        analytics.trackEvent(
            Event
                .builder()
                .name(name)
                .build()
        )
    }

    /**
     * publicationId is not reset here; only onArticleChanged sets it.
     */
    fun clean() {
        articleId = null
        articleUrl = null
        categoryName = null
        templateId = null
        productId = null
        termId = null
    }

    fun onArticleChanged(articleModel: ArticleModel, publicationId: String?) {
        // Context is replaced only for a different article id, so reopening the same article keeps
        // the stored template and product ids.
        if (articleId == null || articleId != articleModel.id) {
            articleId = articleModel.id
            articleUrl = articleModel.articleUrl
            categoryName = getCategoryName(articleModel)
            templateId = null
            productId = null
            termId = null
            this.publicationId = publicationId
        }
    }

    fun onLoginSuccessful() {
        trackEventWithName("LOGIN_SUCCESSFUL")
    }

    fun onLoginUnsuccessful() {
        trackEventWithName("LOGIN_UNSUCCESSFUL")
    }

    fun onMenuLoginClicked() {
        trackEventWithName("MENU_LOGIN_CLICK")
    }

    fun onPianoLoginClicked(source: String) {
        analytics.trackEvent(buildEventWihProductId("PIANO_LOGIN_CLICK", "Inline", source).build())
    }

    fun onPianoRegisterClicked(source: String) {
        analytics.trackEvent(buildEventWihProductId("PIANO_REGISTER_CLICK", "Inline", source).build())
    }

    fun onPianoTemplateClosed(source: String) {
        analytics.trackEvent(buildEventWihProductId("PIANO_TEMPLATE_CLOSED", "Modal", source).build())
    }

    fun onPianoTemplateShown(url: String, displayModeInline: String, source: String) {
        // The template id is stored before the event is built, so this event and later ones carry
        // it; this event does not include PRODUCT_ID.
        this.templateId = PianoUri(url).templateId
        analytics.trackEvent(buildEvent("PIANO_TEMPLATE_SHOWN", displayModeInline, source).build())
    }

    fun onPurchaseButtonClicked(url: String, source: String) {
        // The stored product id stays in place, so later cancel, success or failure events reuse
        // it until the article changes or clean runs.
        PianoUri(url).let {
            this.productId = it.productId
            termId = it.termId
        }
        analytics.trackEvent(buildEventWihProductId("PIANO_PURCHASE_BUTTON_TAPPED", "Inline", source).build())
    }

    fun onRegisterSuccessful() {
        trackEventWithName("REGISTRATION_SUCCESSFUL")
    }

    fun onRegisterUnsuccessful() {
        trackEventWithName("REGISTRATION_UNSUCCESSFUL")
    }

    fun purchaseCancelled(source: String) {
        analytics.trackEvent(buildEventWihProductId("PIANO_PURCHASE_CANCELLED", "Inline", source).build())
    }

    fun purchaseSuccessful(subscriptionResult: SubscriptionResult, source: String) {
        // The Branch subscribe event is logged only when a Branch instance and its application
        // context exist; the analytics event below is sent either way.
        if (Branch.getInstance() != null && Branch.getInstance().applicationContext != null) {
            BranchEvent(BRANCH_STANDARD_EVENT.SUBSCRIBE).logEvent(Branch.getInstance().applicationContext)
        }
        // TRANSACTION_ID comes from the order id and PACKAGE_TYPE from getPackageType, so an
        // unlisted period sends a null package type.
        analytics.trackEvent(
            buildEventWihProductId("PIANO_PURCHASE_SUCCESSFUL", "Inline", source)
                .parameter("PAYMENT_METHOD", "InApp")
                .parameter("TRANSACTION_ID", subscriptionResult.orderId)
                .parameter("PACKAGE_TYPE", getPackageType(subscriptionResult.subscriptionPeriod))
                .build()
        )
    }

    fun purchaseUnsuccessful(source: String) {
        analytics.trackEvent(buildEventWihProductId("PIANO_PURCHASE_UNSUCCESSFUL", "Inline", source).build())
    }
}
