package pl.lordator.android.comments.facebook

/**
 * @param facebookAppId Facebook app id.
 * @param postCount Number of posts passed to the comments template.
 * @param commentsPluginVersion Version of the Facebook comments plugin.
 * @param lang Preferred language for Facebook comments in "language_COUNTRY" format (e.g. pl_PL)
 */
data class FacebookConfiguration(
        val facebookAppId: String? = null,
        val postCount: Int = 5,
        val commentsPluginVersion: String = "v3.2",
        val lang: String = "pl_PL")
