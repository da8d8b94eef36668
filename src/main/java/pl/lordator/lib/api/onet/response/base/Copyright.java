package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Both fields stay null when their JSON keys are absent.
 */
@ToString
public class Copyright {

    @Setter
    @Getter
    private String note;
    @Setter
    @Getter
    private Image image;
}
