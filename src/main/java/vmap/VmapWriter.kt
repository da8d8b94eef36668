/*
 * Builds one VMAP document in a single pass over the breaks. A vmap-prefixed root in the IAB
 * namespace wraps an AdBreak, AdSource and AdTagURI nesting for each entry, written through
 * addAdBreak, addAdSource and addAdTagUri in turn. The finished XML is logged at verbose level and
 * then returned.
 */
package vmap

import android.util.Xml
import com.ixrilio.android.player.media.ad.AdBreak
import app.media.AppLogger
import org.xmlpull.v1.XmlSerializer
import java.io.StringWriter

/**
 * Generates a VMAP XML string from the given set of [AdBreak]s.
 */
object VmapWriter {

    /**
     * A PRE or POST break must have at least one tag, or indexing throws. Any other break needs a
     * non-null offset. Entries are written in input order. For example, [PRE, MID with 2 tags,
     * PRE, POST] yields preroll, midroll-1 twice, then postroll. An empty list yields only the
     * root element.
     */
    fun buildVmap(configBreaks: ArrayList<AdBreak>): String {
        val serializer = Xml.newSerializer()
        val writer = StringWriter()
        serializer.setOutput(writer)
        serializer.startDocument("UTF-8", false)
        serializer.setPrefix(VMAP_PREFIX, VMAP_VERSION_URI)
        serializer.startTag(VMAP_VERSION_URI, VMAP_TAG_VMAP)
        serializer.attribute("", "version", "1.0")
        var prerollAdded = false
        // Numbers the breaks that are neither PRE nor POST, starting at 1 in input order.
        var mid = 0
        var postrollAdded = false
        for (ab in configBreaks) {
            if (ab.roll == AdBreak.Roll.PRE) {
                // Only the first preroll is added
                if (!prerollAdded) {
                    addAdBreak(serializer, "preroll", "start", "preroll-ad", ab.adTags[0])
                    prerollAdded = true
                }
            } else if (ab.roll == AdBreak.Roll.POST) {
                // Only the first postroll is added
                if (!postrollAdded) {
                    addAdBreak(serializer, "postroll", "end", "postroll-ad", ab.adTags[0])
                    postrollAdded = true
                }
            } else {
                // Each break has its own offset
                mid++
                for ((i, tag) in ab.adTags.withIndex()) {
                    addAdBreak(
                        serializer,
                        "midroll-$mid",
                        formatDuration(ab.offset!!),
                        "midroll-$mid-ad-${i + 1}",
                        tag
                    )
                }
            }
        }
        serializer.endTag(VMAP_VERSION_URI, VMAP_TAG_VMAP)
        // endDocument closes any open tags and flushes the serializer, so the writer holds the
        // complete text.
        serializer.endDocument()
        val vmap = writer.toString()
        AppLogger.verbose(VmapWriter::class.java.simpleName, vmap)
        return vmap
    }

    /**
     * The value is split as seconds, and hours are not wrapped at 24. For example, 3725 gives
     * 01:02:05.
     */
    private fun formatDuration(duration: Long): String {
        val hours = duration / 3600
        val minutes = (duration % 3600) / 60
        val seconds = duration % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * <pre>
     * <vmap:AdTagURI templateType="vast3">
     * <![CDATA[
     * http://example.com/provide-ad-tag?dur=0&ct=VIDEO%20LINEAR
     * ]]>
     * </vmap:AdTagURI>
     * </pre>
     */
    private fun addAdTagUri(xmlSerializer: XmlSerializer, adTagUrl: String) {
        xmlSerializer.startTag(VMAP_VERSION_URI, VMAP_TAG_AD_TAG_URI)
        xmlSerializer.attribute("", "templateType", "vast3")
        // A CDATA section keeps characters such as & in the URL from being escaped.
        xmlSerializer.cdsect(adTagUrl)
        xmlSerializer.endTag(VMAP_VERSION_URI, VMAP_TAG_AD_TAG_URI)
    }

    /**
     * <pre>
     * <vmap:AdSource id="ad-source-1" allowMultipleAds="true" followRedirects="true">
     * [ad-tag]
     * </vmap:AdSource>
     * </pre>
     */
    private fun addAdSource(xmlSerializer: XmlSerializer, id: String, adTagUrl: String) {
        xmlSerializer.startTag(VMAP_VERSION_URI, VMAP_TAG_AD_SOURCE)
        // The same fixed flag values are written on every source.
        val allowMultipleAds = "true"
        val followRedirects = "true"
        xmlSerializer.attribute("", VAST_TAG_ATTR_ID, id)
        xmlSerializer.attribute("", "allowMultipleAds", allowMultipleAds)
        xmlSerializer.attribute("", "followRedirects", followRedirects)
        addAdTagUri(xmlSerializer, adTagUrl)
        xmlSerializer.endTag(VMAP_VERSION_URI, VMAP_TAG_AD_SOURCE)
    }

    /**
     * <pre>
     * <vmap:AdBreak timeOffset="start" breakType="linear" breakId="preroll">
     * [ad-source]
     * </vmap:AdBreak>
     * </pre>
     */
    private fun addAdBreak(
        xmlSerializer: XmlSerializer,
        adId: String,
        timeOffset: String,
        adSourceId: String,
        adTagUrl: String
    ) {
        xmlSerializer.startTag(VMAP_VERSION_URI, VMAP_TAG_AD_BREAK)
        // Every break written here is marked linear.
        val breakType = "linear"
        xmlSerializer.attribute("", "timeOffset", timeOffset)
        xmlSerializer.attribute("", "breakType", breakType)
        xmlSerializer.attribute("", "breakId", adId)
        addAdSource(xmlSerializer, adSourceId, adTagUrl)
        xmlSerializer.endTag(VMAP_VERSION_URI, VMAP_TAG_AD_BREAK)
    }

    /**
     * Namespace URI that the vmap prefix is bound to, and that every tag in the document is
     * written under.
     */
    private const val VMAP_VERSION_URI = "http://www.iab.net/videosuite/vmap"
    private const val VMAP_PREFIX = "vmap"
    private const val VMAP_TAG_VMAP = "VMAP"
    private const val VMAP_TAG_AD_BREAK = "AdBreak"
    private const val VMAP_TAG_AD_SOURCE = "AdSource"
    private const val VMAP_TAG_AD_TAG_URI = "AdTagURI"
    private const val VAST_TAG_ATTR_ID = "id"
}
