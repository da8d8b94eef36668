/*
 * Holds a question's explanation: its caption, text and media blocks.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.moshi.MediaAdapter;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

@Getter
@Setter
@ToString
public class Explanation {

    private String caption;
    private String text;
    /**
     * The MediaAdapter.StringToNull qualifier makes Moshi decode this field with the adapter
     * registered for that qualifier, so this value may be null.
     */
    @MediaAdapter.StringToNull
    private Blocks media;
}
