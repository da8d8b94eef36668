/*
 * Describes a stored file by id, name, content hash, url and a creation date kept as a string.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class File {
    private String createdDate;
    private String name;
    private String fileId;
    private String contentHash;
    private String url;

}
