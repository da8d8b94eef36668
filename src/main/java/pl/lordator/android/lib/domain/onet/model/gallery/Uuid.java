/*
 * Mutable value object that groups six strings (display name, name, note, uuid, idref and link),
 * built through a Lombok builder or all-args constructor.
 */
package pl.lordator.android.lib.domain.onet.model.gallery;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Builder
@ToString
public class Uuid {

    @Getter
    @Setter
    private String displayName;

    @Getter
    @Setter
    private String name;

    @Getter
    @Setter
    private String note;

    @Getter
    @Setter
    private String uuid;

    @Getter
    @Setter
    private String idref;

    @Getter
    @Setter
    private String link;
}
