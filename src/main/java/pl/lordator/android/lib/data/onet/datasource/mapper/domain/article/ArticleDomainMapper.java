/*
 * Turns a stored ArticleDetailEntity into the domain Article. Plain fields such as id, title and
 * geo code are copied straight across, and each nested part is handed to its own mapper, injected
 * through the constructor. The kind, header, meta and blocks mappers receive the whole entity. The
 * keywords, quiz, audio and client-data mappers receive only their own sub-field.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.StringRealmDictionaryToMapMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper;
import pl.lordator.android.lib.domain.article.model.Article;

public class ArticleDomainMapper implements InOutMapper<ArticleDetailEntity, Article> {

    @NonNull
    private final ArticleKindDomainMapper articleKindDomainMapper;
    @NonNull
    private final HeaderDomainMapper headerDomainMapper;
    @NonNull
    private final MetaDomainMapper metaDomainMapper;
    @NonNull
    private final BlocksDomainMapper blocksDomainMapper;
    @NonNull
    private final KeywordsDomainMapper keywordsDomainMapper;
    @NonNull
    private final QuizDomainMapper quizDomainMapper;
    @NonNull
    private final AudioDomainMapper audioDomainMapper;
    /**
     * Converts the entity's client-specific data into the map stored on the Article, as the last
     * step of the builder chain.
     */
    @NonNull
    private StringRealmDictionaryToMapMapper stringRealmDictionaryToMapMapper;

    @Override
    public Article map(@NonNull ArticleDetailEntity input) {
        // Kind, header and meta go through mapItem on the whole entity, and blocks goes through
        // map on it. Keywords, quiz, audio and client data go through map on a single getter
        // result, so each of those mappers decides what a missing field becomes.
        return Article.builder()
                .id(input.getIdentifier())
                .serviceUuid(input.getServiceUuid())
                .title(input.getTitle())
                .storeTime(input.getStoreTime())
                .kind(articleKindDomainMapper.mapItem(input))
                .header(headerDomainMapper.mapItem(input))
                .meta(metaDomainMapper.mapItem(input))
                .blocks(blocksDomainMapper.map(input))
                .keywords(keywordsDomainMapper.map(input.getTopics()))
                .quiz(quizDomainMapper.map(input.getQuiz()))
                .geoCode(input.getGeoCode())
                .audioFile(audioDomainMapper.map(input.getAudio()))
                .clientSpecificData(stringRealmDictionaryToMapMapper.map(input.getClientSpecificData()))
                .build();
    }

    /**
     * ArticleDomainMapper_Factory.newInstance calls this constructor, so its parameter order must
     * match the argument order used there.
     */
    @Inject
    public ArticleDomainMapper(@NonNull final ArticleKindDomainMapper articleKindDomainMapper,
                               @NonNull final HeaderDomainMapper headerDomainMapper,
                               @NonNull final MetaDomainMapper metaDomainMapper,
                               @NonNull final BlocksDomainMapper blocksDomainMapper,
                               @NonNull final KeywordsDomainMapper keywordsDomainMapper,
                               @NonNull final QuizDomainMapper quizDomainMapper,
                               @NonNull final AudioDomainMapper audioDomainMapper,
                               @NonNull final StringRealmDictionaryToMapMapper stringRealmDictionaryToMapMapper) {

        this.headerDomainMapper = headerDomainMapper;
        this.metaDomainMapper = metaDomainMapper;
        this.articleKindDomainMapper = articleKindDomainMapper;
        this.blocksDomainMapper = blocksDomainMapper;
        this.keywordsDomainMapper = keywordsDomainMapper;
        this.quizDomainMapper = quizDomainMapper;
        this.audioDomainMapper = audioDomainMapper;
        this.stringRealmDictionaryToMapMapper = stringRealmDictionaryToMapMapper;
    }
}
