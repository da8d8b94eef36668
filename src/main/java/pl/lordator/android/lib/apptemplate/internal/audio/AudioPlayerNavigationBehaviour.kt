/*
 * Coordinator-layout behaviour that keeps scrolling content clear of the audio player. A view
 * counts as a dependency if it is the player container or a view group with a child. In that view
 * it looks for the view with id audioPlayer and uses that view's height. The content's bottom
 * padding is set to that height, and the container's top padding to 70% of it. Nested scrolls
 * start only on the vertical axis.
 */
package pl.lordator.android.lib.apptemplate.internal.audio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.allViews

import com.google.android.material.appbar.AppBarLayout

import pl.lordator.android.lib.apptemplate.R

internal class AudioPlayerNavigationBehaviour(
    context: Context,
    attrs: AttributeSet
) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

    private fun getAudioPlayerView(view: View): View? {
        return when {
            view.id == R.id.audioPlayerContainer -> view
            // Any other view group has its first child used as the container, while an empty group
            // yields null and so is not a dependency.
            view is ViewGroup -> view.getChildAt(0)
            else -> null
        }
    }

    private fun setBottomPadding(child: View, playerViewHeight: Int) {
        child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, playerViewHeight)
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return super.layoutDependsOn(parent, child, dependency) || getAudioPlayerView(dependency) != null
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        getAudioPlayerView(dependency)?.let { container ->
            container.allViews.firstOrNull { it.id == R.id.audioPlayer }?.let { view ->
                val playerViewHeight = view.height
                // Reserve room for the player below the content and offset the player container
                setBottomPadding(child, playerViewHeight)
                // For example, a 200 px player gives the container 140 px of top padding, and the
                // Int conversion drops any fraction.
                container.setPadding(0, (playerViewHeight * 0.7).toInt(), 0, 0)
            }
        }
        return super.onDependentViewChanged(parent, child, dependency)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }
}
