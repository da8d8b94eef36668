package tags

/**
 * One push tag of this device: the label name (from the PUSH_LABEL_* settings) and its value.
 */
data class PushLabel(
    val key: String,
    val value: String
)
