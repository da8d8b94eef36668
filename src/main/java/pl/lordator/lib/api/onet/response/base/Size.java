/*
 * Holds a width, a height and a byte count as ints, so absent JSON values stay at zero.
 */
package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class Size {
    @Setter
    @Getter
    private int width;

    @Setter
    @Getter
    private int bytes;

    @Setter
    @Getter
    private int height;

}
