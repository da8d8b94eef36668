package pl.lordator.android.appcoral.internal.plugin

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bootstrap.ConfigValues
import app.resources3.LayoutIds2
import app.resources3.ViewIds
import app.review.ReviewPrompt
import app.ui.binding.PdfActivityBinding
import pl.lordator.android.appcoral.BuildConfigInterface
import pl.lordator.android.lib.ixlavia.ui.fragment.PdfMainViewFragment
import pl.lordator.android.lib.ixlavia.ui.fragment.PdfMainViewFragmentListener
import pl.lordator.android.lib.ixlavia.ui.fragment.PdfShelfFragment

/**
 * The subscribers' PDF screen, opened once the paywall grants the shelf: the PDF service's
 * editions (PDF_SERVICE), and an opened edition in the reader. Each reader open and close goes to
 * the in-app review prompt.
 */
class PdfViewerActivity : AppCompatActivity(), PdfMainViewFragmentListener {
    private lateinit var binding: PdfActivityBinding
    private val reviewPrompt by lazy { ReviewPrompt(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds2.activity_pdf_viewer)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                if (f is PdfMainViewFragment) reviewPrompt.onPdfOpen()
            }

            override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
                if (f is PdfMainViewFragment) reviewPrompt.onPdfClose()
            }
        }, false)
        if (savedInstanceState == null) {
            val serviceUrl = ConfigValues.instance.read(BuildConfigInterface.PDF_SERVICE) as String
            supportFragmentManager.beginTransaction()
                .add(ViewIds.pdf_container, PdfShelfFragment.newInstance(serviceUrl))
                .commit()
        }
    }

    // The file the reader could not open is gone (the reader deletes it); back to the shelf.
    override fun onPdfOpenError() {
        supportFragmentManager.popBackStack()
    }

    override fun onHideActionBar(show: Boolean, title: String) {
        binding.appBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.toolbarTitle.text = title
    }
}
