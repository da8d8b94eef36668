package pl.lordator.android.lib.apptemplate.internal.redirect

/**
 * Name and parameters of the analytics event that forced an article into a web view, sent again
 * when that web view becomes visible.
 */
data class RedirectEventData(val name: String?, val params: Map<String, Any>)
