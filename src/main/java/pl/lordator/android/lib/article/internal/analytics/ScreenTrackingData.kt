/*
 * Screen tracking context whose structure path grows by one segment per append.
 */
package pl.lordator.android.lib.article.internal.analytics

data class ScreenTrackingData(
    var structurePath: List<String>,
    var advertisementArea: String
) {
    fun appendStructurePath(path: String) {
        structurePath = structurePath + path
    }
}
