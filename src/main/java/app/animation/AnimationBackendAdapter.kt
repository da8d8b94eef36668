/*
 * Answers each AnimationInformation query by casting the wrapped backend to AnimationFrameInfo and
 * reading the matching value, so nothing is cached and every call sees the backend's current
 * state.
 */
package app.animation

import backend.AnimationBackend
import frameinfo.AnimationFrameInfo
import information.AnimationInformation

// Exposes the frame and loop information of an animation backend.
class AnimationBackendAdapter(private val backend: AnimationBackend): AnimationInformation {
    /**
     * Precondition for every method here: the backend must also implement AnimationFrameInfo, or
     * the cast throws ClassCastException.
     */
    override fun height(): Int {
        return (backend as AnimationFrameInfo).height
    }

    override fun width(): Int {
        return (backend as AnimationFrameInfo).width
    }

    override fun getFrameCount(): Int {
        return (backend as AnimationFrameInfo).frameCount
    }

    override fun getFrameDurationMs(frameNumber: Int): Int {
        return (backend as AnimationFrameInfo).getDurationMsForFrame(frameNumber)
    }

    override fun getLoopCount(): Int {
        return (backend as AnimationFrameInfo).loopCount
    }

    override fun getLoopDurationMs(): Int {
        return (backend as AnimationFrameInfo).durationMs
    }

}
