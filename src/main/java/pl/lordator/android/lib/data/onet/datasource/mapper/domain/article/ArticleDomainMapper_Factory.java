/*
 * Supplies ArticleDomainMapper instances to Dagger from eight providers, one for each constructor
 * dependency. create wraps the providers in a new factory. Each get pulls a value from every
 * provider and passes them to newInstance in constructor order. Nothing is cached here, so whether
 * the collaborators are shared depends on how each provider is scoped.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.StringRealmDictionaryToMapMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper;

/**
 * Implements Dagger's raw Factory type; get's covariant return type still exposes
 * ArticleDomainMapper to direct callers.
 */
public final class ArticleDomainMapper_Factory implements Factory {

    /**
     * Each provider field is the source of one constructor argument, and get reads all eight of
     * them on every call.
     */
    private final Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

    private final Provider<HeaderDomainMapper> headerDomainMapperProvider;

    private final Provider<MetaDomainMapper> metaDomainMapperProvider;

    private final Provider<BlocksDomainMapper> blocksDomainMapperProvider;

    private final Provider<KeywordsDomainMapper> keywordsDomainMapperProvider;

    private final Provider<QuizDomainMapper> quizDomainMapperProvider;

    private final Provider<AudioDomainMapper> audioDomainMapperProvider;

    private final Provider<StringRealmDictionaryToMapMapper> stringRealmDictionaryToMapMapperProvider;

    /**
     * Reads the providers in the same order as the constructor parameters. If any provider throws,
     * no mapper is built and the exception reaches the caller.
     */
    @Override
    public ArticleDomainMapper get() {
        return newInstance(articleKindDomainMapperProvider.get(), headerDomainMapperProvider.get(), metaDomainMapperProvider.get(), blocksDomainMapperProvider.get(), keywordsDomainMapperProvider.get(), quizDomainMapperProvider.get(), audioDomainMapperProvider.get(), stringRealmDictionaryToMapMapperProvider.get());
    }

    /**
     * Stores the providers as given, without null checks; a null provider only fails later, when
     * get dereferences it.
     */
    public ArticleDomainMapper_Factory(Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider, Provider<HeaderDomainMapper> headerDomainMapperProvider, Provider<MetaDomainMapper> metaDomainMapperProvider, Provider<BlocksDomainMapper> blocksDomainMapperProvider, Provider<KeywordsDomainMapper> keywordsDomainMapperProvider, Provider<QuizDomainMapper> quizDomainMapperProvider, Provider<AudioDomainMapper> audioDomainMapperProvider, Provider<StringRealmDictionaryToMapMapper> stringRealmDictionaryToMapMapperProvider) {
        this.articleKindDomainMapperProvider = articleKindDomainMapperProvider;
        this.headerDomainMapperProvider = headerDomainMapperProvider;
        this.metaDomainMapperProvider = metaDomainMapperProvider;
        this.blocksDomainMapperProvider = blocksDomainMapperProvider;
        this.keywordsDomainMapperProvider = keywordsDomainMapperProvider;
        this.quizDomainMapperProvider = quizDomainMapperProvider;
        this.audioDomainMapperProvider = audioDomainMapperProvider;
        this.stringRealmDictionaryToMapMapperProvider = stringRealmDictionaryToMapMapperProvider;
    }

    /**
     * Static counterpart of the constructor that returns a new factory on every call rather than a
     * shared one.
     */
    public static ArticleDomainMapper_Factory create(Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider, Provider<HeaderDomainMapper> headerDomainMapperProvider, Provider<MetaDomainMapper> metaDomainMapperProvider, Provider<BlocksDomainMapper> blocksDomainMapperProvider, Provider<KeywordsDomainMapper> keywordsDomainMapperProvider, Provider<QuizDomainMapper> quizDomainMapperProvider, Provider<AudioDomainMapper> audioDomainMapperProvider, Provider<StringRealmDictionaryToMapMapper> stringRealmDictionaryToMapMapperProvider) {
        return new ArticleDomainMapper_Factory(articleKindDomainMapperProvider, headerDomainMapperProvider, metaDomainMapperProvider, blocksDomainMapperProvider, keywordsDomainMapperProvider, quizDomainMapperProvider, audioDomainMapperProvider, stringRealmDictionaryToMapMapperProvider);
    }

    /**
     * Lets callers that already hold the dependencies build a mapper without providers. The eight
     * parameter types all differ, so the compiler rejects a swapped argument.
     */
    public static ArticleDomainMapper newInstance(ArticleKindDomainMapper articleKindDomainMapper, HeaderDomainMapper headerDomainMapper, MetaDomainMapper metaDomainMapper, BlocksDomainMapper blocksDomainMapper, KeywordsDomainMapper keywordsDomainMapper, QuizDomainMapper quizDomainMapper, AudioDomainMapper audioDomainMapper, StringRealmDictionaryToMapMapper stringRealmDictionaryToMapMapper) {
        return new ArticleDomainMapper(articleKindDomainMapper, headerDomainMapper, metaDomainMapper, blocksDomainMapper, keywordsDomainMapper, quizDomainMapper, audioDomainMapper, stringRealmDictionaryToMapMapper);
    }
}
