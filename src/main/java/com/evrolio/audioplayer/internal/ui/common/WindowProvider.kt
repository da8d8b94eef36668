/*
 * Finds the Android Window behind the current Compose view: either the hosting activity's window
 * or, inside a dialog, the dialog's own window.
 */
package com.evrolio.audioplayer.internal.ui.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

private fun findWindowFromContext(context: Context): Window? {
    var currentContext = context
    // Unwraps layers of ContextWrapper until an Activity is reached; a context that is neither
    // ends the search with null.
    while (currentContext !is Activity) {
        if (currentContext is ContextWrapper) {
            currentContext = currentContext.baseContext
        } else {
            return null
        }
    }
    return currentContext.window
}

@Composable
internal fun getActivityWindow(): Window? {
    val context = LocalView.current.context
    return findWindowFromContext(context)
}

@Composable
internal fun getDialogWindow(): Window? {
    val view = LocalView.current
    return (view.parent as? DialogWindowProvider)?.window
}
