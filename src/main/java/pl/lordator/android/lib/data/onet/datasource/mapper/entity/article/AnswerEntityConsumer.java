/*
 * Adapts two AnswerEntityMapper steps to a Consumer so a stream can fill one AnswerEntity using
 * the given mapper. Mode 0 hands a Blocks to applyBlocks, and any other mode hands an AnswerData
 * to applyData.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.AnswerData;

public final class AnswerEntityConsumer implements Consumer {
  public final int mode;

  public final AnswerEntityMapper mapper;

  public final AnswerEntity entity;

  public AnswerEntityConsumer(AnswerEntityMapper mapper, AnswerEntity entity, int mode) {
    this.mode = mode;
    this.mapper = mapper;
    this.entity = entity;
  }

  @Override
  public final void accept(Object obj) {
    // The input is a raw Object, so an input that does not match the mode fails with
    // ClassCastException at the cast.
    switch (mode) {
      case 0:
        Blocks blocks = (Blocks) obj;
        AnswerEntityMapper.applyBlocks(mapper, entity, blocks);
        return;
      default:
        AnswerData answerData = (AnswerData) obj;
        AnswerEntityMapper.applyData(mapper, entity, answerData);
        return;
    }
  }
}
