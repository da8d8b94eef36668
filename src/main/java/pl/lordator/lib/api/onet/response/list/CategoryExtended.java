/*
 * Identifies a category by name and uuid and marks whether it is canonical.
 */
package pl.lordator.lib.api.onet.response.list;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CategoryExtended {

    private String name;
    private String uuid;
    private boolean isCanonical;
}
