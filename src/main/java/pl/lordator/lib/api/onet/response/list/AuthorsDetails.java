/*
 * Maps an author record from a list response onto Java fields. Moshi's @Json names bind the
 * snake_case keys and the dotted service.uuid key to camelCase fields.
 */
package pl.lordator.lib.api.onet.response.list;

import com.squareup.moshi.Json;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class AuthorsDetails {

    private String id;
    private String uuid;
    private String pub_id;
    private String url;
    @Json(name = "service.uuid")
    private String serviceUuid;
    @Json(name = "is_canonical")
    private boolean isCanonical;
    private String type;
    @Json(name = "namespace_id")
    private String namespaceId;
    private String title;
    private String subtitle;

    /**
     * All date fields, including the _dt variants, stay as raw strings and are not parsed.
     */
    @Json(name = "date_created")
    private String dateCreated;
    @Json(name = "date_created_dt")
    private String dateCreatedDt;
    @Json(name = "date_published")
    private String datePublished;
    @Json(name = "date_published_dt")
    private String datePublishedDt;
    @Json(name = "date_last_modified")
    private String dateLastModified;
    @Json(name = "date_last_modified_dt")
    private String dateLastModified_dt;
    /**
     * This is a raw Map, so the entries of extra_data arrive untyped.
     */
    @Json(name = "extra_data")
    private Map extraData;
    /**
     * This is a primitive float, so it reads 0 when _version_ is absent.
     */
    @Json(name = "_version_")
    private float version;
}
