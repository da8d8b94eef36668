package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Meta extension; quiz points at the manifest holding the quiz data.
 */
@ToString
@Getter
@Setter
public class Ext {
    private Spine quiz;
}
