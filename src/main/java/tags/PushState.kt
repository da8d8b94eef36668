package tags

/**
 * The tag values of one push data event, already as the strings that are sent. [premiumType] is
 * null when the user has no known premium type.
 */
data class PushState(
    val isLogged: String,
    val isSubscribed: String,
    val appVersion: String,
    val premiumType: String?
)
