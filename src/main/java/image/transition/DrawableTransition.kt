/*
 * Sets an image result's drawable straight on the target with no animation: success results go to
 * onSuccess and error results go to onError. Its Factory builds one such transition for each
 * target and result, and Transition2 uses it as the default factory.
 */
package image.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

/**
 * Implementation of [Transition2] which sets the result's drawable on the [TransitionTarget].
 */
class DrawableTransition(
    private val target: TransitionTarget,
    private val result: ImageResult
) : Transition2 {

    override fun transition() {
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    class Factory : Transition2.TransitionFactory {

        override fun create(target: TransitionTarget, result: ImageResult): Transition2 {
            return DrawableTransition(target, result)
        }

        /**
         * Factory holds no state, so any two Factory instances count as equal.
         */
        override fun equals(other: Any?) = other is Factory

        override fun hashCode() = javaClass.hashCode()
    }
}
