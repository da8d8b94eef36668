/*
 * Wraps one optional video format, null when that entry is absent.
 */
package com.evrolio.player.internal.data

internal data class FormatModel(
    val wideo: VideoFormatModel?
)
