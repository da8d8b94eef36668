/*
 * Builds the backward and forward skip buttons for a media session. Each button carries a custom
 * SessionCommand whose action string equals its display name and whose extras Bundle is empty. A
 * session callback has to recognise "BACKWARD" or "FORWARD" to act on a press.
 */
package com.evrolio.audioplayer.internal.service

import android.os.Bundle

import androidx.media3.session.CommandButton
import androidx.media3.session.SessionCommand

import app.resources2.DrawableIds

object MediaCommandButtons {

    /**
     * When the flag is true, the notification variant of the icon is used, otherwise the plain
     * icon. A new button is built on every call.
     */
    fun commandBackward(shouldUseIconWithPadding: Boolean): CommandButton {
        return CommandButton.Builder()
            .setDisplayName("BACKWARD")
            .setSessionCommand(
                SessionCommand(
                    "BACKWARD",
                    Bundle()
                )
            )
            .setIconResId(
                if(shouldUseIconWithPadding) DrawableIds.audioplayer_ic_backward_notification else DrawableIds.audioplayer_ic_backward
            )
            .build()
    }

    /**
     * Mirrors commandBackward, using the forward action string and the forward icons.
     */
    fun commandForward(shouldUseIconWithPadding: Boolean): CommandButton {
        return CommandButton.Builder()
            .setDisplayName("FORWARD")
            .setSessionCommand(
                SessionCommand(
                    "FORWARD",
                    Bundle()
                )
            )
            .setIconResId(
                if(shouldUseIconWithPadding) DrawableIds.audioplayer_ic_forward_notification else DrawableIds.audioplayer_ic_forward
            )
            .build()
    }
}
