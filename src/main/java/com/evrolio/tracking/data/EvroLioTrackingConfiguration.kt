package com.evrolio.tracking.data

/**
 * Settings of one tracked application: the tenant and API key that identify it at the collector,
 * the root of its structure paths and its default advertisement area and site.
 */
class EvroLioTrackingConfiguration(
    contentApiTenantId: String,
    contentApiKey: String,
    val trackingAppRootPath: String,
    val defaultStructurePath: List<String>,
    trackingAdsArea: String,
    val trackingAdsSite: String
) {
    val tenantId: String = contentApiTenantId
    val apiKey: String = contentApiKey
    val applicationDefaultAdvertisementArea: String = trackingAdsArea
}
