package pl.lordator.android.lib.ixlavia

/**
 * The shelf's analytics events: an edition opened in the reader, and closed after value seconds.
 */
object IxlaViaAnalytics {
    sealed class PdfEvent(val name: String, val label: String, val value: Long?) {
        class PdfEditionOpen(label: String) : PdfEvent("PDF_EDITION_OPEN", label, null)
        class PdfEditionClose(label: String, value: Long) : PdfEvent("PDF_EDITION_CLOSE", label, value)
    }
}
