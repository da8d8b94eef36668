/*
 * Scoring outcome of an answer: a points count and a bucket label.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Result {

    private int points;
    private String bucket;
}
