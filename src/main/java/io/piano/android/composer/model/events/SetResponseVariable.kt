package io.piano.android.composer.model.events

import app.user.segment.SegmentState
import com.squareup.moshi.JsonClass

/**
 * @param responseVariables Key-value map for setting custom response variables
 */
@JsonClass(generateAdapter = true)
internal data class SetResponseVariable(
    val responseVariables: Map<String, Any>
): SegmentState(
    condition = null
)
