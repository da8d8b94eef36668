package image.transition

import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

/**
 * Implementation of [Transition2] which uses a [CrossfadeDrawable] to
 * transition between the target's current drawable and the [ImageResult.drawable].
 */
class CrossfadeTransition(
    private val target: TransitionTarget,
    private val result: ImageResult,
    val durationMillis: Int,
    val preferExactIntrinsicSize: Boolean
) : Transition2 {

    init {
        // A zero or negative duration throws IllegalArgumentException at construction.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // Fades from the target's current drawable, which may be null, to the result's drawable.
        // The fifth argument is false only for a success whose placeholder was cached.
        val transitionDrawable = CrossfadeDrawable(
            target.drawable,
            result.drawable,
            result.request.scale,
            durationMillis,
            result !is SuccessResult || !result.isPlaceholderCached,
            preferExactIntrinsicSize
        )

        // The target receives the crossfade drawable, not result.drawable itself.
        when (result) {
            is SuccessResult -> target.onSuccess(transitionDrawable)
            is ErrorResult -> target.onError(transitionDrawable)
        }
    }

    /**
     * A [Transition2.TransitionFactory] that crossfades the current drawable and [ImageResult.drawable]
     * of a [TransitionTarget].
     *
     * @param durationMillis The duration of the crossfade animation in milliseconds.
     * @param preferExactIntrinsicSize Passed on to the [CrossfadeDrawable].
     */
    class Factory constructor(
        private val durationMillis: Int = 100,
        private val preferExactIntrinsicSize: Boolean = false
    ) : Transition2.TransitionFactory {

        init {
            // Checked here too, so a bad duration fails when the factory is built, not on first
            // load.
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, result: ImageResult): Transition2 {
            if (result !is SuccessResult ||
                result.dataSource == DataSource.MEMORY_CACHE
            ) {
                // Non-successful results and memory cache hits are set without a crossfade.
                return Transition2.TransitionFactory.defaultFactory.create(target, result)
            }
            return CrossfadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
        }

        /**
         * Equal factories share duration and size preference, so they create identical
         * transitions.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Factory &&
                durationMillis == other.durationMillis &&
                preferExactIntrinsicSize == other.preferExactIntrinsicSize
        }

        override fun hashCode(): Int {
            // With durationMillis 100 and preferExactIntrinsicSize true: 31 * 100 + 1231 = 4331.
            var result = durationMillis
            result = 31 * result + preferExactIntrinsicSize.hashCode()
            return result
        }
    }
}
