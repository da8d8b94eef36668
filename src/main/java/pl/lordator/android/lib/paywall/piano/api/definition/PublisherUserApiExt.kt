/*
 * Runs the access-list call synchronously and hands the result to parse to produce subscription
 * statuses.
 */
@file:JvmName("PublisherUserApiKt")

package pl.lordator.android.lib.paywall.piano.api.definition

import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.model.parse

/**
 * userId is sent as its decimal string, and the body goes to parse without a null check, so parse
 * receives null when there is no body.
 */
internal fun PublisherUserApi.executeAccessCheck(userId: Long, crossApp: Boolean, resourcesIds: List<String>): List<SubscriptionStatus> =
    accessCheck(userId.toString(), crossApp).execute().body().parse(resourcesIds)
