package tags

/**
 * The body of a tag request: the labels to write or remove.
 */
data class PushLabels(
    val labels: List<PushLabel>
)
