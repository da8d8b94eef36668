/*
 * SegmentState holding a private boolean; data-class equality and hashing use that flag.
 */
package app.user.segment

data class UserSegment(private val state: Boolean) : SegmentState()
