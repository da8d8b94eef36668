/*
 * Pairs an Image with a Role; Lombok supplies the accessors and toString.
 */
package pl.lordator.lib.api.onet.response.list;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.base.Image;

@Getter
@Setter
@ToString
public class AlternativeImage {

    private Image image;
    private Role role;
}
