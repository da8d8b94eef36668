/*
 * Writes one value from a stream into a ChoiceEntity: mode 0 stores an Integer as points, and any
 * other mode stores a String as bucket.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity;

public final class ChoiceEntityConsumer implements Consumer {
  public final int mode;

  public final ChoiceEntity entity;

  public ChoiceEntityConsumer(ChoiceEntity entity, int mode) {
    this.mode = mode;
    this.entity = entity;
  }

  @Override
  public final void accept(Object obj) {
    switch (mode) {
      case 0:
        // Unboxing a null Integer here throws NullPointerException.
        int i = (int) ((Integer) obj);
        entity.setPoints(i);
        return;
      default:
        String str = (String) obj;
        entity.setBucket(str);
        return;
    }
  }
}
