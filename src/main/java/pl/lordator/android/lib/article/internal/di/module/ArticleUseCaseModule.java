/*
 * Declares the bindings that run article use cases. The thread executor and post-execution thread
 * are taken from the ArticleConfiguration, and GetArticle, GetRelated and RelatedPresenter are
 * built on top of them. Every method is @Singleton, so within one component each value is created
 * once and reused. The related chain is optional end to end: a missing related repository yields a
 * null GetRelated, which in turn yields a null RelatedPresenter.
 */
package pl.lordator.android.lib.article.internal.di.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@dagger.Module
public class ArticleUseCaseModule {
    @Provides
    @Singleton
    public ThreadExecutor providesThreadExecutor(@NonNull ArticleConfiguration articleConfiguration) {
        return articleConfiguration.getThreadExecutor();
    }

    @Provides
    @Singleton
    public PostExecutionThread providesPostExecutionThread(@NonNull ArticleConfiguration articleConfiguration) {
        return articleConfiguration.getPostExecutionThread();
    }

    /**
     * This uses the configuration's article repository with the singleton executor bindings, so
     * GetArticle receives the same ThreadExecutor and PostExecutionThread instances as GetRelated.
     */
    @Provides
    @Singleton
    public GetArticle providesGetArticleUseCase(@NonNull ArticleConfiguration articleConfiguration, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetArticle(articleConfiguration.getArticleRepository(), threadExecutor, postExecutionThread);
    }

    // Related articles are optional: without a related repository no use case is provided.
    @Provides
    @Singleton
    @Nullable
    public GetRelated providesGetRelatedUseCase(@NonNull ArticleConfiguration articleConfiguration, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        if (articleConfiguration.getRelatedRepository() != null) {
            return new GetRelated(articleConfiguration.getRelatedRepository(), threadExecutor, postExecutionThread);
        } else return null;
    }

    @Provides
    @Singleton
    @Nullable
    public RelatedPresenter providesRelatedPresenter(@NonNull ArticleConfiguration articleConfiguration, @Nullable GetRelated getRelated, RelatedModelDataMapper relatedModelDataMapper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        // Example: if getRelatedRepository() returns null, providesGetRelatedUseCase returns null,
        // this check fails, and no presenter is built. Consumers must therefore handle a null
        // RelatedPresenter.
        if (getRelated != null) {
            return new RelatedPresenter(getRelated, relatedModelDataMapper, threadExecutor, postExecutionThread, articleConfiguration);
        } else return null;
    }

}
