package pl.lordator.android.lib.domain.onet.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * How a category's tab looks; every value is the text the feed sent and may be null.
 */
@Builder
@Getter
@ToString
@AllArgsConstructor
public class TabSettings {
    private final String backgroundColor;
    private final String logoUrl;
    private final String textColor;
    private final String logoRatio;
}
