/*
 * Gives Dagger a way to build QuestionDomainMapper, with one provider for each constructor
 * dependency: the choice, explanation and block mappers. get reads all three providers on each
 * call and passes them, in constructor order, to newInstance. create wraps three providers into a
 * factory.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

public final class QuestionDomainMapper_Factory implements Factory {
  /**
   * The three providers are kept unread, so nothing is built until get is called.
   */
  private final Provider<ChoiceDomainMapper> choiceDomainMapperProvider;

  private final Provider<ExplanationDomainMapper> explanationDomainMapperProvider;

  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public QuestionDomainMapper_Factory(Provider<ChoiceDomainMapper> choiceDomainMapperProvider,
      Provider<ExplanationDomainMapper> explanationDomainMapperProvider,
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.choiceDomainMapperProvider = choiceDomainMapperProvider;
    this.explanationDomainMapperProvider = explanationDomainMapperProvider;
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  @Override
  public QuestionDomainMapper get() {
    // Arguments follow the constructor order of choice, explanation, then block. All three
    // parameter types differ, so swapping two of them fails to compile instead of wiring the wrong
    // mapper.
    return newInstance(choiceDomainMapperProvider.get(), explanationDomainMapperProvider.get(),
        blockDomainMapperProvider.get());
  }

  public static QuestionDomainMapper_Factory create(
      Provider<ChoiceDomainMapper> choiceDomainMapperProvider,
      Provider<ExplanationDomainMapper> explanationDomainMapperProvider,
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new QuestionDomainMapper_Factory(choiceDomainMapperProvider,
        explanationDomainMapperProvider, blockDomainMapperProvider);
  }

  /**
   * Builds the mapper from ready instances without going through providers.
   */
  public static QuestionDomainMapper newInstance(ChoiceDomainMapper choiceDomainMapper,
      ExplanationDomainMapper explanationDomainMapper, BlockDomainMapper blockDomainMapper) {
    return new QuestionDomainMapper(choiceDomainMapper, explanationDomainMapper,
        blockDomainMapper);
  }
}
