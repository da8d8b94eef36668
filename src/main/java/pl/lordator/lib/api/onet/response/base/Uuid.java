/*
 * Describes a named reference record with a display name, name, note, uuid, idref and link, all
 * kept as strings.
 */
package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class Uuid {

    @Setter
    @Getter
    private String displayName;

    @Setter
    @Getter
    private String name;

    @Setter
    @Getter
    private String note;

    @Setter
    @Getter
    private String uuid;

    @Setter
    @Getter
    private String idref;

    @Setter
    @Getter
    private String link;
}
