/*
 * Holds a quiz's result type and its lists of questions and answers; Lombok generates the getters,
 * setters and toString.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.Answer;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Questions;

@Getter
@Setter
@ToString
public class Quiz {

    public String resultType;
    public List<Questions> questions;
    /**
     * This Answer is the answers-package type, not the questions-package Answer.
     */
    public List<Answer> answers;
}
