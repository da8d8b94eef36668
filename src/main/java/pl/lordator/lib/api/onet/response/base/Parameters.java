/*
 * Holds an item's parameters as read from JSON: width, a list of images, title, plugin name and
 * embed details.
 */
package pl.lordator.lib.api.onet.response.base;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class Parameters {
    @Setter
    @Getter
    private int width;

    @Setter
    @Getter
    private List<Image> image;

    @Setter
    @Getter
    @Json(name = "ust_plugin")
    private String ustPlugin;

    @Setter
    @Getter
    private String title;

    /**
     * Read from the JSON key "provider" but exposed as embedType.
     */
    @Setter
    @Getter
    @Json(name = "provider")
    private String embedType;

    /**
     * Read from the JSON key "url" but exposed as embedUrl.
     */
    @Setter
    @Getter
    @Json(name = "url")
    private String embedUrl;

    @Setter
    @Getter
    private String embedCode;

    /**
     * Separate from embedCode, since Moshi fills each field from its own key, "embedCode" or
     * "embed_code".
     */
    @Setter
    @Getter
    private String embed_code;
}
