/*
 * Forwards analytics log messages to RingLogger under the ANALYTICS category, mapping each level
 * to the matching RingLogger call.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics

import com.evrolio.logger.RingLogger
import com.evrolio.tracking.listener.LogListener
import pl.lordator.android.lib.apptemplate.AppTemplateLogCategory

class RingLogListener : LogListener {
    /**
     * warn maps to RingLogger.warning, the one level whose name differs.
     */
    override fun warn(message: String) {
        RingLogger.warning(message, AppTemplateLogCategory.ANALYTICS)
    }

    override fun info(message: String) {
        RingLogger.info(message, AppTemplateLogCategory.ANALYTICS)
    }

    override fun error(message: String) {
        RingLogger.error(message, AppTemplateLogCategory.ANALYTICS)
    }

    override fun debug(message: String) {
        RingLogger.debug(message, AppTemplateLogCategory.ANALYTICS)
    }
}
