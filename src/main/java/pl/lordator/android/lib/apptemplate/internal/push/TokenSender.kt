package pl.lordator.android.lib.apptemplate.internal.push

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands this device's push token out for support (long press in push settings): a share sheet
 * when an activity is at hand, else a snackbar. A missing token goes to [handler] as an error.
 */
class TokenSender(
    private val pushToken: String?,
    private val pushEnabled: Boolean,
    private val handler: (String) -> Unit
) {

    suspend fun sendTokenInfo(view: View?, activity: FragmentActivity?) {
        if (pushToken.isNullOrEmpty()) {
            handler("Push token is empty, push enabled: $pushEnabled")
        }
        val text = "Push token: ${pushToken.orEmpty()}\nPush enabled: $pushEnabled"
        withContext(Dispatchers.Main) {
            if (activity != null) {
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, text)
                activity.startActivity(Intent.createChooser(intent, null))
            } else {
                SnackbarHelper.showSnackbar(view, text)
            }
        }
    }
}
