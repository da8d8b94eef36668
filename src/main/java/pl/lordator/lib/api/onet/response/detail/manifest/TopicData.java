/*
 * Topic metadata: its ManifestClass and Hierarchy.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class TopicData {
    /**
     * The JSON key class is a Java keyword, hence clazz.
     */
    @Json(name = "class")
    private ManifestClass clazz;
    private Hierarchy hierarchy;
}
