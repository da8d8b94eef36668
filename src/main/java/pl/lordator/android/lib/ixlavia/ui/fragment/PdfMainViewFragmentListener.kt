/*
 * Callbacks the host activity implements for open failures and toggling the controls.
 */
package pl.lordator.android.lib.ixlavia.ui.fragment

interface PdfMainViewFragmentListener {
    fun onPdfOpenError()
    fun onHideActionBar(show: Boolean, title: String)
}
