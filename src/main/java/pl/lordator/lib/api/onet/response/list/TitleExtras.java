package pl.lordator.lib.api.onet.response.list;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class TitleExtras {

    private String code;
    private String name;
    private String uuid;
    private String text;
}
