package pl.lordator.android.lib.ixlavia.ui.fragment

import pl.lordator.android.lib.ixlavia.domain.model.IxlaViaItem

/**
 * What the shelf items ask of the list that shows them: start a download, report a failed one,
 * note a downloaded or deleted file, open a downloaded edition.
 */
interface ListAdapterActionHandler {
    fun onClickButton(pdfUri: String)
    fun onDownloadError(ixlaViaItem: IxlaViaItem)
    fun onDownloadFileChange()
    fun openPdf(ixlaViaItem: IxlaViaItem)
}
