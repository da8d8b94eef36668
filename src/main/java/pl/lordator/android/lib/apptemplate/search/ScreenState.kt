/*
 * States the article list screen can report through its listener.
 */
package pl.lordator.android.lib.apptemplate.search

enum class ScreenState {
    START, ERROR, CONTENT, CONTENT_PART, LOADING, TAB_CHANGE_LOADING, BACKEND_ERROR
}
