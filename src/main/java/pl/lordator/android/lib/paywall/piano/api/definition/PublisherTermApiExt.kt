@file:JvmName("PublisherTermApiKt")

package pl.lordator.android.lib.paywall.piano.api.definition

import pl.lordator.android.lib.paywall.piano.model.Term

/**
 * It Executes [list] api call, and return terms list
 * @return list of [Term]
 */
internal fun PublisherTermApi.executeGetList(): List<Term>? =
    list().execute().body()?.terms
