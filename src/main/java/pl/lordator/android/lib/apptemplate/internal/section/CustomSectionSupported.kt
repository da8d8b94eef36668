package pl.lordator.android.lib.apptemplate.internal.section

/**
 * Tells whether a category's view layout is drawn by one of the custom section types.
 */
class CustomSectionSupported(private val customSectionTypes: List<CustomSectionType>) {

    /**
     * A category with no view layout is a plain list, even though types matched by model name
     * accept a null layout.
     */
    fun isViewLayoutSupported(viewLayout: String?): Boolean =
        viewLayout != null && customSectionTypes.any { it.isViewLayoutSupported(viewLayout) }
}
