/*
 * Records a queue position change and the queue size for analytics.
 */
package audioplayer.analytics

internal data class QueueAnalyticsData(
	val oldPosition: Long,
	val position: Long,
	val itemsCount: Long,
	val inPlayer: Boolean
)
