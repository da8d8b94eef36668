/*
 * Carries an answer's caption, text, media blocks and range, with Lombok-generated getters,
 * setters and toString.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

@Getter
@Setter
@ToString
public class AnswerData {

    private String caption;
    private String text;
    private Blocks media;
    private Range range;
}
