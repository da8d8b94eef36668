package com.evrolio.audioplayer.internal.service

import android.content.Context

/**
 * The host application's label, used as the default artist of queued media items.
 */
internal object ApplicationNameProvider {
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
