/*
 * Places a topic in a tree: a parent reference plus propagation paths, all as Uuid values.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.base.Uuid;

@ToString
@Getter
@Setter
public class Hierarchy {
    private List<Uuid> propagationPaths;
    private Uuid parent;
}
