package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Relation to a partner page; its target's link url becomes the partner url.
 */
@ToString
@Getter
@Setter
public class Rel {
    private Target target;

    @Getter
    @Setter
    @ToString
    public static class Target {
        private Link link;
    }
}
