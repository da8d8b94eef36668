package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Points at a manifest entry: idref is its key in the response's manifest map.
 */
@ToString
@Getter
@Setter
public class Spine {
    private String idref;
}
