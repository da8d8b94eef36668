/*
 * Sends conversion records for active Play subscriptions to the conversion API and chooses which
 * user identity each conversion belongs to. tryCreateExternalConversion gets subscriptions from
 * PlayAccessVerifier. Each active subscription that has an sku and a termId then runs on
 * Schedulers.single() through a filter, a logged/not-logged branch and a check against results
 * stored in PaywallPreferences. A user who is not logged in gets a persisted fake identity. After
 * login, a conversion held by that fake user is moved to the real account through ReplaceUserApi.
 * Preferences are the shared state: fake uid and email, converted user uid and email,
 * per-user-and-sku results, and an error flag.
 */
package pl.lordator.android.lib.paywall.conversion.repository

import com.evrolio.logger.RingLogger
import io.reactivex.Observable
import javax.inject.Inject
import pl.lordator.android.lib.paywall.PaywallAccount
import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.analytics.PaidEvent
import pl.lordator.android.lib.paywall.analytics.PaidEventAnalytics
import pl.lordator.android.lib.paywall.conversion.api.ConversionApiClient
import pl.lordator.android.lib.paywall.conversion.data.ExternalConversionError
import pl.lordator.android.lib.paywall.conversion.data.sendToFirebase
import pl.lordator.android.lib.paywall.noConfigured
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.reftoken.PianoRefToken
import pl.lordator.android.lib.paywall.subscription.play.PlayAccessVerifier
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionStatus
import pl.lordator.android.lib.paywall.subscription.play.data.isActive
import pl.lordator.android.lib.paywall.user.api.ReplaceUserApi
import pl.lordator.android.lib.paywall.user.api.data.ReplaceUserResponseStatus
import pl.lordator.android.lib.paywall.user.data.User
import pl.lordator.android.lib.paywall.user.data.UserAuthData
import pl.lordator.android.lib.paywall.user.helpers.EmailBuilder
import io.reactivex.schedulers.Schedulers

internal class ConversionRepositoryManager @Inject constructor(
    private val conversionApiClient: ConversionApiClient,
    private val playAccessVerifier: PlayAccessVerifier,
    private val replaceUserApi: ReplaceUserApi,
    private val account: PaywallAccount,
    private val configuration: PaywallConfiguration,
    private val preferences: PaywallPreferences,
    private val paidEventAnalytics: PaidEventAnalytics,
) : ConversionRepository {

    /**
     * The emitted true only means Play access was checked. Each conversion starts in its own
     * subscription inside doOnNext and runs on Schedulers.single(), so its outcome never reaches
     * this stream. Example: loggedIn = false with handleFakeUsers = false emits false without
     * querying Play.
     */
    override fun tryCreateExternalConversion(loggedIn: Boolean): Observable<Boolean> =
        if (loggedIn || configuration.handleFakeUsers) {
            playAccessVerifier
                .hasAccess()
                .doOnNext { subscriptions ->
                    subscriptions.forEach { subscription ->
                        executeExternalConversionOnActiveSubscriptions(subscription)
                    }
                }.map { true }
        } else Observable.just(false)

    /**
     * Requires ACTIVE status plus a non-empty sku and termId. The sku keys the stored per-user
     * results and the termId is sent with the conversion. Anything else is only logged.
     */
    private fun executeExternalConversionOnActiveSubscriptions(subscriptionResult: SubscriptionResult) {
        if (subscriptionResult.subscriptionStatus == SubscriptionStatus.ACTIVE
            && !subscriptionResult.sku.isNullOrEmpty() && !subscriptionResult.termId.isNullOrEmpty()) {
            // The returned Disposable is not kept. Any exception thrown while sending becomes
            // onError and is only logged by the second callback.
            executeExternalConversionOnSubscription(subscriptionResult)
                .subscribeOn(Schedulers.single())
                .subscribe({
                    RingLogger.info("Execute external conversion called: ${it.sku}", logCategory)
                }) { error ->
                    RingLogger.error("Execute external conversion called exception ${error.message}", logCategory)
                }
        } else {
            RingLogger.info("Execute external conversion skip. No sku or termId in SubscriptionResult", logCategory)
        }
    }

    private fun executeExternalConversionOnSubscription(subscription: SubscriptionResult): Observable<SubscriptionResult> {
        RingLogger.info("External conversion: isActive - ${subscription.isActive}, isLogged - ${this.isLogged()}", logCategory)
        // Observable.just with doOnNext defers the send until subscription. The work then runs on
        // the caller's chosen scheduler, and exceptions turn into onError instead of propagating.
        return Observable.just(subscription)
            .doOnNext { newSubscriptionResult ->
                sendOnlyNewAndActiveConversionForLoggedInUser(newSubscriptionResult)
            }
    }

    private fun sendOnlyNewAndActiveConversionForLoggedInUser(newSubscriptionResult: SubscriptionResult) {
        // Besides isActive, this checks the login/fake-user setting and the stored error flag.
        if (ignoreSendingConversion(newSubscriptionResult)) {
            RingLogger.info(
                "Ignore sending conversion call, isActive: ${newSubscriptionResult.isActive}, isLogged: ${this.isLogged()}x",
                logCategory
            )
        } else {
            val termId = newSubscriptionResult.termId
            val json = newSubscriptionResult.originalJson
            // Both termId and originalJson must be non-empty. Otherwise the failure is logged and
            // reported to Firebase, with the text "Null json" sent when the payload is null.
            if (!termId.isNullOrEmpty() && !json.isNullOrEmpty()) {
                newSubscriptionResult.apply {
                    this.termId = termId
                    // The label selects the manager's isLogged(), because inside apply the
                    // receiver is the SubscriptionResult.
                    if (this@ConversionRepositoryManager.isLogged()) {
                        sendConversionForLoggedUsers(newSubscriptionResult, termId, json)
                    } else {
                        sendConversionForNotLoggedUsers(newSubscriptionResult, termId, json)
                    }
                }
            } else {
                RingLogger.error("Can't send conversion termId is $termId", logCategory)
                sendToFirebase(
                    ExternalConversionError(
                        errorMessage = "Can't send conversion termId is $termId",
                        response = json ?: "Null json"
                    )
                )
            }
        }
    }

    /**
     * For a visitor who is not logged in: with no saved converted user, the conversion is sent
     * under the fake identity. A saved real user is compared against its stored result for this
     * sku. A saved fake user goes through sendOnlyNewSubscription.
     */
    private fun sendConversionForNotLoggedUsers(
        newSubscriptionResult: SubscriptionResult,
        termId: String,
        json: String
    ) {
        val savedConvertedUser = getSavedConvertedUser()
        if (savedConvertedUser == null) {
            RingLogger.info("No converter user saved. Send conversion for not logged fake user.", logCategory)
            conversionApiClient.sendConversion(
                newSubscription = newSubscriptionResult,
                activeTermId = termId,
                originalJson = json,
                user = this.getFakeUser()
            )
        } else {
            if (!savedConvertedUser.isFake) {
                if (newSubscriptionResult.isTheSame(
                        preferences.readConversionSubscriptionResult(
                            userId = savedConvertedUser.identifier,
                            sku = newSubscriptionResult.sku
                        )
                    )
                ) {
                    RingLogger.info("Ignore sending conversion call. Conversion already sent for this user", logCategory)
                } else {
                    conversionApiClient.sendConversion(
                        newSubscription = newSubscriptionResult,
                        activeTermId = termId,
                        originalJson = json,
                        user = this.getFakeUser()
                    )
                }
            } else {
                sendOnlyNewSubscription(newSubscriptionResult, termId, json, savedConvertedUser)
            }
        }
    }

    /**
     * For a logged-in account: with no saved converted user, the conversion is sent under the
     * account. A saved fake user is migrated by changeFakeUserToReal, and a saved real user is
     * checked against its own stored result.
     */
    private fun sendConversionForLoggedUsers(
        newSubscriptionResult: SubscriptionResult,
        termId: String,
        json: String
    ) {
        val savedConvertedUser = getSavedConvertedUser()
        val accountUser = getLoggedUser()
        RingLogger.info(
            "Send conversion for logged users, saved converted user: $savedConvertedUser, logged user: $accountUser",
            logCategory
        )
        if (savedConvertedUser == null) {
            conversionApiClient.sendConversion(
                newSubscription = newSubscriptionResult,
                activeTermId = termId,
                originalJson = json,
                user = accountUser
            )
        } else {
            if (savedConvertedUser.isFake) {
                changeFakeUserToReal(newSubscriptionResult, accountUser, termId, json)
            } else {
                sendOnlyNewSubscription(newSubscriptionResult, termId, json, savedConvertedUser)
            }
        }
    }

    // Moves the conversion made for the fake (not logged) user over to the logged account user.
    @Suppress("LongMethod")
    private fun changeFakeUserToReal(
        newSubscriptionResult: SubscriptionResult,
        accountUser: User,
        termId: String,
        json: String
    ) {
        // Returns without sending or migrating anything when the Piano configuration behind
        // ReplaceUserApi is not set up.
        if (replaceUserApi.pianoConfiguration.noConfigured()) return
        val fakeUser = getFakeUser()
        // The fake user's stored result for this sku holds assignedUser, whose authData the
        // replacement call needs. Without it there is nothing to replace.
        val subscriptionResultFake = preferences.readConversionSubscriptionResult(
            userId = fakeUser.identifier,
            sku = newSubscriptionResult.sku
        )
        // Credentials of the logged account, passed as the target of the replacement.
        val userAuthData = UserAuthData(
            accessToken = accountUser.accessToken,
            clientId = accountUser.clientId,
            userRef = accountUser.userRef
        )
        val assignedUser = subscriptionResultFake?.assignedUser
        RingLogger.info("Change fake user: $fakeUser to real user: $accountUser", logCategory)
        if (assignedUser != null) {
            // This is a blocking call that returns its response directly, so it runs on the
            // single-scheduler thread that processes this subscription.
            val replaceUserResponse = replaceUserApi.replaceFakeUser(
                fakeUserData = assignedUser.authData,
                newAccountData = userAuthData
            )
            val success = replaceUserResponse.success
            if (success != null) {
                when (success.replaceUserResponseStatus) {
                    // On REPLACED no new conversion is posted. The analytics event is sent and the
                    // subscription is recorded for the account user.
                    ReplaceUserResponseStatus.REPLACED -> {
                        paidEventAnalytics.sendPaidEvent(PaidEvent.UserIdReplacementEvent(fakeUser, accountUser))
                        conversionApiClient.saveConvertedSubscription(
                            newSubscription = newSubscriptionResult,
                            user = accountUser
                        )
                    }
                    // On DELETED the fake user's stored result is read before sending. Its
                    // conversionId can then be reported next to the one stored for the account
                    // after a successful send.
                    ReplaceUserResponseStatus.DELETED -> {
                        val subscriptionResultUser = preferences.readConversionSubscriptionResult(
                            userId = fakeUser.identifier,
                            sku = newSubscriptionResult.sku
                        )
                        val sent = conversionApiClient.sendConversion(
                            newSubscription = newSubscriptionResult,
                            activeTermId = termId,
                            originalJson = json,
                            user = accountUser,
                            false
                        )
                        // The analytics event is sent only when sendConversion returns true. The
                        // account's conversionId is then read back from preferences.
                        if (sent) {
                            val newSubscriptionResultForLoggedUser = preferences.readConversionSubscriptionResult(
                                userId = accountUser.identifier,
                                sku = newSubscriptionResult.sku
                            )
                            paidEventAnalytics.sendPaidEvent(
                                PaidEvent.UserIdReplacementEvent(
                                    fakeUser = fakeUser,
                                    realUser = accountUser,
                                    fakeUserConversionId = subscriptionResultUser?.conversionId,
                                    realUserConversionId = newSubscriptionResultForLoggedUser?.conversionId
                                )
                            )
                        }
                    }
                }
            } else {
                // With no success body, the failure is logged and reported to Firebase with termId
                // and the fake uid and email. The error flag is then saved, which
                // ignoreSendingConversion checks through hasConversionError on later calls.
                RingLogger.error("Replace user conversion error: ${replaceUserResponse.error?.error}", logCategory)
                val message = "Can't replace user $termId ${fakeUser.identifier} ${fakeUser.email}"
                sendToFirebase(ExternalConversionError(message, json))
                preferences.saveConversionError()
            }
        } else {
            // With no assignedUser, nothing can be replaced, so the conversion is sent straight to
            // the account user.
            RingLogger.error("Replace user conversion error: fakeUserAuthData is null. Not assigned user", logCategory)
            conversionApiClient.sendConversion(
                newSubscription = newSubscriptionResult,
                activeTermId = termId,
                originalJson = json,
                user = accountUser,
                false
            )
        }
    }

    /**
     * True when the subscription is inactive, when nobody is logged in and fake users are off, or
     * when a conversion error was stored. Example: logged in, active and no error gives false, so
     * sending goes ahead.
     */
    private fun ignoreSendingConversion(subscriptionResult: SubscriptionResult): Boolean {
        return !subscriptionResult.isActive ||
                (!this@ConversionRepositoryManager.isLogged() && !configuration.handleFakeUsers) ||
                preferences.hasConversionError()
    }

    private fun sendOnlyNewSubscription(
        newSubscription: SubscriptionResult,
        activeTermId: String,
        activeSubscriptionJson: String,
        user: User
    ) {
        // A conversion is sent only when the result stored for this user and sku is not the same
        // as the new one. What counts as the same is decided by isTheSame.
        if (newSubscription.isTheSame(
                preferences.readConversionSubscriptionResult(
                    userId = user.identifier,
                    sku = newSubscription.sku
                )
            )
        ) {
            RingLogger.info("Ignore sending conversion call. Conversion already sent for this user", logCategory)
        } else {
            conversionApiClient.sendConversion(
                newSubscription = newSubscription,
                activeTermId = activeTermId,
                originalJson = activeSubscriptionJson,
                user = user,
            )
        }
    }

    /**
     * Builds the real account identity from PaywallAccount. A null email becomes an empty string
     * in both the User and its ref token.
     */
    private fun getLoggedUser(): User {
        val userRefToken = createRefToken(
            uid = account.userId.toString(),
            email = account.email.orEmpty()
        )
        return User(
            identifier = account.userId.toString(),
            email = account.email.orEmpty(),
            accessToken = account.accessToken.orEmpty(),
            userRef = userRefToken,
            clientId = account.clientId,
            isFake = false
        )
    }

    /**
     * The fake identity is generated once and persisted, so later calls return the same uid and
     * email. If either saved value is missing or empty, both are regenerated and saved, and the
     * email is built from the new uid.
     */
    private fun getFakeUser(): User {
        val fakePianoUid: String
        val fakePianoEmail: String
        val savedUid = preferences.readFakeUserUid()
        val savedEmail = preferences.readFakeUserEmail()
        if (savedUid.isNullOrEmpty() || savedEmail.isNullOrEmpty()) {
            fakePianoUid = EmailBuilder().buildRandom(21)
            fakePianoEmail = EmailBuilder().buildFakeEmailFromUid(fakePianoUid)
            preferences.saveFakeUserUid(fakePianoUid)
            preferences.saveFakeUserEmail(fakePianoEmail)
        } else {
            fakePianoUid = savedUid
            fakePianoEmail = savedEmail
        }
        val userRefToken = createRefToken(
            uid = fakePianoUid,
            email = fakePianoEmail
        )
        // accessToken is left empty for the fake user; clientId is still taken from the account.
        return User(
            identifier = fakePianoUid,
            email = fakePianoEmail,
            accessToken = "",
            userRef = userRefToken,
            clientId = account.clientId,
            isFake = true
        )
    }

    /**
     * Returns null unless both uid and email are saved. Whether the user counts as fake is decided
     * from the email by EmailBuilder.isFakeEmail.
     */
    private fun getSavedConvertedUser(): User? {
        val savedUid = preferences.readConvertedUserUid()
        val savedEmail = preferences.readConvertedUserEmail()
        if (savedEmail.isNullOrEmpty() || savedUid.isNullOrEmpty()) return null
        val userRefToken = createRefToken(
            uid = savedUid,
            email = savedEmail
        )
        return User(
            identifier = savedUid,
            email = savedEmail,
            accessToken = "",
            userRef = userRefToken,
            clientId = account.clientId,
            isFake = EmailBuilder.isFakeEmail(savedEmail)
        )
    }

    /**
     * Without a private key the ref token is an empty string and a message is logged. Callers
     * still build a User with it.
     */
    private fun createRefToken(uid: String, email: String): String =
        if (configuration.privateKey.isEmpty()) {
            RingLogger.info("Private key is empty when create ref token", logCategory)
            ""
        } else {
            PianoRefToken(configuration.privateKey)
                .mapToken(uid, email)
        }

    /**
     * All three conditions must hold. Example: the caller passes loggedIn = true but
     * account.userId is 0. tryCreateExternalConversion still queries Play, yet here the user
     * counts as not logged. Sending is then skipped, unless handleFakeUsers is set, in which case
     * it goes through the fake-user branch.
     */
    private fun isLogged(): Boolean =
        account.isLogged && account.userId != 0L
                && account.email != null
}
