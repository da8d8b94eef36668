package pl.lordator.android.lib.ixlavia.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.lordator.android.lib.ixlavia.R
import pl.lordator.android.lib.ixlavia.domain.model.IxlaViaItem
import pl.lordator.android.lib.ixlavia.download.DownloadManager
import pl.lordator.android.lib.ixlavia.network.IxlaViaDataSource
import pl.lordator.android.lib.ixlavia.ui.adapter.IxlaViaListAdapter

/**
 * The PDF shelf: the PDF service's editions, each with its read button. The button downloads an
 * edition; a downloaded one opens in the reader, in this fragment's place (back returns here).
 */
class PdfShelfFragment : Fragment(), ListAdapterActionHandler {

    companion object {
        private const val SERVICE_KEY = "SERVICE_KEY"
        private const val PAGE_SIZE = 10

        fun newInstance(serviceUrl: String): PdfShelfFragment =
            PdfShelfFragment().apply { arguments = Bundle().apply { putString(SERVICE_KEY, serviceUrl) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pdf_shelf_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = IxlaViaListAdapter(viewLifecycleOwner, this)
        view.findViewById<RecyclerView>(R.id.pdf_shelf_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // the service tells no total count: no placeholders
        val config = PagedList.Config.Builder().setPageSize(PAGE_SIZE).setEnablePlaceholders(false).build()
        LivePagedListBuilder(IxlaViaDataSource.Factory(requireArguments().getString(SERVICE_KEY)!!), config)
            .build()
            .observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onClickButton(pdfUri: String) {
        DownloadManager.startDownload(pdfUri)
    }

    // The item itself shows the failure (its button offers to try again).
    override fun onDownloadError(ixlaViaItem: IxlaViaItem) {
    }

    // The item itself shows its new state and size.
    override fun onDownloadFileChange() {
    }

    override fun openPdf(ixlaViaItem: IxlaViaItem) {
        parentFragmentManager.beginTransaction()
            .replace(id, PdfMainViewFragment.newInstance(ixlaViaItem.pdfUrl, ixlaViaItem.title, ixlaViaItem.pdfUrl))
            .addToBackStack(null)
            .commit()
    }
}
