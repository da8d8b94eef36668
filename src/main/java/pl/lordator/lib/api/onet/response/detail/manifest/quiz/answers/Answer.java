package pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One quiz result answer; data may be absent, leaving only the uuid.
 */
@ToString
@Getter
@Setter
public class Answer {
    private String uuid;
    private AnswerData data;
}
