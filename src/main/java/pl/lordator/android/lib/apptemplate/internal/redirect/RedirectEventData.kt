package pl.lordator.android.lib.apptemplate.internal.redirect

/**
 * Name and parameters of the list event that opened an article redirected to a web view; the
 * event is sent again, marked as a forced web view, when the page becomes visible.
 */
data class RedirectEventData(
    val name: String,
    val params: Map<String, Any>
)
