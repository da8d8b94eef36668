/*
 * Keeps the scrolling child's bottom padding clear of the audio player view inside a
 * CoordinatorLayout. The child depends on any sibling containing that view. On each change of that
 * sibling, a hidden player has its animation cleared and sets the padding to zero. A visible
 * player plays its in-animation and afterwards pads the child by the player's core height. The
 * rest of the app-bar scrolling behaviour is left to the superclass.
 */
package pl.lordator.android.lib.audioplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import com.google.android.material.appbar.AppBarLayout

import pl.lordator.android.lib.audioplayer.internal.utils.containsAudioPlayerView
import pl.lordator.android.lib.audioplayer.internal.utils.debug
import pl.lordator.android.lib.audioplayer.internal.utils.getAudioPlayerView
import pl.lordator.android.lib.audioplayer.internal.utils.startInAnimation

/**
 * Custom behavior for view inside [CoordinatorLayout]. It will be size correctly when updated [AudioPlayerView] visibility.
 *
 * ### Limitation
 * [AudioPlayerNavigationBehavior] should be used only for view inside [CoordinatorLayout].
 *
 * ### Example
 * ```
 *    androidx.coordinatorlayout.widget.CoordinatorLayout xmlns:android="http://schemas.android.com/apk/res/android"
 *    xmlns:app="http://schemas.android.com/apk/res-auto"
 *    android:layout_width="match_parent"
 *    android:layout_height="match_parent"
 *
 *    <androidx.core.widget.NestedScrollView
 *    android:layout_width="match_parent"
 *    android:layout_height="wrap_content"
 *    app:layout_behavior="pl.lordator.android.lib.audioplayer.AudioPlayerNavigationBehavior">
 *
 *    </androidx.core.widget.NestedScrollView>
 *
 *
 * ```
 */
class AudioPlayerNavigationBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

  override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
    // Keeping the superclass check lets the child still follow an AppBarLayout as well as the
    // player.
    return super.layoutDependsOn(parent, child, dependency) || dependency.containsAudioPlayerView()
  }

  override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
    val audioPlayerView = dependency.getAudioPlayerView()
    audioPlayerView
      ?.takeIf { !it.isVisible }
      ?.let {
        it.clearAnimation()
        setBottomPadding(child, 0)
      }
    audioPlayerView
      ?.takeIf { it.isVisible }
      ?.apply {
        startInAnimation {
          // Visibility is checked again because the player may have been hidden while the
          // animation ran, which would otherwise leave stale padding.
          if (isVisible) {
            setBottomPadding(child, getAudioPlayerCoreViewHeight())
          }
        }
      }
    return super.onDependentViewChanged(parent, child, dependency)
  }

  override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
    // Only vertical nested scrolls are accepted, whatever the scroll type.
    return axes == ViewCompat.SCROLL_AXIS_VERTICAL
  }

  /**
   * Only the bottom padding is replaced; the other three sides are copied from the view.
   */
  internal fun setBottomPadding(view: View, paddingBottom: Int) {
    debug("Change bottom padding from ${view.paddingBottom} -> $paddingBottom")
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)
  }
}
