package pl.lordator.android.lib.user.agent

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * The User-Agent value the app's HTTP clients send through [UserAgentInterceptor]: the package and
 * its version, then the Android release and the device.
 */
object UserAgentInfo {

    @JvmStatic
    fun getInterceptorHeader(context: Context): String {
        val packageName = context.packageName
        val versionName = try {
            context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return "$packageName/${versionName ?: ""} (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"
    }
}
