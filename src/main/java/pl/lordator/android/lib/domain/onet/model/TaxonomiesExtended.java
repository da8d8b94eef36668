package pl.lordator.android.lib.domain.onet.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class TaxonomiesExtended {
    private final String displayName;
    private final String name;
    private final String uuid;
    private final String type;
}
