/*
 * Tracer that forwards sections to android.os.Trace, gated by isTracing. Because isTracing returns
 * false, neither Trace call is ever reached.
 */
package app.tracing

import android.os.Trace
import app.tracing.Tracing.Tracer

internal class AndroidTracer : Tracer {

    override fun beginSection(name: String) {
        if (isTracing()) {
            Trace.beginSection(name)
        }
    }

    override fun endSection() {
        if (isTracing()) {
            Trace.endSection()
        }
    }

    // Tracing is always switched off.
    override fun isTracing(): Boolean {
        return false
    }
}
