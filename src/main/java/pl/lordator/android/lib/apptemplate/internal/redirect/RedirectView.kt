package pl.lordator.android.lib.apptemplate.internal.redirect

import pl.lordator.android.lib.apptemplate.model.DetailModel
import pl.lordator.android.lib.baseui.view.UiView

/**
 * View of [RedirectUrlPresenter]: opens the native detail of a resolved article or redirects to
 * the URL, with a progress indicator while the lookup runs.
 */
interface RedirectView : UiView {
    fun showProgress()
    fun hideProgress()
    fun openDetail(model: DetailModel)
    fun redirect(url: String)
}
