package pl.lordator.android.lib.apptemplate.internal.analytics

/**
 * Structure path contains a list describing the current state of the application. For example:
 *
 * ["eu", "list", "all", "news", "main"],
 * ["eu", "list", "all", "news", "main", "Tarnów", "sport"]
 */
data class ScreenTrackingData(
    var structurePath: List<String>,
    var advertisementArea: String = ""
) {
    /**
     * Secondary constructor taking only the structure path, with an empty advertisement area.
     */
    constructor(comments: List<String>) : this(comments, "")

    /**
     * Trims the segment and replaces structurePath with a new list; an all-whitespace path still
     * appends an empty element.
     */
    fun appendStructurePath(path: String) {
        structurePath += path.trim()
    }
}
