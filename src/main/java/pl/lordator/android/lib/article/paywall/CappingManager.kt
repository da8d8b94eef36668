/*
 * Decides whether a campaign dialog may be shown, using the capping settings in the campaign's
 * custom variables and per-campaign state saved as a JSON list under "storedCampaigns" in shared
 * preferences. shouldPresentCampaign loads or creates the stored record, applies the
 * daysUntilFirstTrigger delay, then picks the per-day or periodic check by campaign type. A
 * positive check only records a pending action in memory (actionType plus campaignToAction), so
 * onDialogShown must follow for counters or dates to change and be saved. onDialogClose and
 * onDialogDismiss may stamp a closedDate, which then routes later checks through the 30-day closed
 * rule.
 */
package pl.lordator.android.lib.article.paywall

import android.content.SharedPreferences
import com.google.gson.Gson
import com.evrolio.logger.RingLogger
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Decides whether a campaign dialog should be shown, based on the capping rules passed in the
 * campaign's custom variables and on the campaign state stored in shared preferences.
 */
class CappingManager(
    private val sharedPreferences: SharedPreferences
) {

    private val gson: Gson = Gson()
    /**
     * Pending change chosen by the last check that allowed display; held only in memory and
     * cleared by onDialogShown.
     */
    private var actionType: ActionType? = null
    /**
     * Record the pending action applies to; onDialogShown compares its campaignName with the shown
     * dialog's name.
     */
    private var campaignToAction: CampaignData? = null
    /**
     * Article UUID of the last positive decision; two nulls also count as equal in the guard in
     * shouldPresentCampaign.
     */
    private var lastShownArticle: String? = null

    /**
     * Rules for "onceDailyEveryXDays": a page-view gate first, then a closedDate takes over the
     * whole decision; otherwise a zero periodicLimitMaxDaily allows display at once, and any other
     * value needs lastShowDate to be at least the interval in days old.
     */
    private fun checkCappingPerDay(
        campaign: CampaignData,
        customVariables: Map<String, Any?>,
        pageViewCount: Long
    ): Boolean {
        RingLogger.info("Capping checkCappingPerDay $campaign $customVariables $pageViewCount")
        val everyFewDaysInterval: Long = customVariables["onceDailyEveryXDays_interval"] as? Long ?: 1
        val isInternalHigherOrEqualZero = everyFewDaysInterval <= 0
        // Example: an interval of 0 or -3 becomes 1, 3L stays 3, and a missing or non-Long value
        // becomes 1.
        val correctEveryFewDaysInterval: Long = if (isInternalHigherOrEqualZero) 1 else customVariables["onceDailyEveryXDays_interval"] as? Long ?: 1
        val pageViewInterval: Long = customVariables["pageViewInterval"] as? Long ?: 1
        // Example: with the key missing, the first read gives 1, which passes the check, and the
        // re-read gives 0, so every page view passes; -2 also becomes 0 and 4 stays 4.
        val correctPageViewInterval: Long = if (pageViewInterval >= 0) customVariables["pageViewInterval"] as? Long ?: 0 else 0
        RingLogger.info("Capping checkCappingPerDay isInternalHigherOrEqualZero $isInternalHigherOrEqualZero everyFewDaysInterval $correctEveryFewDaysInterval pageViewInterval $correctPageViewInterval")

        // The zero test comes first because a Long modulo by zero throws; with interval 3, page
        // view 6 passes and 7 does not.
        if (correctPageViewInterval == 0L || pageViewCount % correctPageViewInterval == 0L) {
            RingLogger.info("Capping checkCappingPerDay pageViewInterval == 0L || pageViewCount % pageViewInterval == 0L")
            campaign.closedDate?.let { closedDate ->
                return checkClosedDate(closedDate, campaign)
            }

            if (campaign.periodicLimitMaxDaily == 0L) {
                actionType = ActionType.INCREMENT_PERIODIC_LIMIT_MAX_DAILY
                campaignToAction = campaign
                RingLogger.info("Capping periodicLimitMaxDaily is 0 return true")
                return true
            } else {
                // A null lastShowDate gives null here and the campaign is not shown.
                val daysBetween: Int? = campaign.lastShowDate?.let { daysSinceNow(it) }
                RingLogger.info("Capping checkCappingPerDay daysBetween $daysBetween")
                // Days are whole and truncated: shown 2.5 days ago with interval 3 gives 2, so
                // false.
                return if (daysBetween != null && daysBetween >= correctEveryFewDaysInterval) {
                    actionType = ActionType.UPDATE_LAST_SHOW_DATE
                    campaignToAction = campaign
                    RingLogger.info("Capping checkCappingPerDay daysBetween != null && daysBetween >= everyFewDaysInterval return true")
                    true
                } else {
                    false
                }
            }
        }

        return false
    }

    /**
     * Rules for "periodicLimit": a missing or zero max means no limit. The 30-day reset runs
     * before the page-view gate on every call, and the daily reset runs after it.
     */
    private fun checkCappingPeriod(
        campaign: CampaignData,
        customVariables: Map<String, Any?>,
        pageViewCount: Long
    ): Boolean {
        RingLogger.info("Capping checkCappingPeriod $campaign $customVariables $pageViewCount")

        val maxMonthly: Long = customVariables["periodicLimit_maxMonthly"] as? Long ?: 0
        val maxDaily: Long = customVariables["periodicLimit_maxDaily"] as? Long ?: 0
        val pageViewInterval: Long = customVariables["pageViewInterval"] as? Long ?: 0
        RingLogger.info("Capping checkCappingPeriod maxMonthly $maxMonthly maxDaily $maxDaily pageViewInterval $pageViewInterval")
        resetCampaignDataIfNeeded(campaign)

        if (pageViewInterval == 0L || pageViewCount % pageViewInterval == 0L) {
            RingLogger.info("Capping checkCappingPeriod pageViewInterval $pageViewInterval openedArticle $pageViewCount")
            campaign.closedDate?.let { closedDate ->
                return checkClosedDate(closedDate, campaign)
            }
            resetPerDayIfNeeded(campaign)

            // Example: maxDaily 2 with a stored count of 2 blocks display; maxDaily 0 skips this
            // cap.
            if (maxDaily != 0L && campaign.periodicLimitMaxDaily >= maxDaily) {
                RingLogger.info("Capping checkCappingPeriod maxDaily != 0L && campaign.periodicLimitMaxDaily >= maxDaily return false")
                return false
            }
            // Example: maxMonthly 5 with a count of 4 allows display; a count of 5 falls through
            // to false.
            if (maxMonthly == 0L || maxMonthly > campaign.periodicLimitMaxMonthly) {
                actionType = ActionType.INCREMENT_PERIODIC_LIMIT_MAX_DAILY_AND_MONTHLY
                campaignToAction = campaign
                RingLogger.info("Capping checkCappingPeriod maxMonthly == 0L || maxMonthly > campaign.periodicLimitMaxMonthly return true")
                return true
            }
        }
        RingLogger.info("Capping checkCappingPeriod return false")
        return false
    }

    /**
     * True only when at least 30 whole days have passed since closedDate; then, once shown, the
     * record is reset to defaults. Under 30 days it returns false and sets no pending action.
     */
    private fun checkClosedDate(closedDate: Date, campaign: CampaignData): Boolean {
        val daysBetween = daysSinceNow(closedDate)
        RingLogger.info("Capping checkCappingPeriod closedDate $closedDate daysBetween $daysBetween")
        val result = daysBetween >= 30
        RingLogger.info("Capping checkCappingPeriod daysBetween >= 30L result: $result, return: $result")
        if (result) {
            actionType = ActionType.SET_DEFAULT_VALUES
            campaignToAction = campaign
        }
        return result
    }

    /**
     * A null name or a name not in storage changes nothing; only records with
     * closeInterruptsCampaign set get today's closedDate.
     */
    private fun closeInterruptsCampaign(campaignName: String?) {
        val index = campaignName?.let { name ->
            getStoredCampaigns().indexOfFirst { it.campaignName == name }
        } ?: return
        if (index == -1) {
            RingLogger.info("Capping closeInterruptsCampaign index == -1 return")
            return
        }
        val campaign = getStoredCampaigns()[index]
        if (campaign.closeInterruptsCampaign) {
            campaign.closedDate = Date()
            updateCampaign(campaign)
            RingLogger.info("Capping closeInterruptsCampaign set new date ${getStoredCampaigns()[index].closedDate} ")
        }
    }

    /**
     * Whole days elapsed, truncated toward zero, for example 47 hours gives 1; dates in the future
     * give zero or less.
     */
    private fun daysSinceNow(daysSinceNow: Date): Int {
        return ((Date().time - daysSinceNow.time) / TimeUnit.DAYS.toMillis(1)).toInt()
    }

    /**
     * A missing key gives an empty list; each call parses a new list, so edits stay local until
     * written back through setStoredCampaigns or updateCampaign.
     */
    private fun getStoredCampaigns(): MutableList<CampaignData> {
        val campaignsPreferences: String? = sharedPreferences.getString("storedCampaigns", null)
        campaignsPreferences ?.let {
            return gson.fromJson(campaignsPreferences, Array<CampaignData>::class.java).toMutableList()
                .also { campaigns ->
                    RingLogger.info("Capping preferences read storedCampaigns $campaigns")
                }
        }
        return mutableListOf()
    }

    /**
     * Applies the change to the record captured by the check, then saves it by name.
     */
    private fun onActionType(action: ActionType, campaign: CampaignData) {
        when (action) {
           ActionType.SET_DEFAULT_VALUES -> {
               RingLogger.info("Capping onDialogShown ActionType.SET_DEFAULT_VALUES")
               campaign.setDefaultValues()
           }
           ActionType.INCREMENT_PERIODIC_LIMIT_MAX_DAILY -> {
               RingLogger.info("Capping onDialogShown ActionType.INCREMENT_PERIODIC_LIMIT_MAX_DAILY")
               campaign.periodicLimitMaxDaily++
           }
           ActionType.UPDATE_LAST_SHOW_DATE -> {
               RingLogger.info("Capping onDialogShown ActionType.UPDATE_LAST_SHOW_DATE")
               campaign.lastShowDate = Date()
           }
           ActionType.INCREMENT_PERIODIC_LIMIT_MAX_DAILY_AND_MONTHLY -> {
               RingLogger.info("Capping onDialogShown ActionType.INCREMENT_PERIODIC_LIMIT_MAX_DAILY_AND_MONTHLY")
               campaign.periodicLimitMaxDaily++
               campaign.periodicLimitMaxMonthly++
           }
       }
       updateCampaign(campaign)
    }

    /**
     * A showDate 30 or more days old resets the record to defaults and saves it; a null showDate
     * skips the reset.
     */
    private fun resetCampaignDataIfNeeded(campaign: CampaignData) {
        val date: Date = campaign.showDate ?: return

        val daysBetween: Int = daysSinceNow(date)
        if (daysBetween >= 30) {
            campaign.setDefaultValues()
            updateCampaign(campaign)
            RingLogger.info("Capping resetCampaignDataIfNeeded called. campaign $campaign")
        }
    }

    /**
     * Once lastShowDate is at least a day old, the per-day maximum is reset and saved.
     */
    private fun resetPerDayIfNeeded(campaign: CampaignData) {
        val date: Date = campaign.lastShowDate ?: return

        val daysBetween = daysSinceNow(date)
        if (daysBetween >= 1) {
            campaign.resetMaximumPerDayToShow()
            updateCampaign(campaign)
            RingLogger.info("Capping resetPerDayIfNeeded called. campaign $campaign")
        }
    }

    /**
     * Replaces the whole stored list; apply() updates the in-memory preferences at once, so the
     * next read sees the new value.
     */
    private fun setStoredCampaigns(value: List<CampaignData>) {
        sharedPreferences.edit().putString("storedCampaigns", gson.toJson(value)).apply()
        RingLogger.info("Capping preferences save storedCampaigns $value")

    }

    /**
     * Replaces the first stored record with the same campaignName; an unknown name writes nothing,
     * so a record must be stored before it can be updated.
     */
    private fun updateCampaign(campaign: CampaignData) {
        val campaigns = getStoredCampaigns().toMutableList()
        RingLogger.info("Capping updateCampaign $campaign")

        val index = campaigns.indexOfFirst {
            it.campaignName == campaign.campaignName
        }
        if (index == -1) {
            RingLogger.info("Capping updateCampaign index == -1 return")
            return
        }
        campaigns[index] = campaign
        setStoredCampaigns(campaigns)
        RingLogger.info("Capping updateCampaign storedCampaigns ${getStoredCampaigns()}")
    }

    /**
     * Close and dismiss take the same path and leave any pending action in place.
     */
    fun onDialogClose(campaignName: String?) {
        RingLogger.info("Capping onDialogClose $campaignName")
        closeInterruptsCampaign(campaignName)
    }

    fun onDialogDismiss(campaignName: String?) {
        RingLogger.info("Capping onDialogDismiss $campaignName")
        closeInterruptsCampaign(campaignName)
    }

    /**
     * The pending action runs only if it belongs to this campaign name; in every branch both
     * fields end up null, so an action is applied at most once.
     */
    fun onDialogShown(campaignName: String?) {
        RingLogger.info("Capping onDialogShown $campaignName")

        campaignToAction?.let { campaign ->
            if (campaign.campaignName != campaignName) {
                campaignToAction = null
                actionType = null
                RingLogger.info("Capping onDialogShown campaignToAction is null return")
                return
            }
            actionType?.let { onActionType(it, campaign) }
        }
        campaignToAction = null
        actionType = null
    }

    fun resetLastShownArticleId(articleId: String) {
        // Only the matching article clears the guard; a reset for any other ID leaves it in place.
        if (lastShownArticle == articleId) {
            lastShownArticle = null
        }
        RingLogger.info("Capping resetLastShownArticleId $articleId")
    }

    /**
     * Returns false for a missing name or type, the same article as the last positive result, a
     * daysUntilFirstTrigger delay that has not passed, or an unknown type; otherwise the type's
     * check decides.
     */
    fun shouldPresentCampaign(
        customVariables: Map<String, Any?>,
        pageViewCount: Long,
        currentArticleUuid: String?
    ): Boolean {
        RingLogger.info("Capping should present capping? $customVariables $pageViewCount $currentArticleUuid")

        val campaignName: String? = customVariables["campaignName"] as? String
        val campaignType: String? = customVariables["campaignType"] as? String

        if (
            campaignName.isNullOrEmpty() ||
            campaignType.isNullOrEmpty() ||
            lastShownArticle == currentArticleUuid
        ) {
            RingLogger.info("Capping should not present capping, return false. $lastShownArticle $currentArticleUuid $campaignName $campaignType")
            return false
        }
        var data: CampaignData? = getStoredCampaigns().find { it.campaignName  == campaignName }

        // A campaign seen for the first time is saved at once, with showDate and lastShowDate set
        // to now.
        if (data == null) {
            data = CampaignData(
                campaignName = campaignName,
                type = campaignType,
                showDate = Date(),
                lastShowDate = Date()
            )
            setStoredCampaigns(getStoredCampaigns().also {
                it.add(data)
            })
        }

        if (data.createdDate == null) {
            // The local data and the stored copy both get createdDate, so the
            // daysUntilFirstTrigger check below applies on this call.
            data = data.copy(createdDate = Date())
            updateCampaign(data)
        }

        // Example: with daysUntilFirstTrigger 3 and a record created 2 days ago, it returns false;
        // zero, negative or non-Long values are ignored.
        val daysUntilTrigger = customVariables["daysUntilFirstTrigger"] as? Long?
        daysUntilTrigger?.takeIf { it > 0 }?.let { daysUntilTriggerNonNull ->
            data.createdDate?.let {
                if (Date().time - it.time < TimeUnit.DAYS.toMillis(daysUntilTriggerNonNull)) {
                    RingLogger.info("Capping campaign cannot be displayed due to daysUntilFirstTrigger: $daysUntilTriggerNonNull, date created: ${data.createdDate}")
                    return false
                }
            }
        }

        var shouldDisplay = false

        RingLogger.info("Capping campaign $data")

        // Any other type leaves shouldDisplay false.
        when (data.type) {
            "onceDailyEveryXDays" -> {
                shouldDisplay = checkCappingPerDay(data, customVariables, pageViewCount)
            }
            "periodicLimit" -> {
                shouldDisplay = checkCappingPeriod(data, customVariables, pageViewCount)
            }
        }

        // The article guard is set only on a positive result, so a refused article can be checked
        // again.
        if (shouldDisplay) {
            lastShownArticle = currentArticleUuid
        }

        return shouldDisplay
    }

    /**
     * Each value selects one branch of onActionType.
     */
    enum class ActionType {
        SET_DEFAULT_VALUES,
        INCREMENT_PERIODIC_LIMIT_MAX_DAILY,
        INCREMENT_PERIODIC_LIMIT_MAX_DAILY_AND_MONTHLY,
        UPDATE_LAST_SHOW_DATE
    }
}
