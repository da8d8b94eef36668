package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class Disclaimer {
    private String uuid;
    private String name;
    private String displayName;
    private String type;
}
