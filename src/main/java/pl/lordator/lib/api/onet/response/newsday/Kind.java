package pl.lordator.lib.api.onet.response.newsday;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class Kind {
    private String code;
    private String name;
}
