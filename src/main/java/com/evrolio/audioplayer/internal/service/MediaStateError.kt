/*
 * Holds an error's category, its numeric code and an optional message.
 */
package com.evrolio.audioplayer.internal.service

data class MediaStateError(val type: MediaStateErrorType, val code: Int, val message: String?)
