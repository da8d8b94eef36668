/*
 * Builds DetailsEntityMapper instances for Dagger by holding one Provider for each of its twenty
 * constructor dependencies. Nineteen of them are mappers for parts of an article, such as content,
 * authors, images, tags, quizzes and audio, and one is the OnetApiConfig. Control flows one way.
 * Dagger calls create with the providers, and the constructor stores them without resolving any.
 * Each get call then resolves all twenty providers and hands the results to newInstance, which
 * calls the DetailsEntityMapper constructor. The only shared state is the final provider fields,
 * which are set once and never reassigned.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Provider;

import dagger.internal.Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.StringMapToRealmDictionaryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.DisclaimerEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TitleExtrasListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper;
import pl.lordator.lib.api.onet.OnetApiConfig;

/**
 * Every field is final and set only by the constructor. A factory therefore always resolves the
 * same twenty providers for its whole lifetime, and each get call reads from them only.
 */
public final class DetailsEntityMapper_Factory implements Factory<DetailsEntityMapper> {
  private final Provider<ContentEntityMapper> contentEntityMapperProvider;

  private final Provider<AuthorEntityMapper> authorEntityMapperProvider;

  private final Provider<ImageEntityMapper> imageEntityMapperProvider;

  private final Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

  private final Provider<FlagsEntityMapper> flagsEntityMapperProvider;

  private final Provider<TopicEntityMapper> topicEntityMapperProvider;

  private final Provider<TagsEntityMapper> tagsEntityMapperProvider;

  /**
   * The field name carries a "details" prefix, but the type is AuthorsEntityMapper. Position, not
   * name, decides where the value lands in newInstance.
   */
  private final Provider<AuthorsEntityMapper> detailsAuthorsEntityMapperProvider;

  /**
   * This follows the same pattern as the field above. The AuthorsTaglineEntityMapper provider
   * fills the ninth constructor argument of DetailsEntityMapper.
   */
  private final Provider<AuthorsTaglineEntityMapper> detailsAuthorsTaglineEntityMapperProvider;

  private final Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider;

  private final Provider<ArticleTypeMapper> articleTypeMapperProvider;

  private final Provider<StatsEntityMapper> statsEntityMapperProvider;

  private final Provider<ListEntityMapper> listEntityMapperProvider;

  private final Provider<QuizEntityMapper> quizEntityMapperProvider;

  private final Provider<AudioEntityMapper> audioEntityMapperProvider;

  private final Provider<TitleExtrasListMapper> titleExtrasListMapperProvider;

  private final Provider<StringMapToRealmDictionaryMapper> stringMapToRealmDictionaryMapperProvider;

  /**
   * This is the only dependency that is a configuration object rather than a mapper. It is passed
   * through to DetailsEntityMapper unchanged, as its eighteenth argument.
   */
  private final Provider<OnetApiConfig> apiConfigProvider;

  private final Provider<UuidEntityMapper> uuidEntityMapperProvider;

  private final Provider<DisclaimerEntityMapper> disclaimerEntityMapperProvider;

  /**
   * The constructor only stores references and calls no provider. Building the factory therefore
   * creates no mapper and checks none of the providers for null. A null provider fails only later,
   * when get calls it.
   */
  public DetailsEntityMapper_Factory(
      Provider<ContentEntityMapper> contentEntityMapperProvider,
      Provider<AuthorEntityMapper> authorEntityMapperProvider,
      Provider<ImageEntityMapper> imageEntityMapperProvider,
      Provider<CopyrightEntityMapper> copyrightEntityMapperProvider,
      Provider<FlagsEntityMapper> flagsEntityMapperProvider,
      Provider<TopicEntityMapper> topicEntityMapperProvider,
      Provider<TagsEntityMapper> tagsEntityMapperProvider,
      Provider<AuthorsEntityMapper> detailsAuthorsEntityMapperProvider,
      Provider<AuthorsTaglineEntityMapper> detailsAuthorsTaglineEntityMapperProvider,
      Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider,
      Provider<ArticleTypeMapper> articleTypeMapperProvider,
      Provider<StatsEntityMapper> statsEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<QuizEntityMapper> quizEntityMapperProvider,
      Provider<AudioEntityMapper> audioEntityMapperProvider,
      Provider<TitleExtrasListMapper> titleExtrasListMapperProvider,
      Provider<StringMapToRealmDictionaryMapper> stringMapToRealmDictionaryMapperProvider,
      Provider<OnetApiConfig> apiConfigProvider, Provider<UuidEntityMapper> uuidEntityMapperProvider,
      Provider<DisclaimerEntityMapper> disclaimerEntityMapperProvider) {
    // Each assignment must pair a field with the parameter of the same type. The twenty declared
    // types are all different, so passing a value of one type where another is expected does not
    // compile, unless one type extends another.
    this.contentEntityMapperProvider = contentEntityMapperProvider;
    this.authorEntityMapperProvider = authorEntityMapperProvider;
    this.imageEntityMapperProvider = imageEntityMapperProvider;
    this.copyrightEntityMapperProvider = copyrightEntityMapperProvider;
    this.flagsEntityMapperProvider = flagsEntityMapperProvider;
    this.topicEntityMapperProvider = topicEntityMapperProvider;
    this.tagsEntityMapperProvider = tagsEntityMapperProvider;
    this.detailsAuthorsEntityMapperProvider = detailsAuthorsEntityMapperProvider;
    this.detailsAuthorsTaglineEntityMapperProvider = detailsAuthorsTaglineEntityMapperProvider;
    this.contentSourcesEntityMapperProvider = contentSourcesEntityMapperProvider;
    this.articleTypeMapperProvider = articleTypeMapperProvider;
    this.statsEntityMapperProvider = statsEntityMapperProvider;
    this.listEntityMapperProvider = listEntityMapperProvider;
    this.quizEntityMapperProvider = quizEntityMapperProvider;
    this.audioEntityMapperProvider = audioEntityMapperProvider;
    this.titleExtrasListMapperProvider = titleExtrasListMapperProvider;
    this.stringMapToRealmDictionaryMapperProvider = stringMapToRealmDictionaryMapperProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.uuidEntityMapperProvider = uuidEntityMapperProvider;
    this.disclaimerEntityMapperProvider = disclaimerEntityMapperProvider;
  }

  /**
   * Dagger calls get whenever a DetailsEntityMapper is needed without a ready instance. Any
   * caching or scoping lives in the bindings behind the providers, not in this class.
   */
  @Override
  public DetailsEntityMapper get() {
    // All twenty providers are called on every invocation, in constructor-parameter order. For
    // example, two get calls give two distinct DetailsEntityMapper objects, because newInstance
    // always uses new. The mappers inside them may or may not be shared, depending on how each
    // provider is bound.
    return newInstance(contentEntityMapperProvider.get(), authorEntityMapperProvider.get(), imageEntityMapperProvider.get(), copyrightEntityMapperProvider.get(), flagsEntityMapperProvider.get(), topicEntityMapperProvider.get(), tagsEntityMapperProvider.get(), detailsAuthorsEntityMapperProvider.get(), detailsAuthorsTaglineEntityMapperProvider.get(), contentSourcesEntityMapperProvider.get(), articleTypeMapperProvider.get(), statsEntityMapperProvider.get(), listEntityMapperProvider.get(), quizEntityMapperProvider.get(), audioEntityMapperProvider.get(), titleExtrasListMapperProvider.get(), stringMapToRealmDictionaryMapperProvider.get(), apiConfigProvider.get(), uuidEntityMapperProvider.get(), disclaimerEntityMapperProvider.get());
  }

  /**
   * create is the static entry point for wiring. It only wraps the given providers in a new
   * factory and returns a fresh factory on each call, unlike the single shared instance used when
   * a class has no dependencies.
   */
  public static DetailsEntityMapper_Factory create(
      Provider<ContentEntityMapper> contentEntityMapperProvider,
      Provider<AuthorEntityMapper> authorEntityMapperProvider,
      Provider<ImageEntityMapper> imageEntityMapperProvider,
      Provider<CopyrightEntityMapper> copyrightEntityMapperProvider,
      Provider<FlagsEntityMapper> flagsEntityMapperProvider,
      Provider<TopicEntityMapper> topicEntityMapperProvider,
      Provider<TagsEntityMapper> tagsEntityMapperProvider,
      Provider<AuthorsEntityMapper> detailsAuthorsEntityMapperProvider,
      Provider<AuthorsTaglineEntityMapper> detailsAuthorsTaglineEntityMapperProvider,
      Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider,
      Provider<ArticleTypeMapper> articleTypeMapperProvider,
      Provider<StatsEntityMapper> statsEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<QuizEntityMapper> quizEntityMapperProvider,
      Provider<AudioEntityMapper> audioEntityMapperProvider,
      Provider<TitleExtrasListMapper> titleExtrasListMapperProvider,
      Provider<StringMapToRealmDictionaryMapper> stringMapToRealmDictionaryMapperProvider,
      Provider<OnetApiConfig> apiConfigProvider, Provider<UuidEntityMapper> uuidEntityMapperProvider,
      Provider<DisclaimerEntityMapper> disclaimerEntityMapperProvider) {
    return new DetailsEntityMapper_Factory(contentEntityMapperProvider, authorEntityMapperProvider, imageEntityMapperProvider, copyrightEntityMapperProvider, flagsEntityMapperProvider, topicEntityMapperProvider, tagsEntityMapperProvider, detailsAuthorsEntityMapperProvider, detailsAuthorsTaglineEntityMapperProvider, contentSourcesEntityMapperProvider, articleTypeMapperProvider, statsEntityMapperProvider, listEntityMapperProvider, quizEntityMapperProvider, audioEntityMapperProvider, titleExtrasListMapperProvider, stringMapToRealmDictionaryMapperProvider, apiConfigProvider, uuidEntityMapperProvider, disclaimerEntityMapperProvider);
  }

  /**
   * newInstance lets a caller that already holds the twenty objects build a mapper directly, with
   * no providers involved. get also routes through it, so both paths construct the mapper the same
   * way.
   */
  public static DetailsEntityMapper newInstance(ContentEntityMapper contentEntityMapper,
      AuthorEntityMapper authorEntityMapper, ImageEntityMapper imageEntityMapper,
      CopyrightEntityMapper copyrightEntityMapper, FlagsEntityMapper flagsEntityMapper,
      TopicEntityMapper topicEntityMapper, TagsEntityMapper tagsEntityMapper,
      AuthorsEntityMapper detailsAuthorsEntityMapper,
      AuthorsTaglineEntityMapper detailsAuthorsTaglineEntityMapper,
      ContentSourcesEntityMapper contentSourcesEntityMapper, ArticleTypeMapper articleTypeMapper,
      StatsEntityMapper statsEntityMapper, ListEntityMapper listEntityMapper,
      QuizEntityMapper quizEntityMapper, AudioEntityMapper audioEntityMapper,
      TitleExtrasListMapper titleExtrasListMapper,
      StringMapToRealmDictionaryMapper stringMapToRealmDictionaryMapper, OnetApiConfig apiConfig,
      UuidEntityMapper uuidEntityMapper, DisclaimerEntityMapper disclaimerEntityMapper) {
    // The argument order here must match the DetailsEntityMapper constructor exactly. Adding or
    // removing a dependency means updating the fields, the constructor, get, create and this call
    // together.
    return new DetailsEntityMapper(contentEntityMapper, authorEntityMapper, imageEntityMapper, copyrightEntityMapper, flagsEntityMapper, topicEntityMapper, tagsEntityMapper, detailsAuthorsEntityMapper, detailsAuthorsTaglineEntityMapper, contentSourcesEntityMapper, articleTypeMapper, statsEntityMapper, listEntityMapper, quizEntityMapper, audioEntityMapper, titleExtrasListMapper, stringMapToRealmDictionaryMapper, apiConfig, uuidEntityMapper, disclaimerEntityMapper);
  }
}
