/*
 * Wraps the single MediaData object that Moshi reads from the JSON key "0".
 */
package pl.lordator.lib.api.onet.response.audiovideo;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class MediaFormatResult {

    /**
     * Here "0" is an object key, not an array index.
     */
    @Json(name = "0")
    @Setter
    @Getter
    private MediaData mediaData;
}
