package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Extension data of a manifest entry, read by ExtDataAdapter: data is a Quiz for type "quiz", an
 * AudioFile for "audio", else a string map.
 */
@ToString
@Getter
@Setter
public class ExtData {
    private String type;
    private Object data;
}
