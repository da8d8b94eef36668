package pl.lordator.android.lib.ixlavia.ioc

import androidx.fragment.app.Fragment
import pl.lordator.android.lib.ixlavia.domain.repository.LastReadingPageCache
import pl.lordator.android.lib.ixlavia.ui.fragment.PdfMainViewFragment

/**
 * The shelf's fragment injector: hands the reader its last-read-page cache.
 */
class FragmentComponent {
    fun inject(fragment: PdfMainViewFragment) {
        fragment.lastReadingPageCache = LastReadingPageCache()
    }
}

fun Fragment.daggerFragmentComponent(): FragmentComponent = FragmentComponent()
