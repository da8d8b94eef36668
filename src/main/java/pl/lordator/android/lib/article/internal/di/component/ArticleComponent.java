/*
 * Declares the Dagger component that builds the article library's object graph from
 * ArticleUseCaseModule and ArticleModule. It fills the injectable members of the listed screens,
 * mappers, presenters and renderers. A caller first builds it with an ArticleModule instance, then
 * passes each object to the matching inject overload.
 */
package pl.lordator.android.lib.article.internal.di.component;

import dagger.Component;

import javax.inject.Singleton;

import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.AdvertisementRenderer;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewFactory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryActivity;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer;

/**
 * Singleton here is the scope of the module bindings marked Singleton, so each such object is
 * created once per component instance, not once per process.
 */
@Singleton
@Component(modules = {ArticleUseCaseModule.class, ArticleModule.class})
public interface ArticleComponent {

    void inject(ArticleFragment fragment);

    void inject(ArticleModelDataMapper dataMapper);

    void inject(RelatedPresenter presenterService);

    void inject(AdvertisementRenderer advertisementRenderer);

    void inject(ArticleContainer articleContainer);

    void inject(BlockViewFactory blockViewFactory);

    void inject(BlockViewRenderer blockViewRenderer);

    void inject(RelatedSectionViewRenderer relatedSectionViewRenderer);

    void inject(GalleryActivity galleryActivity);

}
