/*
 * Groups Format lists under string keys, in one map for audio and one for video, as Moshi reads
 * them from JSON.
 */
package pl.lordator.lib.api.onet.response.audiovideo;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class Formats {
    @Setter
    @Getter
    private Map<String, List<Format>> audio;
    /**
     * Filled from the JSON key "wideo", not "video".
     */
    @Setter
    @Getter
    @Json(name ="wideo")
    private Map<String, List<Format>> video;
}
