/*
 * Sealed root of segment states, so a when over it can be exhaustive.
 */
package app.user.segment

sealed class SegmentState
