/*
 * Holds one video's metadata, license and formats; only license is reassignable.
 */
package com.evrolio.player.internal.data

internal class EvroLioVideoModel0(
    val meta: MetaModel? = null,
    var license: LicenseModel? = null,
    val formats: FormatModel? = null
)
