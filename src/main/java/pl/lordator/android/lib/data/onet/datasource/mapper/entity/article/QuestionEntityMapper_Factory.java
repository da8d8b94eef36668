/*
 * Dagger factory for QuestionEntityMapper. It holds providers for the explanation, choice and
 * block mappers and passes them on in that fixed order. create stores the providers, get resolves
 * them, and newInstance builds the mapper, so nothing is constructed before the first get.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuestionEntityMapper_Factory implements Factory<QuestionEntityMapper> {
  private final Provider<ExplanationEntityMapper> explanationEntityMapperProvider;

  private final Provider<ChoiceEntityMapper> choiceEntityMapperProvider;

  private final Provider<BlockEntityMapper> blockEntityMapperProvider;

  public QuestionEntityMapper_Factory(
      Provider<ExplanationEntityMapper> explanationEntityMapperProvider,
      Provider<ChoiceEntityMapper> choiceEntityMapperProvider,
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    this.explanationEntityMapperProvider = explanationEntityMapperProvider;
    this.choiceEntityMapperProvider = choiceEntityMapperProvider;
    this.blockEntityMapperProvider = blockEntityMapperProvider;
  }

  @Override
  public QuestionEntityMapper get() {
    // All three providers are resolved on every call, in constructor order, and each call yields a
    // new QuestionEntityMapper.
    return newInstance(explanationEntityMapperProvider.get(), choiceEntityMapperProvider.get(), blockEntityMapperProvider.get());
  }

  public static QuestionEntityMapper_Factory create(
      Provider<ExplanationEntityMapper> explanationEntityMapperProvider,
      Provider<ChoiceEntityMapper> choiceEntityMapperProvider,
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    // The arguments are only wrapped here, and no provider is called.
    return new QuestionEntityMapper_Factory(explanationEntityMapperProvider, choiceEntityMapperProvider, blockEntityMapperProvider);
  }

  public static QuestionEntityMapper newInstance(ExplanationEntityMapper explanationEntityMapper,
      ChoiceEntityMapper choiceEntityMapper, BlockEntityMapper blockEntityMapper) {
    // The argument order must match the QuestionEntityMapper constructor: explanation, then
    // choice, then block mapper.
    return new QuestionEntityMapper(explanationEntityMapper, choiceEntityMapper, blockEntityMapper);
  }
}
