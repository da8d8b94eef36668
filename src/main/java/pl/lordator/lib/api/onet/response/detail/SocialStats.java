/*
 * Holds social counters that Moshi reads from JSON under the renamed keys below.
 */
package pl.lordator.lib.api.onet.response.detail;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class SocialStats {
    /**
     * Integer, not int, so an absent key stays null.
     */
    @Json(name = "pv_total")
    private Integer popularity;
    @Json(name = "fbshare_total")
    private Integer facebookShare;
    @Json(name = "forum_comments_total")
    private Integer forumComments;
}
