package buttons

/**
 * Reads a button link, e.g. `<a href="https://x" data-link-role-code="button">Go</a>`: the URL
 * is its href, the label its inner HTML. Either is null when missing or blank.
 */
object ButtonLinkParser {

    private val hrefRegex = "href=\"([^\"]*)\"".toRegex()
    private val labelRegex = "<a[^>]*>(.*?)</a>".toRegex()

    fun getButtonUrl(link: String): String? =
        hrefRegex.find(link)?.groupValues?.get(1)?.takeIf { it.isNotBlank() }

    fun getButtonLabel(link: String): String? =
        labelRegex.find(link)?.groupValues?.get(1)?.takeIf { it.isNotBlank() }
}
