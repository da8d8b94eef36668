/*
 * Shows content in a dialog stretched over the whole activity window, sliding it up from the
 * bottom while isVisible is true and sliding it down again before the dialog goes away.
 * FullScreenLayout holds the showAnimatedDialog flag that keeps the Dialog composed.
 * AnimatedContainer receives that flag and clears it once its animated content leaves composition
 * or the offset check matches. So the dialog outlasts isVisible by the length of the exit
 * animation.
 */
package com.evrolio.audioplayer.internal.ui.common

import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.roundToInt

/**
 * Fullscreen Layout:
 * done for providing animations and gesture handling and also deliver special layout for transparent background
 *
 */
@Composable
fun FullScreenLayout(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    val showAnimatedDialog = remember { mutableStateOf(false) }
    // the dialog is shown once the layout becomes visible; it is hidden again when the content leaves
    LaunchedEffect(isVisible) {
        if (isVisible) {
            showAnimatedDialog.value = true
        }
    }
    if (showAnimatedDialog.value) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                usePlatformDefaultWidth = true,
                decorFitsSystemWindows = false
            )
        ) {
            val activityWindow = getActivityWindow()
            val dialogWindow = getDialogWindow()
            // The cast throws if the Compose view's parent is not a View; this parent is resized
            // in the side effect below.
            val parentView = LocalView.current.parent as View

            // stretch the dialog window over the whole activity window
            SideEffect {
                // SideEffect runs after every composition of the dialog content that succeeds, so
                // these attributes are applied again each time. If either window is null, the
                // dialog keeps its default size.
                if (activityWindow != null && dialogWindow != null) {
                    val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
                    params.copyFrom(activityWindow.attributes)
                    // The copied activity attributes would otherwise carry the activity's window
                    // type, so the dialog's own type is put back.
                    params.type = dialogWindow.attributes.type
                    params.alpha = 0.99f
                    dialogWindow.attributes = params
                    // Uses the decor view's pixel size at the moment the side effect runs.
                    parentView.layoutParams =
                        FrameLayout.LayoutParams(
                            activityWindow.decorView.width,
                            activityWindow.decorView.height
                        )

                }
            }

            AnimatedContainer(isVisible, content, showAnimatedDialog, onDismissRequest)
        }
    }
}

@Composable
private fun AnimatedContainer(
    isVisible: Boolean,
    content: @Composable () -> Unit,
    showAnimatedDialog: MutableState<Boolean>,
    onDismissRequest: () -> Unit
) {
    val offset = remember { mutableStateOf(IntOffset.Zero) }
    val height = remember { mutableFloatStateOf(0f) }
    // Follows offset with the default animation spec. Offset starts at IntOffset.Zero.
    val animatedOffset by animateIntOffsetAsState(offset.value)
    var backgroundDimFromOffset by remember {
        mutableFloatStateOf(0.5f)
    }

    // content moved fully out of the screen
    if (animatedOffset.y > 0 && animatedOffset.y == height.floatValue.roundToInt()) {
        // This runs during composition, so the check is made on every recomposition of this
        // container.
        showAnimatedDialog.value = false
        onDismissRequest()
    }
    // swipeToDismiss reports a vertical offset y. The dim value is 0.5 at y = 0 and falls linearly
    // to 0 at y = height. For example, height 1000 and y 200 give (800 × 0.5) / 1000 = 0.4. A
    // finished swipe calls onDismissRequest directly.
    Box(
        Modifier
            .fillMaxSize()
            .onGloballyPositioned {
                // The measured pixel height is the divisor for the dim value and the target of the
                // dismissal check.
                height.floatValue = it.size.height.toFloat()
            }
            .swipeToDismiss(
                onOffsetChange = { y ->
                    backgroundDimFromOffset =
                        ((height.floatValue - y) * 0.5 / height.floatValue).toFloat()
                },
                onDismissed = {
                    onDismissRequest()
                }),
        contentAlignment = Alignment.Center
    ) {
        // animateIn starts false and turns true after the first composition, so AnimatedVisibility
        // plays its enter slide instead of appearing in place.
        var animateIn by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            animateIn = true
        }
        // Entering starts one full content height below. Exit ends at height + height / 20, so
        // 1000 px moves 1050 px, past the bottom edge.
        AnimatedVisibility(visible = animateIn && isVisible,
            enter = slideInVertically(
                initialOffsetY = {
                    it
                }
            ),
            exit = slideOutVertically(
                targetOffsetY = {
                    it + (it / 20)
                }
            )) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                content.invoke()
            }
            // AnimatedVisibility drops its content once the exit transition finishes. Disposing
            // then clears the flag, so FullScreenLayout removes the Dialog only after the
            // slide-out.
            DisposableEffect(Unit) {
                onDispose {
                    showAnimatedDialog.value = false
                }
            }
        }
    }
}
