/*
 * Opens the Play Store subscription management page for a given SKU and package with an
 * ACTION_VIEW intent on an https URL. If no activity can handle that intent, it shows a long toast
 * instead of throwing.
 */
package pl.lordator.android.lib.apptemplate.internal

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import pl.lordator.android.lib.apptemplate.R

/**
 * Additional class for subscription related utility methods.
 */
internal object GooglePlaySubscriptions {

    @JvmStatic
    fun open(context: Context, packageName : String, sku: String) {
        // Both values go straight into the query, for example sku "premium" and package "a.b" give
        // subscriptions?sku=premium&package=a.b.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/account/subscriptions?sku=$sku&package=$packageName")
        )
        try {
            context.startActivity(intent)
        }catch (e: ActivityNotFoundException){
            Toast.makeText(context, R.string.app_template_error_no_google_play, Toast.LENGTH_LONG).show()
        }
    }
}
