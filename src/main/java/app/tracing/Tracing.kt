/*
 * Static entry points that delegate section tracing to a single Tracer, an AndroidTracer created
 * on first access and kept in tracerInstance. noOp holds a NoOpTracer, which implements only the
 * empty TracerMarker interface.
 */
package app.tracing

object Tracing {

    interface TracerMarker

    @JvmStatic
    fun beginSection(name: String) = tracer.beginSection(name)

    @JvmStatic
    fun endSection() = tracer.endSection()

    @JvmStatic
    fun isTracing() = tracer.isTracing()

    interface Tracer {
        fun beginSection(name: String)
        fun endSection()
        fun isTracing(): Boolean
    }

    @JvmField
    val noOp: TracerMarker = NoOpTracer()

    class NoOpTracer : TracerMarker

    private var tracerInstance: Tracer? = null

    // Lazily creates the tracer on first use.
    private val tracer: Tracer
        get() = tracerInstance ?: synchronized(Tracing::class.java) {
            AndroidTracer().also { tracerInstance = it }
        }
}
