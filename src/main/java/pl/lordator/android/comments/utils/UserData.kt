package pl.lordator.android.comments.utils

/**
 * This class is holding username and email data for comments.
 */
data class UserData(
        val username: String? = null,
        val email: String? = null
)
