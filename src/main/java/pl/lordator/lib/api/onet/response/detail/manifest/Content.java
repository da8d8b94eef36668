/*
 * Body of a manifest: an ordered list of blocks plus the gallery spine entries.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.detail.Spine;

@ToString
@Getter
@Setter
public class Content {
    private List<Blocks> blocks;
    private List<Spine> gallerySpine;
}
