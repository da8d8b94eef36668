package image.transition

import androidx.annotation.MainThread
import coil.request.ImageResult

/**
 * 表示一种图像加载包含如何将其结果设置为一个目标的过渡。接口。
 */
interface Transition2 {

    /** 转换给定的目标。应该调用主线程。*/
    @MainThread
    fun transition()

    /**
     * 创建 [Transition2] 的接口.
     * 返回 [Transition2] 的实例。
     */
    fun interface TransitionFactory {
        /**
         * 为给定的目标和结果创建 [Transition2]
         */
        fun create(target: TransitionTarget, result: ImageResult): Transition2

        // Sets result drawables directly; CrossfadeTransition.Factory falls back to it for
        // failures and memory-cache hits.
        companion object {
            /** Default [Transition2] factory. */
            @JvmField
            val defaultFactory: TransitionFactory = DrawableTransition.Factory()
        }
    }
}
