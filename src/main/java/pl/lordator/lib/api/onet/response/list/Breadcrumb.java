/*
 * Describes one breadcrumb entry: its domain, path, URL, name, and category and service
 * identifiers. @Json binds the snake_case keys to these fields.
 */
package pl.lordator.lib.api.onet.response.list;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Breadcrumb {

    private boolean deleted;
    private String domain;
    @Json(name = "service_uuid")
    private String serviceUuid;
    private String name;
    /**
     * A boxed Boolean, so a missing ismain stays null instead of becoming false.
     */
    private Boolean ismain;
    @Json(name = "category_uuid")
    private String categoryUuid;
    private String path;
    @Json(name = "namespace_id")
    private String namespaceId;
    private Url url;
    private String sectionNameSlug;
}
