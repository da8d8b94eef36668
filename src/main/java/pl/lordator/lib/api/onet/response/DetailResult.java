/*
 * Holds a decoded article detail response, filled by Moshi from JSON keys that match the field
 * names except where @Json renames them.
 */
package pl.lordator.lib.api.onet.response;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.detail.Meta;
import pl.lordator.lib.api.onet.response.detail.Spine;
import pl.lordator.lib.api.onet.response.detail.manifest.Manifest;

@Getter
@Setter
@ToString
public class DetailResult {

    private List<Spine> spine;
    private String doctype;
    private Map<String, Manifest> manifest;
    private String version;
    private Meta meta;
    private List<String> nodes;
    private String canonicalNode;
    private List<String> topics;
    private Map<String, String> nodesToCategoriesConnection;
    private List<String> servicesNodes;
    /**
     * The JSON uses snake_case keys here, ucs_id and liveblog_url, which these annotations map
     * onto camelCase fields.
     */
    @Json(name="ucs_id")
    private String ucsId;
    @Json(name="liveblog_url")
    private String liveblogUrl;
    /**
     * Raw List, so Moshi fills it with its default types for untyped JSON, such as maps, strings
     * and doubles.
     */
    private List aliases;
    private String geoCode;
}
