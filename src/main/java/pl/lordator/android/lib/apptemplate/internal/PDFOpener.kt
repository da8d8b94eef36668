/*
 * Tries to hand a URL to an external PDF viewer, and calls the caller's fallback with the same URL
 * whenever it will not or cannot. The URL must end in .pdf and be non-empty, and the
 * package-manager query in hasAppSupportingPDF must return at least one activity. Otherwise all
 * three check results are logged and the fallback runs. An ActivityNotFoundException during launch
 * is logged and also leads to the fallback.
 */
package pl.lordator.android.lib.apptemplate.internal

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log

internal object PDFOpener {
    private const val CONTENT_TYPE = "application/pdf"
    private const val PDF_EXTENSION = ".pdf"
    private const val TAG = "PDFOpener"

    private fun hasAppSupportingPDF(activity: Activity): Boolean {
        val pm: PackageManager = activity.packageManager
        val x = pm.queryIntentActivities(activity.intent, 0)
        return x.isNotEmpty()
    }

    /**
     * The suffix check is case-sensitive, so "doc.pdf" passes, while "doc.PDF" and "doc.pdf?x=1"
     * do not.
     */
    private fun isPDF(url: String): Boolean = url.endsWith(PDF_EXTENSION)

    @JvmStatic
    fun openPDF(activity: Activity, url: String, fallback: (String) -> Unit) {
        val isNotPdf = !isPDF(url)
        val isEmptyUrl = url.isEmpty()
        val hasNoAppSupportingPDF = !hasAppSupportingPDF(activity)
        if (isNotPdf || isEmptyUrl || hasNoAppSupportingPDF) {
            Log.i(
                TAG,
                "PDF won't be opened - url without pdf: $isNotPdf, empty url: $isEmptyUrl, no app for PDFs: $hasNoAppSupportingPDF."
            )
            fallback(url)
        } else {
            try {
                with(Intent(Intent.ACTION_VIEW)){
                    // Data and MIME type are set in one call because setData on its own clears a
                    // previously set type.
                    setDataAndType((Uri.parse(url)), CONTENT_TYPE)
                    activity.startActivity(this)
                }
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, e.message.toString())
                fallback(url)
            }
        }
    }
}
