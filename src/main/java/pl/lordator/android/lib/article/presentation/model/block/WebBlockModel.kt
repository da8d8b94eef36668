/*
 * Web block holding an embedded div or URL plus a mutable dfpArea, typed 16.
 */
package pl.lordator.android.lib.article.presentation.model.block

data class WebBlockModel(
    val embededDiv: String? = null,
    val url: String? = null,
    var dfpArea: String? = null
) : BlockModel() {
    override fun getType(): Int = 16
}
