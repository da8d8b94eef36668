package buttons

/**
 * Reads a button link such as `<a href="https://x" data-link-role-code="button">Go</a>`: the URL
 * is its href, the label its inner HTML. Each returns null when that part is missing or blank.
 */
object ButtonLinkParser {

    private val hrefRegex = "href=[\"']([^\"']*)[\"']".toRegex()
    private val labelRegex = "<a[^>]*>(.*?)</a>".toRegex()

    fun getButtonUrl(link: String): String? =
        hrefRegex.find(link)?.groupValues?.get(1)?.takeIf { it.isNotBlank() }

    fun getButtonLabel(link: String): String? =
        labelRegex.find(link)?.groupValues?.get(1)?.takeIf { it.isNotBlank() }
}
