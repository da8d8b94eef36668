/*
 * Top-level manifest: id, type and group strings, the Content blocks, and metadata for images,
 * license, topic, content source and extensions.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.base.Uuid;

@ToString
@Getter
@Setter
public class Manifest {
    private String id;
    private String type;
    private String group;
    private Content content;
    private ImageData imageData;
    private Uuid licenseData;
    private TopicData topicData;
    private ContentSourceData contentSourceData;
    private ExtData extData;
}
