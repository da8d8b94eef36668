package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.base.Image;

@ToString
@Getter
@Setter
public class Author {
    private String uuid;
    private String name;
    private String tagline;
    private Image originalImage;
}
