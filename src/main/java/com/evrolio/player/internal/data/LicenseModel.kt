/*
 * License data; allowedEmmisionDevices, unlike the other fields, is declared non-nullable.
 */
package com.evrolio.player.internal.data

internal data class LicenseModel(
    val name: String?,
    val uuid: String?,
    val allowedDevices: List<String>?,
    val allowedEmmisionDevices: Map<String, Int>
)
