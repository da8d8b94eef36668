package pl.lordator.lib.api.onet.response.list;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.base.Image;

/**
 * A content source of a list document: its name and logo image.
 */
@Getter
@Setter
@ToString
public class ContentSourcesDetails {

    private String name;
    private Image image;
}
