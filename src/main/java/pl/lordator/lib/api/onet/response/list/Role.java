package pl.lordator.lib.api.onet.response.list;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The role of an alternative image. The app reads none of its values, so no field is declared and
 * Moshi skips the JSON object's keys.
 */
@Getter
@Setter
@ToString
public class Role {
}
