package pl.lordator.android.lib.apptemplate.internal.util

import android.content.Context
import io.branch.referral.BranchUtil

/**
 * Facts about the installed app that screens check at run time.
 */
object AppInfo {

    /**
     * Branch is set up only when the app ships a Branch key (manifest meta-data or branch.json).
     */
    @JvmStatic
    fun isBranchEnabled(context: Context): Boolean = !BranchUtil.readBranchKey(context).isNullOrEmpty()
}
