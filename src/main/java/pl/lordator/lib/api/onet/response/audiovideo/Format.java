/*
 * Moshi-mapped holder for one media format entry, with an audio bitrate, a video bitrate and a
 * url.
 */
package pl.lordator.lib.api.onet.response.audiovideo;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class Format {

    /**
     * Bitrates are kept as strings, so any numeric parsing falls to callers.
     */
    @Setter
    @Getter
    @Json(name = "audio_bitrate")
    private String audioBitrate;

    @Setter
    @Getter
    @Json(name = "video_bitrate")
    private String videoBitrate;

    @Setter
    @Getter
    private String url;
}
