/*
 * Describes a media format request for one video.
 */
package pl.lordator.lib.api.onet.request;

import com.squareup.moshi.Json;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@Setter
@ToString
@Builder
public class MediaFormatRequest {
    /**
     * The builder sets device to "mobile" unless another value is given.
     */
    @Builder.Default
    private String device = "mobile";

    /**
     * Serialized under the key named in the annotation rather than under the field name.
     */
    @Json(name = "ID_Publikacji")
    private String videoId;
}
