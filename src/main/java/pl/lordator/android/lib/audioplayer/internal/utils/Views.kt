package pl.lordator.android.lib.audioplayer.internal.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.view.children
import pl.lordator.android.lib.audioplayer.AudioPlayerView

private const val IN_ANIMATION_DURATION_MS = 300L

internal fun View.containsAudioPlayerView(): Boolean = getAudioPlayerView() != null

/** This view if it is the player, else the first player found among its descendants */
internal fun View.getAudioPlayerView(): AudioPlayerView? = when (this) {
    is AudioPlayerView -> this
    is ViewGroup -> children.firstNotNullOfOrNull { it.getAudioPlayerView() }
    else -> null
}

/** Slides the view in from below; [onEnd] runs when the animation has finished */
internal fun View.startInAnimation(onEnd: () -> Unit) {
    val animation = TranslateAnimation(0f, 0f, height.toFloat(), 0f).apply {
        duration = IN_ANIMATION_DURATION_MS
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = Unit
            override fun onAnimationRepeat(animation: Animation) = Unit
            override fun onAnimationEnd(animation: Animation) = onEnd()
        })
    }
    startAnimation(animation)
}
