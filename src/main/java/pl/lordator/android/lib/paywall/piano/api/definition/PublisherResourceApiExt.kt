/*
 * Fetches the first page of bundle members synchronously and tags the returned resources with the
 * requested bundle id.
 */
@file:JvmName("PublisherResourceApiKt")

package pl.lordator.android.lib.paywall.piano.api.definition

import pl.lordator.android.lib.paywall.piano.model.BundleResources

/**
 * Returns null when the body or its resources list is missing.
 */
internal fun PublisherResourceApi.executeGetBundleMembersResources(bundleResourceId: String): BundleResources? =
    bundleMembers(bundleResourceId).execute().body()?.resources?.let {
        BundleResources(bundleResourceId, it)
    }
