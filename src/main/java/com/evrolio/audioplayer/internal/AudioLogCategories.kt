/*
 * Holds two custom RingLogCategory instances, labelled Audio and Analytics, for use as log
 * categories.
 */
package com.evrolio.audioplayer.internal

import com.evrolio.logger.RingLogCategory

internal object AudioLogCategories {

    val AUDIO_LOG_CATEGORY = RingLogCategory.CUSTOM("Audio")

    val ANALYTICS_LOG_CATEGORY = RingLogCategory.CUSTOM("Analytics")

}
