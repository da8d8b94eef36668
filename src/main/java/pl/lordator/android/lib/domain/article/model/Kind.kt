/*
 * Models article kinds as a sealed class of eleven singleton objects, each with a fixed lowercase
 * name, plus Other, which wraps any unrecognised name.
 */
package pl.lordator.android.lib.domain.article.model

sealed class Kind(val name: String) {
    companion object {
        /**
         * Matches the input exactly and case-sensitively against each object's name: "gallery"
         * gives Gallery, "Gallery" gives Other("Gallery"), and null gives Other("unknown").
         */
        @JvmStatic
        fun fromString(kind: String?): Kind = when (kind) {
            Article.name -> Article
            Gallery.name -> Gallery
            Video.name -> Video
            Quiz.name -> Quiz
            LiveVideo.name -> LiveVideo
            LiveBlog.name -> LiveBlog
            Listicle.name -> Listicle
            News.name -> News
            Podcast.name -> Podcast
            Poll.name -> Poll
            Interview.name -> Interview
            else -> Other(otherName = kind ?: "unknown")
        }
    }

    object Article : Kind("article")
    object Gallery : Kind("gallery")
    object Video : Kind("video")
    object Quiz : Kind("quiz")
    object LiveVideo : Kind("livevideo")
    object LiveBlog : Kind("liveblog")
    object Listicle : Kind("listicle")
    object News : Kind("news")
    object Podcast : Kind("podcast")
    object Poll : Kind("poll")
    object Interview : Kind("interview")
    /**
     * The name passed to the base class is otherName, so name holds the raw input string.
     */
    data class Other(val otherName: String) : Kind(otherName)
}
