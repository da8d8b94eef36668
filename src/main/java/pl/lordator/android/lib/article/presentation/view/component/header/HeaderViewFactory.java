package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import dagger.Lazy;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.view.component.ArticleScrollView;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

public class HeaderViewFactory {
  @NonNull
  private final Context context;
  @NonNull
  private final Lifecycle lifecycle;
  @NonNull
  private final VideoBlocksRenderer videoBlocksRenderer;
  @NonNull
  private final HeaderCallback headerCallback;
  @NonNull
  private final ArticleConfiguration articleConfiguration;
  @NonNull
  NetworkInfo networkInfo;
  /**
   * Resolved only when an embed header is created, so articles without one never build the use
   * case.
   */
  @NonNull
  private final Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy;
  @NonNull
  private ArticleScrollView nestedScrollView;

  @Inject
  public HeaderViewFactory(@NonNull Context context,
                           @NonNull Lifecycle lifecycle, @NonNull HeaderCallback headerCallback,
                           @NonNull VideoBlocksRenderer videoBlocksRenderer,
                           @NonNull ArticleConfiguration articleConfiguration,
                           @NonNull NetworkInfo networkInfo,
                           @NonNull Lazy<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseLazy) {
    this.context = context;
    this.lifecycle = lifecycle;
    this.headerCallback = headerCallback;
    this.videoBlocksRenderer = videoBlocksRenderer;
    this.articleConfiguration = articleConfiguration;
    this.networkInfo = networkInfo;
    this.getEmbededHtmlUseCaseLazy = getEmbededHtmlUseCaseLazy;
  }

  @Nullable
  public HeaderView create(int headerTypeId) {
    // header block type ids
    switch (headerTypeId) {
      case 16:
        return createEmbedHeaderView();
      case 10:
        return createImageHeaderView();
      case 11:
        return createGalleryHeaderView();
      case 8:
        return createVideoHeaderView();
      default:
        return null;
    }
  }

  public void setNestedScrollView(@NonNull ArticleScrollView nestedScrollView) {
    this.nestedScrollView = nestedScrollView;
  }

  private HeaderView createEmbedHeaderView() {
    // The first get on the Lazy creates the use case; later calls return the same instance.
    EmbedHeaderView embedHeaderView = new EmbedHeaderView(context, getEmbededHtmlUseCaseLazy.get());
    embedHeaderView.setAdvertisementConfiguration(articleConfiguration.getAdvertisement());
    // The same header callback serves as the web, gallery, image and video callback of the views
    // built here.
    embedHeaderView.setWebCallback(headerCallback);
    return embedHeaderView;
  }

  private HeaderView createGalleryHeaderView() {
    GalleryHeaderView galleryHeaderView = new GalleryHeaderView(context);
    galleryHeaderView.setGalleryCallback(headerCallback);
    galleryHeaderView.setNestedScrollView(nestedScrollView);
    return galleryHeaderView;
  }

  @NonNull
  private HeaderView createImageHeaderView() {
    ImageHeaderView imageHeaderView = new ImageHeaderView(context);
    imageHeaderView.setImageCallback(headerCallback);
    // Both flags are read from the configuration each time, so changes reach headers created
    // later.
    imageHeaderView.setHeaderTitleVisible(articleConfiguration.isHeaderTitleVisible());
    imageHeaderView.setCopyrightNoteVertical(articleConfiguration.isCopyrightNoteVertical());
    return imageHeaderView;
  }

  @NonNull
  private HeaderView createVideoHeaderView() {
    MvpHeaderView videoHeaderViev = new MvpHeaderView(context);
    videoHeaderViev.setVideoCallback(headerCallback);
    // The renderer is told about every video header that is created.
    videoBlocksRenderer.addVideoPlayerView(videoHeaderViev);
    return videoHeaderViev;
  }
}
