/*
 * Stateless singleton SegmentState; every reference is the same instance.
 */
package app.user.segment

object Unspecified : SegmentState()
