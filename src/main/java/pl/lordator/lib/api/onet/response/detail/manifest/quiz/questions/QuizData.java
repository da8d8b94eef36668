/*
 * Describes one quiz question: its text, media and explanation, plus its answer choices, which use
 * this package's Answer type.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

@Getter
@Setter
@ToString
public class QuizData {

    private String text;
    private Explanation explanation;
    private List<Answer> answers;
    private Blocks media;
}
