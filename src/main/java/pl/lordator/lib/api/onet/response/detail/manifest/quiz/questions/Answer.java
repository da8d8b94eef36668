/*
 * Models one answer choice: its image, uuid and heading, plus an optional scoring result.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

@Getter
@Setter
@ToString
public class Answer {

    /**
     * May be null, so check it before reading points or bucket.
     */
    @Nullable
    private Result result;
    private Blocks image;
    private String uuid;
    private String heading;
}
