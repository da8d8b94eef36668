/*
 * Builds QueueAnalyticsData, using Long.MAX_VALUE for any position the caller leaves out.
 */
package audioplayer.analytics

internal fun getQueueData(
	previousPosition: Long = Long.MAX_VALUE,
	newPosition: Long = Long.MAX_VALUE,
	queueCount: Long,
	inPlayer: Boolean
) = QueueAnalyticsData(previousPosition, newPosition, queueCount, inPlayer)
