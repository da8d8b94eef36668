package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Rendering hints of a block. The app reads none of its values, so no
 * field is declared and Moshi skips the JSON object's keys.
 */
@Getter
@Setter
@ToString
public class Render {
}
