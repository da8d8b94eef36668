/*
 * Turns paywall events into tracking reports sent through EvroLioTracking, with the paywall
 * supplier attached. sendPaidEvent is the only public entry point: it checks the configuration
 * switch and then hands each PaidEvent subtype to a private sender. Most senders read the last
 * known composer request params and show template from PaywallPreferences, and they send nothing
 * when the params are missing. A ShowOfferEvent stores the template and its tpcc, and later click
 * and purchase events read them back, so those events need an earlier offer event. The public
 * currency field is read only by the purchase report.
 */
package pl.lordator.android.lib.paywall.analytics

import com.evrolio.logger.RingLogger
import com.evrolio.tracking.EvroLioTracking
import com.evrolio.tracking.data.paid.LikelihoodData
import com.evrolio.tracking.data.paid.MetricsData
import com.evrolio.tracking.data.paid.OfferData
import com.evrolio.tracking.data.paid.PaymentMethod
import com.evrolio.tracking.data.paid.SubscriptionPaymentData
import com.evrolio.tracking.data.paid.SupplierData
import com.evrolio.tracking.reportLikelihoodScoringEvent
import com.evrolio.tracking.reportMobileAppTemporaryUserIdReplacedEvent
import com.evrolio.tracking.reportPurchaseClickButtonEvent
import com.evrolio.tracking.reportPurchaseEvent
import com.evrolio.tracking.reportShowMetricLimitEvent
import com.evrolio.tracking.reportShowOfferEvent
import com.evrolio.tracking.reportShowOfferTeaserEvent

import io.piano.android.composer.model.events.Meter

import javax.inject.Inject

import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.composer.data.ComposerResult
import pl.lordator.android.lib.paywall.extensions.toContentMetaData
import pl.lordator.android.lib.paywall.extensions.toOfferContextData
import pl.lordator.android.lib.paywall.extensions.toOfferData
import pl.lordator.android.lib.paywall.piano.PianoUri
import pl.lordator.android.lib.paywall.piano.model.Conversion
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult
import pl.lordator.android.lib.paywall.user.data.User

/**
 * Paired with the configured applicationId in SupplierData, which is attached to offer,
 * likelihood, metric and purchase reports.
 */
private const val PAYWALL_SUPPLIER: String = "piano"

class PaidEventAnalytics @Inject constructor(
	private val pianoConfiguration: PaywallConfiguration,
	private val paywallPreferences: PaywallPreferences,
) {

	/**
	 * Built once when the object is created and shared by every sender, so a later change to the
	 * configuration's applicationId is not seen here.
	 */
	private val supplierData = SupplierData(pianoConfiguration.applicationId, PAYWALL_SUPPLIER)
	/**
	 * Set from outside this class and read only when a purchase event is built, where null becomes
	 * an empty currency string.
	 */
	var currency: String? = null

	/**
	 * Wysłanie eventu ShowOfferEvent lub ShowOfferTeaserEvent, zależnie od typu szablonu
	 */
	private fun sendShowOfferEvent(showTemplate: ComposerResult.ShowTemplate?) {
		// A null template stores nothing and sends nothing.
		if (showTemplate != null) {
			// Stored before the type is checked, so a template of unknown type still becomes the
			// one that later click and purchase events use.
			paywallPreferences.saveLastKnownShowTemplateEvent(showTemplate)
			// The code is stored only when present, so a code saved earlier survives a template
			// without one. It is the last fallback in getTargetPromotionCampaignCode.
			val tpcc = showTemplate.contextVariables["tpcc"]?.toString()
			if (tpcc != null) {
				paywallPreferences.saveLastKnownTargetPromotionCampaignCode(tpcc)
			}
			// The "type" context variable is matched against TemplateType values. A missing or
			// different value only logs.
			when (showTemplate.contextVariables["type"]?.toString()) {
				TemplateType.OFFER.value -> sendShowOfferEvent(showTemplate.toOfferData(supplierData))
				TemplateType.TEASER.value -> sendShowOfferTeaserEvent(showTemplate.toOfferData(supplierData))
				else -> {
					RingLogger.info("Unknown template type")
				}
			}
		}
	}

	/**
	 * Wysłanie eventu ShowOfferEvent
	 */
	private fun sendShowOfferEvent(offerData: OfferData) {
		// Without stored composer request params the event is dropped silently, as in the other
		// senders that read params.
		val params = paywallPreferences.getLastKnownComposerRequestParams()

		if (params != null) {
			RingLogger.info("sending ShowOfferEvent...")
			EvroLioTracking.reportShowOfferEvent(
				contentMetadata = params.toContentMetaData(),
				offerData = offerData,
				offerContext = params.toOfferContextData(getTargetPromotionCampaignCode()),
				targetCampaignPromotionCode = getTargetPromotionCampaignCode()
			)
		}
	}

	/**
	 * Metoda zwracająca wartość liczbową (po ostatnim `:`) pierwszego segmentu zawierającego parametr
	 */
	private fun getLikelihoodDataByParameter(segments: List<String>, parameter: String): Int? =
		try {
			// Only the segment is lowercased, so the parameter must be passed in lowercase. The
			// first matching segment wins even if it fails to parse. For example, "LTS:42" with
			// "lts" gives 42, and "lts_high" has no colon, so its whole text fails toInt.
			segments.firstOrNull { it.lowercase().contains(parameter) }
				?.split(":")
				?.lastOrNull()
				?.toInt()
		}
		catch (e: Throwable) {
			// A parse failure gives the same null as having no matching segment.
			null
		}

	/**
	 * Metoda zwracająca kwotę z tekstu zawierającego cenę i walutę
	 */
	private fun getPriceFromPriceCurrencyText(text: String?): Float? =
		text?.let { priceText ->
			priceText.split("\\s+".toRegex()).forEach { word ->
				word.trim().replace(",", ".").toFloatOrNull()?.let { return it }
			}
			// Reached only when no word parses. The return inside forEach leaves the whole
			// function with the first number found, so "19,99 zł" becomes "19.99" and gives 19.99.
			null
		}

	/**
	 * Metoda zwracająca aktywny status subskrypcji, w pierwszej kolejności zakupionej w aplikacji
	 */
	private fun getStatus() =
		paywallPreferences.subscriptionStatusList.sortedByDescending { it.isInAppType }
			.find { it.isActive } ?: SubscriptionStatus.INACTIVE

	/**
	 * Metoda zwracająca `tpcc` z parametrów zapytania, ostatniego szablonu lub zapisanych preferencji
	 */
	private fun getTargetPromotionCampaignCode(): String? {
		val params = paywallPreferences.getLastKnownComposerRequestParams()
		val showTemplate = paywallPreferences.getLastKnownShowTemplateEvent()

		// The priority order is the tpcc from the request params, then the stored template's
		// context variable, then the separately stored code. Each call reads the preferences
		// again.
		return params?.targetPromotionCampaignCode
			?: showTemplate?.contextVariables?.get("tpcc")?.toString()
			?: paywallPreferences.getLastKnownTargetPromotionCampaignCode()
	}

	/**
	 * Wysłanie eventu PurchaseClickButtonEvent
	 */
	private fun sendClickButtonEvent(requestUrl: String?) {
		val params = paywallPreferences.getLastKnownComposerRequestParams()

		if (params != null) {
			val template = paywallPreferences.getLastKnownShowTemplateEvent()
			// The term id is taken from the request URL. The click event needs both this id and a
			// stored template.
			val termId = PianoUri(requestUrl).termId

			if (template != null && termId != null) {
				RingLogger.info("sending PurchaseClickButtonEvent...")
				EvroLioTracking.reportPurchaseClickButtonEvent(
					contentMetadata = params.toContentMetaData(),
					offerData = template.toOfferData(supplierData),
					offerContext = params.toOfferContextData(getTargetPromotionCampaignCode()),
					termId = termId,
					targetCampaignPromotionCode = getTargetPromotionCampaignCode()
				)
			}
		}
	}

	/**
	 * Wysłanie eventu LikelihoodScoringEvent z wartościami `lts` i `ltc` z segmentów
	 */
	private fun sendLikelihoodScoringEvent(segments: List<String>) {
		// lts and ltc are looked up independently. The event is sent if either one is found, and
		// the other is passed as null.
		val ltsLikelihood = getLikelihoodDataByParameter(segments, "lts")
		val ltcLikelihood = getLikelihoodDataByParameter(segments, "ltc")

		if (ltcLikelihood == null && ltsLikelihood == null) {
			RingLogger.info("could not send LikelihoodScoringEvent - ltc and lts are null")
			return
		}

		val params = paywallPreferences.getLastKnownComposerRequestParams()
		if (params != null) {
			RingLogger.info("sending LikelihoodScoringEvent...")
			EvroLioTracking.reportLikelihoodScoringEvent(
				contentMetadata = params.toContentMetaData(),
				supplierData = supplierData,
				likelihoodData = LikelihoodData(
					ltsLikelihood = ltsLikelihood,
					ltcLikelihood = ltcLikelihood
				)
			)
		}
	}

	/**
	 * Wysłanie eventu PurchaseEvent
	 */
	private fun sendPurchaseEvent(newSubscription: SubscriptionResult, conversion: Conversion?) {
		val params = paywallPreferences.getLastKnownComposerRequestParams()
		val showTemplate = paywallPreferences.getLastKnownShowTemplateEvent()
		val sku = newSubscription.sku
		// The plan's two parts form a key prefix that selects prices for the current plan and
		// strips the prefix. For plan ("a","b"), the key "a_b_sku1_price" becomes "sku1_price".
		// When the second part is empty, only "a_" is stripped. Keys without the prefix, or every
		// key when there is no plan, are left out.
		val productPlan = paywallPreferences.readBillingFlowProductPlan()
		val products = mutableMapOf<String, Any>().apply {
			paywallPreferences.readProductsPrices().forEach {
				if (productPlan != null && !productPlan.second.isNullOrEmpty()
					&& it.key.contains("${productPlan.first}_${productPlan.second}_")
				)
					put(it.key.replace("${productPlan.first}_${productPlan.second}_", ""), it.value)
				else if (productPlan != null && productPlan.second.isNullOrEmpty()
					&& it.key.contains("${productPlan.first}_")
				)
					put(it.key.replace("${productPlan.first}_", ""), it.value)
			}
		}
		// In-app subscriptions are sorted first, so an active in-app one is chosen over other
		// active ones. The result decides the payment method.
		val status = getStatus()

		// A missing params object, template or sku means no purchase event.
		if (params != null && showTemplate != null && sku != null) {
			val priceValue = getPriceFromPriceCurrencyText(products["${sku}_price"] as String?)
			val discountPriceValue =
				getPriceFromPriceCurrencyText(products["${sku}_introductory_price"] as String?)
			val introductoryPeriodCycles =
				(products["${sku}_introductory_period_cycles"] as String?)?.trim()?.toIntOrNull()
			val introductoryPeriodTime =
				(products["${sku}_introductory_period_time"] as String?)?.trim()?.toIntOrNull()
			val upperCaseIntroductoryPeriodType =
				(products["${sku}_introductory_period_type"] as String?)?.uppercase()

			// The length is cycles times time, followed by the raw period type text. For example,
			// 2 cycles of 7 with type "day" gives "14day". If any of the three values is missing
			// or empty, the length is null.
			val days = if (introductoryPeriodCycles == null || introductoryPeriodTime == null || upperCaseIntroductoryPeriodType.isNullOrEmpty()) null
			else "" + (introductoryPeriodCycles * introductoryPeriodTime) + products["${sku}_introductory_period_type"]

			// A price that cannot be found or parsed is reported as 0.
			val subscription = SubscriptionPaymentData(
				price = priceValue ?: 0f,
				discountPrice = discountPriceValue,
				discountLength = days,
				priceCurrency = currency ?: "",
				paymentMethod = if (status.isInAppType) PaymentMethod.GOOGLE_PLAY else PaymentMethod.OTHER
			)

			RingLogger.info("sending PurchaseEvent...")
			// The plan is read again here. A missing plan or second part gives an empty product
			// id.
			val productId = paywallPreferences.readBillingFlowProductPlan()?.second ?: ""
			// Without a conversion, both term ids are sent as empty strings.
			EvroLioTracking.reportPurchaseEvent(
				contentMetadata = params.toContentMetaData(),
				offerData = showTemplate.toOfferData(supplierData, productId),
				offerContext = params.toOfferContextData(getTargetPromotionCampaignCode()),
				subscription = subscription,
				termId = conversion?.conversion?.term?.termId ?: "",
				termConversionId = conversion?.conversion?.termConversionId ?: "",
				targetCampaignPromotionCode = getTargetPromotionCampaignCode(),
				userIdentifier = paywallPreferences.readFakeUserUid(),
			)
		}
	}

	/**
	 * Wysłanie eventu ShowMetricLimitEvent
	 */
	private fun sendShowMetricLimitEvent(meter: Meter) {
		val params = paywallPreferences.getLastKnownComposerRequestParams()

		if (params != null) {
			// This sender stops when the content metadata is null, while the other senders pass it
			// on as it is.
			val contentMetaData = params.toContentMetaData() ?: return
			val metricData = MetricsData(
				meterName = meter.meterName,
				viewsLeft = meter.viewsLeft,
				maxViews = meter.maxViews
			)

			RingLogger.info("sending ShowMetricLimitEvent...")
			EvroLioTracking.reportShowMetricLimitEvent(
				contentMetadata = contentMetaData,
				supplierData = supplierData,
				metricData = metricData
			)
		}
	}

	/**
	 * Wysłanie eventu ShowOfferTeaserEvent
	 */
	private fun sendShowOfferTeaserEvent(offerData: OfferData) {
		// The tpcc is looked up twice, once for the offer context and once for the code field.
		val params = paywallPreferences.getLastKnownComposerRequestParams()

		if (params != null) {
			RingLogger.info("sending ShowOfferTeaserEvent...")
			EvroLioTracking.reportShowOfferTeaserEvent(
				contentMetadata = params.toContentMetaData(),
				offerData = offerData,
				offerContext = params.toOfferContextData(getTargetPromotionCampaignCode()),
				targetCampaignPromotionCode = getTargetPromotionCampaignCode()
			)
		}
	}

	/**
	 * Wysłanie eventu UserIdReplacementEvent
	 */
	private fun sendUserIdReplacementEvent(
		fakeUser: User,
		realUser: User,
		fakeUserTermConversionId: String? = null,
		realUserTermConversionId: String? = null
	) {
		// Sent without reading stored params: the fake user's identifier goes in as the previous
		// id and the real user's identifier as the current id.
		RingLogger.info("sending UserIdReplacementEvent...")
		EvroLioTracking.reportMobileAppTemporaryUserIdReplacedEvent(
			previousFakeId = fakeUser.identifier,
			currentFakeId = realUser.identifier,
			previousFakeTermConversionId = fakeUserTermConversionId,
			currentFakeTermConversionId = realUserTermConversionId
		)
	}

	/**
	 * Metoda wysyłająca event paid, o ile raportowanie przez RingTracking jest włączone
	 */
	fun sendPaidEvent(event: PaidEvent) {
		// With reporting disabled, every event type is dropped, including the template and tpcc
		// storage done by the offer sender.
		if (!pianoConfiguration.shouldReportWithRingTracking) {
			RingLogger.info("Paid event has not been sent because RingTracking is disabled")
			return
		}
		when (event) {
			is PaidEvent.ShowOfferEvent -> sendShowOfferEvent(event.showTemplate)
			is PaidEvent.PurchaseEvent -> sendPurchaseEvent(event.newSubscription, event.conversion)
			is PaidEvent.ShowMetricLimitEvent -> sendShowMetricLimitEvent(event.meter)
			is PaidEvent.UserIdReplacementEvent -> sendUserIdReplacementEvent(
				fakeUser = event.fakeUser,
				realUser = event.realUser,
				fakeUserTermConversionId = event.fakeUserConversionId,
				realUserTermConversionId = event.realUserConversionId,
			)
			is PaidEvent.LikelihoodScoringEvent -> sendLikelihoodScoringEvent(event.segments)
			is PaidEvent.ClickButtonEvent -> sendClickButtonEvent(event.requestUrl)
		}
	}

	/**
	 * Each value is compared with the template's "type" context variable.
	 */
	enum class TemplateType(val value: String) {
		OFFER("offer"), TEASER("teaser")
	}
}
