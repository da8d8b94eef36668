/*
 * One content block: its type string and uuid, with Render and Data payloads.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class Blocks {
    private String type;
    private String uuid;
    private Render render;
    private Data data;
}
