/*
 * Mutable holder of a reference id, a code and a Kind, filled from JSON.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class Type {
    private String idref;
    private String code;
    private Kind kind;
}
