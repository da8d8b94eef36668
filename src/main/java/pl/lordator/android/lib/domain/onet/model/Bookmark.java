/*
 * Bookmark model with a uuid, a service uuid and a long action date; Lombok generates the builder,
 * accessors and toString.
 */
package pl.lordator.android.lib.domain.onet.model;

import pl.lordator.android.lib.baseui.model.Model;

@lombok.Builder
@lombok.AllArgsConstructor
@lombok.Getter
@lombok.Setter
@lombok.ToString
public class Bookmark extends Model {
    private String uuid;
    private String serviceUuid;
    private long actionDate;
}
