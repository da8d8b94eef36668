/*
 * Gives Dagger a way to build QuizDomainMapper by pairing a question-mapper provider with an
 * answer-mapper provider. get reads both and passes them to newInstance, which calls the
 * constructor. Because QuestionDomainMapper needs choice, explanation and block mappers itself,
 * reading the question provider here pulls in the whole quiz mapper chain.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizDomainMapper_Factory implements Factory {
  private final Provider<QuestionDomainMapper> questionDomainMapperProvider;

  private final Provider<AnswerDomainMapper> answerDomainMapperProvider;

  public QuizDomainMapper_Factory(Provider<QuestionDomainMapper> questionDomainMapperProvider,
      Provider<AnswerDomainMapper> answerDomainMapperProvider) {
    this.questionDomainMapperProvider = questionDomainMapperProvider;
    this.answerDomainMapperProvider = answerDomainMapperProvider;
  }

  @Override
  public QuizDomainMapper get() {
    // Java evaluates arguments left to right, so the question provider is read before the answer
    // provider, matching the constructor's parameter order.
    return newInstance(questionDomainMapperProvider.get(), answerDomainMapperProvider.get());
  }

  public static QuizDomainMapper_Factory create(
      Provider<QuestionDomainMapper> questionDomainMapperProvider,
      Provider<AnswerDomainMapper> answerDomainMapperProvider) {
    // create only stores the providers and reads neither of them.
    return new QuizDomainMapper_Factory(questionDomainMapperProvider, answerDomainMapperProvider);
  }

  public static QuizDomainMapper newInstance(QuestionDomainMapper questionDomainMapper,
      AnswerDomainMapper answerDomainMapper) {
    return new QuizDomainMapper(questionDomainMapper, answerDomainMapper);
  }
}
