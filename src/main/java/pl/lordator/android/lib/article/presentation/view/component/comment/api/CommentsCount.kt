/*
 * Holds a comment total as optional text, null when unset.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment.api

data class CommentsCount(val total: String? = null)
