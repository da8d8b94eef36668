/*
 * Wraps a nullable post identifier and exposes no members.
 */
package app.post

class PostId(private val postId: String?) {
}
