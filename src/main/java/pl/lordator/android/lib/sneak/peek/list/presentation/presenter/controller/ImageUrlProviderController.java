/*
 * Resizes a sneak-peek model's image and, for logo models, its logo by passing each URL through
 * the ImageUrlProvider and writing the result back onto the same model. The main image uses the
 * provider's one-argument resize unless the model is not a video and its preferred display type is
 * 1. In that case it passes 3 as a second argument. The logo is always resized with 3.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class ImageUrlProviderController implements ImageUrlController {

  @NonNull
  private final ImageUrlProvider imageUrlProvider;

  public ImageUrlProviderController(@NonNull ImageUrlProvider imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  public String resizeModel(BaseSneakPeekModel model, String url) {
    return resize(model, url);
  }

  private String resizeLogo(String url) {
    return imageUrlProvider.resize(url, 3);
  }

  private String resize(BaseSneakPeekModel model, String url) {
    // Video models take the one-argument path whatever their display type, so only a non-video
    // model with type 1 gets the extra argument.
    if (model instanceof SneakPeekVideoModel || model.getPreferredDisplayType() != 1) {
      return imageUrlProvider.resize(url);
    } else {
      return imageUrlProvider.resize(url, 3);
    }
  }

  @Override
  public BaseSneakPeekModel changeImageUrlToOcdnSize(BaseSneakPeekModel model) {
    // A null image is left unchanged, and the passed model is mutated and returned as the same
    // instance.
    Optional.ofNullable(model.getImage())
        .map(url -> resizeModel(model, url))
        .ifPresent(model::setImage);
    if (model instanceof BaseSneakPeekLogoModel) {
      BaseSneakPeekLogoModel logoModel = (BaseSneakPeekLogoModel) model;
      Optional.ofNullable(logoModel.getLogo())
          .map(this::resizeLogo)
          .ifPresent(logoModel::setLogo);
    }
    return model;
  }
}
