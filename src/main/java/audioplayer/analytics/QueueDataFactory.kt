package audioplayer.analytics

/**
 * Omitted positions default to Long.MAX_VALUE, which stands for an unknown position.
 */
internal fun getQueueData(
	oldPosition: Long = Long.MAX_VALUE,
	position: Long = Long.MAX_VALUE,
	itemsCount: Long,
	inPlayer: Boolean
) = QueueAnalyticsData(oldPosition, position, itemsCount, inPlayer)
