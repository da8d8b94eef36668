/*
 * Opens a URL in a Custom Tab. If no activity can handle it, it falls back to a plain view intent.
 * If that also finds no activity, it shows a short toast instead.
 */
package com.evrolio.audioplayer.internal.ui.player.beta_test

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import app.resources2.StringIds

object BrowserLauncher {

    private fun launchViewIntent(
        context: Context,
        url: String
    ) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (_: ActivityNotFoundException) {
            Toast
                .makeText(
                    context,
                    context.getString(StringIds.no_browser_available),
                    Toast.LENGTH_SHORT
                )
                .show()
        }
    }

    fun openUrlInCustomTabs(
        context: Context,
        url: String
    ) {
        try {
            val intent = CustomTabsIntent.Builder().build()
            // NEW_TASK lets the launch work from a non-activity Context. NO_HISTORY keeps the tab
            // off the back stack once the user leaves it.
            intent.intent
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            launchViewIntent(context = context, url = url)
        }
    }
}
