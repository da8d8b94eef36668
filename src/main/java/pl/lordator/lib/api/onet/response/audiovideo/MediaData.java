package pl.lordator.lib.api.onet.response.audiovideo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The asset detail under key "0": its audio and video format lists.
 */
@ToString
@Getter
@Setter
public class MediaData {
    private Formats formats;
}
