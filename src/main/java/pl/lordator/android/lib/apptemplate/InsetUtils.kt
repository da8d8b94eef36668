/*
 * Extension helpers that install a window-insets listener on a nullable view and turn system-bar
 * insets, or keyboard insets, into padding or a top margin. A null receiver does nothing. Each
 * listener returns the insets it received without consuming them. Each call replaces any listener
 * already set on that view, so only the last helper applied to a view stays active.
 */
package pl.lordator.android.lib.apptemplate

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View?.applyTopInsetPadding() {
    this?.run {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
            topInsetPaddingListener(view, windowInsets)
        }
    }
}

fun View?.applyBottomInsetPadding(handleKeyboard: Boolean = false) {
    this?.run {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
            bottomInsetPaddingListener(handleKeyboard, view, windowInsets)
        }
    }
}

fun View?.applyTopInsetMargin(layoutParams: ViewGroup.MarginLayoutParams) {
    this?.run {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
            topInsetMarginListener(layoutParams, view, windowInsets)
        }
    }
}

private fun topInsetPaddingListener(
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat = windowInsets.apply {
    // The left, right and bottom padding are overwritten with 0, so any padding set in the layout
    // is lost.
    view.setPadding(
        0,
        getInsets(WindowInsetsCompat.Type.systemBars()).top,
        0,
        0,
    )
}

private fun topInsetMarginListener(
    layoutParams: ViewGroup.MarginLayoutParams,
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat = windowInsets.apply {
    // Mutates the caller's params object and reassigns it so the view is laid out again; a 24 px
    // status bar gives topMargin 24.
    layoutParams.topMargin = getInsets(WindowInsetsCompat.Type.systemBars()).top
    view.layoutParams = layoutParams
}

private fun bottomInsetPaddingListener(
    handleKeyboard: Boolean,
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat =
    windowInsets.apply {
        view.setPadding(
            0,
            0,
            0,
            when {
                // While the keyboard is shown, its bottom inset replaces the system-bar inset. For
                // example, a keyboard inset of 800 with a 48 px navigation bar gives 800 of
                // padding.
                handleKeyboard && isVisible(WindowInsetsCompat.Type.ime()) -> getInsets(WindowInsetsCompat.Type.ime()).bottom
                else -> getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            }
        )
    }
