package pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable

/**
 * The controller each [ZoomableDraweeView] starts with.
 */
class AnimatedZoomableController : AbstractAnimatedZoomableController()
