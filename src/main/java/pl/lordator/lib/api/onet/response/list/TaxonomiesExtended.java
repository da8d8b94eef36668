package pl.lordator.lib.api.onet.response.list;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class TaxonomiesExtended {

    private String displayName;
    private String name;
    private String uuid;
    private String type;
}
