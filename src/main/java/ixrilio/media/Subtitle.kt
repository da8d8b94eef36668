/*
 * Holds one subtitle track's label, URL and optional MIME type.
 */
package ixrilio.media

public data class Subtitle(val label: String, val subtitleUrl: String, val mimeType: String? = null)
