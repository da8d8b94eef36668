/*
 * Shows a locally stored PDF in a horizontally paged viewer with a horizontal strip of page
 * thumbnails below it, opening at the page last cached for the document id. onCreateView reads the
 * newInstance arguments, looks up the cached page and loads the viewer, so the injection in
 * onCreate has to happen first. Once the PDF has loaded, a background task renders each page to a
 * small bitmap and installs the thumbnail adapter, whose clicks come back through onItemCLick.
 * Page changes update the page label, the highlighted thumbnail and lastReadingPageNumber, which
 * onPause writes back to the cache. onStart and onStop send open and close analytics events, with
 * the viewing time in seconds.
 */
package pl.lordator.android.lib.ixlavia.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.AsyncTask
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.github.barteksc.pdfviewer.util.FitPolicy

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import pl.lordator.android.lib.ixlavia.IxlaViaAnalytics
import pl.lordator.android.lib.ixlavia.R
import pl.lordator.android.lib.ixlavia.analytics.Analytics
import pl.lordator.android.lib.ixlavia.databinding.PdfMainViewFragmentBinding
import pl.lordator.android.lib.ixlavia.domain.repository.LastReadingPageCache
import pl.lordator.android.lib.ixlavia.download.FileManager
import pl.lordator.android.lib.ixlavia.ioc.daggerFragmentComponent
import pl.lordator.android.lib.ixlavia.ui.adapter.PdfMiniatureAdapter

class PdfMainViewFragment : Fragment(), PdfMiniatureAdapter.PdfMiniatureAdapterClickListener {
    private lateinit var binding: PdfMainViewFragmentBinding
    /**
     * Zero-based page index. It is seeded from the cache, updated on every page change and
     * persisted in onPause.
     */
    private var lastReadingPageNumber: Int = 0
    private var listener: PdfMainViewFragmentListener? = null

    private var pdfUrl = ""
    var title = ""
    private var pdfId: String = ""
    /**
     * Holds the viewer's bottom margin from when the controls were last hidden, so it can be
     * restored when they are shown again. It is 0 until the first hide.
     */
    private var bottomMargin = 0
    /**
     * Set in onStart and subtracted from the current time in onStop to get the viewing duration.
     */
    private var startViewTime: Long = 0

    @Inject lateinit var lastReadingPageCache: LastReadingPageCache

    companion object {
        /**
         * Bundle key under which newInstance stores the url. initializeUri reads it back into
         * pdfUrl.
         */
        private const val PAGE_KEY = "URI_KEY"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val ID_KEY = "ID_KEY"
        fun newInstance(id: String?, title: String?, url: String?): PdfMainViewFragment {
            val bundle = Bundle()
            bundle.putString(ID_KEY, id)
            bundle.putString(PAGE_KEY, url)
            bundle.putString(TITLE_KEY, title)
            return PdfMainViewFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The path is derived from pdfUrl, so this is only meaningful after initializeUri has run.
     */
    private fun getFile(): File {
        return FileManager.getPdfFile(pdfUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, because initializeLastReadingPage uses
        // lastReadingPageCache.
        daggerFragmentComponent().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host activity that implements the interface gets callbacks. Otherwise every
        // listener?. call is skipped.
        if (activity is PdfMainViewFragmentListener) listener = activity as PdfMainViewFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.pdf_main_view_fragment, container, false)
        // Order matters: pdfId and pdfUrl must be set before the cached page is looked up and the
        // file is opened.
        initializeUri()
        initializeLastReadingPage()
        initializePdf(binding.root)
        return binding.root
    }

    private fun initializeLastReadingPage() {
        // A document with no cached page opens at page 0.
        lastReadingPageNumber = lastReadingPageCache.getLastReadingPage(pdfId) ?: 0
    }

    private fun initializePdf(view: View) {
        with(view.findViewById<PDFView>(R.id.pdfView)!!) {
            val file = getFile()
            // A load error deletes the file and notifies the listener. A successful load hides the
            // spinner and starts thumbnail rendering.
            fromFile(file)
                .defaultPage(lastReadingPageNumber)
                .swipeHorizontal(true)
                .pageSnap(true)
                .onTap(handleTap(view))
                .autoSpacing(true)
                .pageFitPolicy(FitPolicy.BOTH)
                .fitEachPage(false)
                .pageFling(true)
                .spacing(0)
                .onPageChange(handlePageChange(view))
                .onError { throwable ->
                    deleteFile(file)
                    listener?.onPdfOpenError()
                }
                .onLoad(onLoadComplete(view, file))
                .enableAnnotationRendering(true)
                .load()
        }
    }

    private fun deleteFile(file: File) = file.delete()

    private fun handleTap(view: View): OnTapListener = OnTapListener {
        handleTapPdf(it, view)
        // Returning true reports the tap as consumed.
        true
    }

    private fun handlePageChange(view: View): OnPageChangeListener =
        OnPageChangeListener { page, pageCount -> handlePdfPageChange(page, pageCount, view) }

    private fun onLoadComplete(view: View, file: File): OnLoadCompleteListener =
        OnLoadCompleteListener {
            binding.pdfProgressBar.visibility = View.GONE
            // A new task is created for each load, because an AsyncTask instance can execute only
            // once. This fragment is passed in so thumbnail clicks reach onItemCLick.
            BottomMenu(context, view, this).generatePreview(file)
        }

    private fun handlePdfPageChange(page: Int, pageCount: Int, view: View?) {
        val currentPage = view?.findViewById<TextView>(R.id.currentPage)
        val recyclerView = view?.findViewById<RecyclerView>(R.id.mini_pdf_recycler_view)
        recyclerView?.smoothScrollToPosition(page)

        // page is zero-based. For example, page 2 of 10 is shown as 3 and 10 through the pdf_page
        // format.
        currentPage?.text =
            String.format(resources.getString(R.string.pdf_page), page + 1, pageCount)

        lastReadingPageNumber = page
        (recyclerView?.adapter as PdfMiniatureAdapter?)?.apply {
            notifyDataSetChanged()
            selectedPosition = lastReadingPageNumber
        }
    }

    // Taps near the left or right edge turn pages; taps in the middle toggle the controls.
    private fun handleTapPdf(e: MotionEvent?, view: View?) {
        val binderPdfView = binding.pdfView
        val pdfWidth: Double = binderPdfView.width.toDouble()
        // This is the width of each edge band, not of the middle. With a width of 1000, taps at
        // x<200 go back, taps at x>800 go forward, and anything else toggles the controls.
        val middleWidth: Double = (binderPdfView.width) * 0.2
        val tappingX: Float? = e?.x
        val pdf = view?.findViewById<PDFView>(R.id.pdfView)
        val relativeLayouts: RelativeLayout? = view?.findViewById(R.id.mainLayout)
        val layoutParams = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.MATCH_PARENT
        )
        when {
            tappingX != null && tappingX < middleWidth -> {
                binderPdfView.jumpTo(binderPdfView.currentPage - 1)
                binderPdfView.resetZoomWithAnimation()
            }
            tappingX != null && tappingX > pdfWidth - middleWidth -> {
                binderPdfView.jumpTo(binderPdfView.currentPage + 1)
                binderPdfView.resetZoomWithAnimation()
            }
            else -> {
                // The controls are hidden, so show them, pass the title to the listener and
                // restore the bottom margin saved at the last hide.
                if (relativeLayouts != null && relativeLayouts.visibility == View.GONE) {
                    relativeLayouts.visibility = View.VISIBLE
                    listener?.onHideActionBar(true, title)
                    binderPdfView.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.pdf_background
                        )
                    )
                    layoutParams.setMargins(0, 0, 0, bottomMargin)
                    pdf?.layoutParams = layoutParams
                } else {
                    relativeLayouts?.visibility = View.GONE
                    binderPdfView.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.pdf_background_hide
                        )
                    )
                    listener?.onHideActionBar(false, "")
                    if (pdf != null) {
                        // Remember the current bottom margin before zeroing it, so the next show
                        // can put it back.
                        bottomMargin = (pdf.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                            ?: 0
                    }
                    layoutParams.setMargins(0, 0, 0, 0)
                    pdf?.layoutParams = layoutParams
                }
            }
        }
    }

    private fun initializeUri() {
        // A missing or null argument becomes an empty string.
        pdfId = arguments?.getString(ID_KEY, "") ?: ""
        pdfUrl = arguments?.getString(PAGE_KEY, "") ?: ""
        title = arguments?.getString(TITLE_KEY, "") ?: ""
    }

    override fun onItemCLick(position: Int) {
        val binderPdfView = binding.pdfView
        // Jumps without animation and stops any running fling so the view settles on the chosen
        // page.
        binderPdfView.jumpTo(position, false)
        binderPdfView.stopFling()
        reduceJumpOnLandscape()
        binderPdfView.resetZoomWithAnimation()
    }

    private fun reduceJumpOnLandscape() {
        val binderPdfView = binding.pdfView
        // Applies only in landscape, meaning the view is wider than it is tall.
        if (binderPdfView.measuredWidth > binderPdfView.measuredHeight) {
            // Example: measuredWidth 1200 and page 0 width 600 give 1200 + 600/6 = 1300, so the
            // view is moved by 1300/4 = 325 horizontally.
            val scaleWidth =
                binderPdfView.measuredWidth.toFloat() + (binderPdfView.measuredWidth - binderPdfView.getPageSize(
                    0
                ).width) / 6.0f
            if (scaleWidth > 0)
                binderPdfView.moveRelativeTo(scaleWidth / 4.0f, 0.0f)
        }
    }

    /**
     * Renders page thumbnails off the main thread, then fills the recycler view found under root.
     * listener receives the thumbnail clicks.
     */
    class BottomMenu(
        val context: Context?,
        val root: View?,
        val listener: PdfMainViewFragment
    ) :
        AsyncTask<File, Void, List<Bitmap>>() {

        override fun doInBackground(vararg pdfFile: File): List<Bitmap> {
            val bitmaps = ArrayList<Bitmap>()

            try {
                // Any exception is logged, and the bitmaps rendered up to that point are returned,
                // which may be an empty list.
                val pdfRenderer =
                    PdfRenderer(ParcelFileDescriptor.open(pdfFile[0], ParcelFileDescriptor.MODE_READ_ONLY))

                val pagesNum = pdfRenderer.pageCount
                for (index in 0 until pagesNum) {
                    val page = pdfRenderer.openPage(index)

                    // With a null clip and transform, each page is scaled to fill the fixed
                    // 100x150 bitmap.
                    val bitmap = Bitmap.createBitmap(100, 150, Bitmap.Config.ARGB_8888)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmaps.add(bitmap)
                    // PdfRenderer allows only one open page at a time, so each page is closed
                    // before the next is opened.
                    page.close()
                }
                pdfRenderer.close()
            } catch (e: Exception) {
                Log.e("Error", e.localizedMessage ?: "")
            }
            return bitmaps
        }

        /**
         * Runs on the main thread after doInBackground. It hides the thumbnail spinner and
         * attaches a horizontal layout manager and an adapter built from a mutable copy of the
         * bitmaps.
         */
        override fun onPostExecute(result: List<Bitmap>) {
            super.onPostExecute(result)

            val progressBar = root?.findViewById<ProgressBar>(R.id.miniPdfProgressBar)
            val linearLayoutManager = LinearLayoutManager(context, LinearLayout.HORIZONTAL, false)
            val recyclerView = root?.findViewById<RecyclerView>(R.id.mini_pdf_recycler_view)

            progressBar?.visibility = View.GONE
            recyclerView?.layoutManager = linearLayoutManager
            recyclerView?.adapter = PdfMiniatureAdapter(result.toMutableList(), context, listener)
        }

        fun generatePreview(pdfFile: File) {
            execute(pdfFile)
        }
    }

    override fun onDetach() {
        // Cleared so that callbacks arriving after detach do not reach the old activity.
        listener = null
        super.onDetach()
    }

    override fun onPause() {
        // Persists the current page each time the fragment leaves the foreground.
        saveLastReadingPageNumber()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        startViewTime = System.currentTimeMillis()
        Analytics.send(IxlaViaAnalytics.PdfEvent.PdfEditionOpen(label = title))

    }

    override fun onStop() {
        // Duration since onStart, in whole seconds. For example, 90500 ms is sent as 90.
        Analytics.send(IxlaViaAnalytics.PdfEvent.PdfEditionClose(label = title, value = (System.currentTimeMillis() - startViewTime).convertMsTos()))
        super.onStop()
    }

    /**
     * Truncates, so anything under one second becomes 0.
     */
    private fun Long.convertMsTos() = TimeUnit.MILLISECONDS.toSeconds(this)

    private fun saveLastReadingPageNumber() {
        // A blank id has no cache key, so nothing is stored.
        if (pdfId.isNotBlank()) {
            lastReadingPageCache.putLastReadingPage(pdfId, lastReadingPageNumber)
        }
    }

}
