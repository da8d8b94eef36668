/*
 * Shows a Cast route button when the device is not a leanback (TV) device and Google Play services
 * reports SUCCESS. A MediaRouteButton is wrapped through AndroidView: the factory creates the
 * view, and each update re-tints the chromecast icon and attaches the button to the Cast
 * framework. The icon uses the primary colour while AudioPlayerService.CAST_PLAYER_WORKING is
 * true, otherwise the primary text colour.
 */
package com.evrolio.audioplayer.internal.ui.player.expanded

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.evrolio.audioplayer.internal.service.AudioPlayerService
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import app.resources2.DrawableIds

@Composable
fun PlayerCastView() {

    // The theme colours are turned into ARGB ints here in composition, because the View-side tint
    // call in the update block takes an Int.
    val inactiveColor = AudioPlayerThemeAccessors.colors.primaryTextColor.toArgb()
    val activeColor = AudioPlayerThemeAccessors.colors.primary.toArgb()

    // The availability check runs on every recomposition, using the composition's context.
    if (isCastAvailable(LocalContext.current)) {
        AndroidView(
            factory = { context ->
                MediaRouteButton(context)
            },
            update = { view ->
                val drawable = ContextCompat.getDrawable(view.context, DrawableIds.audioplayer_ic_chromecast)?.apply {
                    // The tint matches the flag's value only at the moment this update block runs.
                    setTint(if (AudioPlayerService.CAST_PLAYER_WORKING) activeColor else inactiveColor)
                }
                view.setRemoteIndicatorDrawable(drawable)
                CastButtonFactory.setUpMediaRouteButton(view.rootView.context, view)
            }
        )
    }
}

/**
 * Returns false on leanback devices, or for any Play services result other than SUCCESS, such as
 * missing or out of date.
 */
private fun isCastAvailable(context: Context): Boolean {
    val leanback = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)

    return !leanback &&
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
