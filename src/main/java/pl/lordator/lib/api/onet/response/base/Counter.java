package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Counter of a block's data. The app reads none of its values, so no
 * field is declared and Moshi skips the JSON object's keys.
 */
@Getter
@Setter
@ToString
public class Counter {
}
