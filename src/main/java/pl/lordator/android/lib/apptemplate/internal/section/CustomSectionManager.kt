package pl.lordator.android.lib.apptemplate.internal.section

/**
 * Tells which categories of a magazine are drawn as custom sections and holds the group manager
 * that joins their groups and expands them back into articles.
 */
class CustomSectionManager(private val customSectionSupported: CustomSectionSupported) {

    val groupManager = CustomSectionGroupManager()

    fun isViewLayoutSupported(viewLayout: String?): Boolean =
        customSectionSupported.isViewLayoutSupported(viewLayout)
}
