package pl.lordator.android.lib.domain.onet.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class Region extends Model {
    private final String countryName;
    private final String regionName;
    private final String regionCode;
}
