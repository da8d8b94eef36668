/*
 * Turns either caller-supplied composer data or an article model into ComposerParams for a paywall
 * composer request. build merges ComposerData with optional PaywallViewData, letting composer
 * values win and appending view tags and variables. buildFromArticle derives every field from the
 * article: prefixed flag variables, deduplicated tags, authors, parsed publish date, paywall state
 * and a publication id chosen by app configuration. buildViewDataFromArticle reruns
 * buildFromArticle and copies its request params into PaywallViewData, which build can later take
 * as fallback. Both builders add account-derived custom variables through PianoUserResources, and
 * hard paywall flags are read from the Piano configuration once, at construction.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer

import com.evrolio.logger.RingLogger
import com.annimon.stream.Optional
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.PianoConfiguration
import pl.lordator.android.lib.apptemplate.internal.account.Account
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController
import pl.lordator.android.lib.article.presentation.model.ArticleModel
import pl.lordator.android.lib.data.onet.UuidExtractor
import pl.lordator.android.lib.domain.article.model.TagUtil
import pl.lordator.android.lib.paywall.composer.data.ComposerParams
import pl.lordator.android.lib.paywall.composer.data.ComposerRequestParams

class ComposerRequestBuilder @Inject constructor(
    private val paidContentVerifier: PaidContentVerifier,
    private val account: Account,
    private val pianoConfiguration: PianoConfiguration,
    private val fetchController: FetchController,
    private val appConfiguration: AppConfiguration
) {
    private val premiumKindTagPrefix = "tp_paid_"
    /**
     * Filled once by init; isBehindHardPaywall compares lowercased, trimmed flag keys against it
     * exactly, so only lowercase, trimmed entries here can ever match.
     */
    private val hardPaywallFlags = mutableListOf<String>()
    /**
     * Expects the seconds to be followed directly by a numeric zone offset such as +0100; text
     * that does not fit makes getDateCreation log and return null.
     */
    private val publishDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ")

    private fun articleParamWithPrefix(key: String) = "$premiumKindTagPrefix$key"

    /**
     * Converts article flags to string custom variables under the "tp_paid_" prefix, skipping
     * entries with non-String keys or null values; for example, key "hard" with value true becomes
     * "tp_paid_hard" -> "true".
     */
    private fun createArticleFlags(article: ArticleModel): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            article.meta.flags.flagsMap?.let {
                for ((key, value) in it) {
                    if (key is String && value != null) {
                        this[articleParamWithPrefix(key)] = value.toString()
                    }
                }
            }
        }
    }

    /**
     * Gives PianoUserResources a fresh map to fill from the account; build puts it last, so its
     * entries override composer and view variables with the same key.
     */
    private fun getAccountResourcesCustomVariables(): Map<String, String> {
        val customVariables = HashMap<String, String>()
        PianoUserResources.addToCustomVariables(account, customVariables)
        return customVariables
    }

    /**
     * Collects tag names without duplicates in first-seen order and returns an empty list when the
     * article has no meta. When the verifier asks for a premium tag and the article has a kind,
     * "tp_paid_" plus the kind name is appended, so kind X gives "tp_paid_X".
     */
    @Suppress("DEPRECATION")
    private fun getArticleTags(article: ArticleModel): List<String> {
        val tagArray = ArrayList<String>()
        val meta = article.meta ?: return tagArray
        TagUtil.getNames(meta.tags)?.let { names ->
            for (name in names) {
                if (!tagArray.contains(name)) {
                    tagArray.add(name)
                }
            }
        }

        if (paidContentVerifier.shouldSendPremiumTag(article)) {
            Optional.ofNullable(article.kind).ifPresent {
                val kindName = "$premiumKindTagPrefix${it.name}"
                if (!tagArray.contains(kindName)) {
                    tagArray.add(kindName)
                }
            }
        }

        return tagArray
    }

    private fun getAuthors(article: ArticleModel): List<String> {
        val authorsString = article.meta?.authors ?: return arrayListOf()

        // Splits on comma-space and drops trailing empty entries: "A, B, " gives [A, B, ""] and
        // then [A, B], and an empty string gives an empty list.
        val authorsList = authorsString.split(", ".toRegex())
        return listOf(*authorsList.dropLastWhile { it.isEmpty() }.toTypedArray())
    }

    private fun getCategoryName(article: ArticleModel): String? {
        return article.meta?.categoryName
    }

    private fun getDateCreation(article: ArticleModel): Date? {
        // A missing date yields null directly; an unparsable one is logged and also becomes null,
        // so the request is still built.
        return article.publishDate?.let { date ->
            runCatching { publishDateFormat.parse(date) }
                .onFailure { exception ->
                    RingLogger.error("Parse article publishDate exception ${exception.message}")
                }.getOrNull()
        }
    }

    private fun getGeoCode(): String? = fetchController.config?.geoCode

    private fun isBehindHardPaywall(article: ArticleModel): Boolean {
        article.meta ?: return false

        // Keeps only String keys whose values are null, String, number or Boolean; only the keys
        // are used below.
        val flags = article.meta.flags.flagsMap
            ?.filterKeys { it is String }
            ?.filterValues { it == null || it is String || it is Number || it is Boolean }
            ?.mapKeys { it.key as String }
            ?.mapValues { it.value?.toString() }

        // Matching runs only when a hard paywall tag name is configured, flags were configured and
        // the article has flags; otherwise the result is false. For example, the flag key " Hard "
        // matches a configured "hard".
        if (pianoConfiguration.hardPaywallTagName != null &&
            hardPaywallFlags.isNotEmpty() &&
            !flags.isNullOrEmpty()
        ) {

            for (key in flags.keys) {
                if (hardPaywallFlags.contains(key.lowercase().trim())) {
                    return true
                }
            }
        }

        return false
    }

    private fun isBehindPaywall(article: ArticleModel): Boolean {
        return article.meta != null && paidContentVerifier.shouldSendPremiumTag(article)
    }

    init {
        // Empty or null configuration leaves the list empty, which turns off hard paywall
        // detection.
        pianoConfiguration.hardPaywallFlags?.takeIf { it.isNotEmpty() }?.let {
            hardPaywallFlags.addAll(it)
        }
    }

    // last path segment of the url, trailing slashes ignored
    private fun String?.urlToPublicationId(): String? {
        // For example, "x/a/b/" trims to "x/a/b" and yields "b"; a string with no slash after
        // trimming yields null.
        return this?.trimEnd('/')?.takeIf { it.contains('/') }?.run {
            substring(lastIndexOf('/') + 1)
        }
    }

    fun build(composerData: ComposerData, viewData: PaywallViewData?): ComposerParams {
        // Each field prefers the composer value and falls back to the view data; dateCreation and
        // authors come only from the view data.
        val id = composerData.id ?: viewData?.id
        val url = composerData.url ?: viewData?.url
        val category = composerData.category ?: viewData?.category
        val dateCreation = viewData?.dateCreation
        val authors = viewData?.authors ?: arrayListOf()
        val publicationId = composerData.publicationId
        val closurePercentage = composerData.closurePercentage
        val targetPromotionCampaignCode = composerData.targetPromotionCampaignCode
        // Extends composerData's own tags list in place with the view tags it lacks, so the
        // caller's object changes too.
        val tags = composerData.tags.apply {
            viewData?.tags?.let { sourceTags ->
                for (tag in sourceTags) {
                    if (!contains(tag)) {
                        add(tag)
                    }
                }
            }
        }
        // Also mutated in place, and later puts win: for the same key, account variables beat view
        // variables, which beat composer ones. For example, composer a=1 and view a=2 end as a=2.
        val customVariables = composerData.customVariables.apply {
            viewData?.customVariables?.let { putAll(it) }
            putAll(getAccountResourcesCustomVariables())
        }

        val resetExperienceStep = composerData.resetExperienceStep
        val appFunctionalityIdentifier = composerData.appFunctionalityIdentifier
        val isBehindPaywall = composerData.isBehindPaywall ?: viewData?.isBehindPaywall
        val isBehindHardPaywall = composerData.isBehindHardPaywall ?: viewData?.isBehindHardPaywall

        // A missing id becomes an empty string and missing paywall states become false; geoCode
        // comes from the fetch controller's config, not from either input.
        val requestParams = ComposerRequestParams(
            id = id ?: "",
            publicationId = publicationId,
            url = url,
            category = category,
            dateCreation = dateCreation,
            authors = authors,
            tags = tags,
            geoCode = getGeoCode(),
            customVariables = customVariables,
            isBehindPaywall = isBehindPaywall ?: false,
            isBehindHardPaywall = isBehindHardPaywall ?: false,
            closurePercentage = closurePercentage,
            targetPromotionCampaignCode = targetPromotionCampaignCode
        )

        return ComposerParams(
            requestParams = requestParams,
            functionalityId = appFunctionalityIdentifier ?: "",
            resetExperienceStep = resetExperienceStep ?: false
        )
    }

    fun buildFromArticle(
        article: ArticleModel,
        resetExperienceStep: Boolean,
        customCategory: String?,
        composerDecoratorCustomVariables: Map<String, String>? = null
    ): ComposerParams {
        // Flags go in first, account variables may overwrite them, and the decorator variables
        // added below overwrite both.
        val customVariables = createArticleFlags(article).apply {
            PianoUserResources.addToCustomVariables(account, this)
        }

        val tags = getArticleTags(article)
        val isBehindPaywall = isBehindPaywall(article)
        val isBehindHardPaywall = isBehindHardPaywall(article)
        val articleId = UuidExtractor(article.id).articleUuid
        val category = customCategory ?: getCategoryName(article)
        // This is either the last URL path segment or the article UUID extracted from the id,
        // depending on app configuration.
        val publicationId = if (appConfiguration.shouldUseUrlBasedPublicationId()) {
            article.articleUrl.urlToPublicationId()
        } else {
            articleId
        }

        composerDecoratorCustomVariables?.takeIf { it.isNotEmpty() }?.run {
            customVariables.putAll(this)
        }

        val requestParams = ComposerRequestParams(
            id = articleId,
            publicationId = publicationId,
            url = article.articleUrl,
            category = category,
            dateCreation = getDateCreation(article),
            authors = getAuthors(article),
            tags = tags,
            geoCode = article.geoCode,
            customVariables = customVariables,
            isBehindPaywall = isBehindPaywall,
            isBehindHardPaywall = isBehindHardPaywall,
            closurePercentage = null,
            targetPromotionCampaignCode = null
        )

        // Article requests use the PREMIUM_CONTENT functionality id and carry no closure
        // percentage or campaign code.
        return ComposerParams(
            requestParams = requestParams,
            functionalityId = "PREMIUM_CONTENT",
            resetExperienceStep = resetExperienceStep
        )
    }

    fun buildViewDataFromArticle(article: ArticleModel): PaywallViewData {
        // Builds with no step reset and no custom category, so the category comes from the article
        // meta.
        val requestParams = buildFromArticle(article, false, null).requestParams
        return PaywallViewData(
            id = requestParams.id,
            url = requestParams.url,
            category = requestParams.category,
            dateCreation = requestParams.dateCreation,
            authors = requestParams.authors,
            tags = requestParams.tags,
            customVariables = requestParams.customVariables,
            isBehindPaywall = requestParams.isBehindPaywall,
            isBehindHardPaywall = requestParams.isBehindHardPaywall,
            publicationId = requestParams.publicationId,
            closurePercentage = requestParams.closurePercentage,
            targetPromotionCampaignCode = requestParams.targetPromotionCampaignCode
        )
    }
}
