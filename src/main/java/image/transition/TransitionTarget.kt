package image.transition

import android.graphics.drawable.Drawable
import coil.target.Target

/**
 * 表示将被加载图像转换的目标的接口。
 */
interface TransitionTarget : Target {

    /** The current drawable on the target, if any. */
    val drawable: Drawable?

}
