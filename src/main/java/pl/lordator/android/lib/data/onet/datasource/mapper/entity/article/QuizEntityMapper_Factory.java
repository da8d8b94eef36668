/*
 * Dagger factory for QuizEntityMapper, which needs a QuestionEntityMapper and an
 * AnswerEntityMapper. get resolves both providers and constructs the mapper through newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuizEntityMapper_Factory implements Factory<QuizEntityMapper> {
  private final Provider<QuestionEntityMapper> questionEntityMapperProvider;

  private final Provider<AnswerEntityMapper> answerEntityMapperProvider;

  public QuizEntityMapper_Factory(
      Provider<QuestionEntityMapper> questionEntityMapperProvider,
      Provider<AnswerEntityMapper> answerEntityMapperProvider) {
    this.questionEntityMapperProvider = questionEntityMapperProvider;
    this.answerEntityMapperProvider = answerEntityMapperProvider;
  }

  @Override
  public QuizEntityMapper get() {
    // The question provider is resolved first and the answer provider second, matching the
    // QuizEntityMapper constructor's parameter order.
    return newInstance(questionEntityMapperProvider.get(), answerEntityMapperProvider.get());
  }

  public static QuizEntityMapper_Factory create(
      Provider<QuestionEntityMapper> questionEntityMapperProvider,
      Provider<AnswerEntityMapper> answerEntityMapperProvider) {
    return new QuizEntityMapper_Factory(questionEntityMapperProvider, answerEntityMapperProvider);
  }

  public static QuizEntityMapper newInstance(QuestionEntityMapper questionEntityMapper,
      AnswerEntityMapper answerEntityMapper) {
    // Every call builds a new QuizEntityMapper around the two given mappers.
    return new QuizEntityMapper(questionEntityMapper, answerEntityMapper);
  }
}
