/*
 * Resizes a model's image and logo URLs by sending the provider an ImageData request that carries
 * the URL, a target width and height, and two further integers picked per layout. The constructor
 * reads dimensions, fractions and the screen width from resources once and keeps five template
 * ImageData objects with null URLs. Each resize copies one template with the URL filled in. Video
 * models and display type 2 use the lifestyle template, type 3 uses the teaser template, and type
 * 1 or any other value uses the news thumbnail. Logos use the news-logo template for type 1 and
 * the general logo template otherwise.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

public class NewImageUrlProviderController implements ImageUrlController {

  @NonNull
  private final ImageUrlProvider imageUrlProvider;
  private final ImageData imageDataForLogo;
  private final ImageData imageDataForNewsLogo;
  private final ImageData imageDataForTeaserImage;
  private final ImageData imageDataForLifestyleImage;
  private final ImageData imageDataForNewsImage;

  public NewImageUrlProviderController(@NonNull ImageUrlProvider imageUrlProvider,
      @NonNull Context context) {
    this.imageUrlProvider = imageUrlProvider;
    Resources resources = context.getResources();
    int imageLogoHeight = resources.getDimensionPixelSize(R.dimen.sneak_peek_full_image_layout_logo_height);
    int newsLogoHeight = resources.getDimensionPixelSize(R.dimen.sneak_peek_news_item_image_logo_layout_height);

    // Logo templates fix only the height from a dimension resource and pass 0 as the width.
    imageDataForLogo = new ImageData(null, 0, imageLogoHeight, 3, 1);
    imageDataForNewsLogo = new ImageData(null, 0, newsLogoHeight, 3, 1);

    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
    int width = displayMetrics.widthPixels;
    // getFraction with base 1 yields the raw proportion, so the height is the screen width times
    // it, truncated. For example, 1080 px wide at 0.5 gives 540.
    int teaserImageHeight = (int) (width * resources.getFraction(R.fraction.sneak_peek_news_item_image_teaser_height_proportion, 1, 1));
    int lifestyleImageHeight = (int) (width * resources.getFraction(R.fraction.sneak_peek_news_item_image_lifestyle_height_proportion, 1, 1));
    int newsImageWidth = resources.getDimensionPixelSize(R.dimen.sneak_peek_news_item_image_thumbnail_width);
    int newsImageHeight = resources.getDimensionPixelSize(R.dimen.sneak_peek_news_item_image_thumbnail_height);

    // Teaser and lifestyle images span the full screen width, while news images use fixed
    // thumbnail dimensions.
    imageDataForTeaserImage = new ImageData(null, width, teaserImageHeight, 1, 0);
    imageDataForLifestyleImage = new ImageData(null, width, lifestyleImageHeight, 1, 0);
    imageDataForNewsImage = new ImageData(null, newsImageWidth, newsImageHeight, 2, 0);
  }

  private String resizeModel(BaseSneakPeekModel model, String url) {
    return resize(model, url);
  }

  private String resizeLogo(BaseSneakPeekModel model, String url) {
    return imageUrlProvider.resize(buildLogoRequest(url, model.getPreferredDisplayType()));
  }

  private String resize(BaseSneakPeekModel model, String url) {
    // A new request is built from the template's values, so the template reused for every model
    // never carries a URL.
    ImageData imageData = getImageData(model);
    ImageData requestData = new ImageData(url, imageData.getImageWidth(), imageData.getImageHeight(),
        imageData.getTargetSize(), imageData.getType());
    return imageUrlProvider.resize(requestData);
  }

  private ImageData getImageData(BaseSneakPeekModel model) {
    ImageData result;
    // Video models are checked before the display type, so they always get the lifestyle size.
    if (model instanceof SneakPeekVideoModel) {
      result = imageDataForLifestyleImage;
    } else {
      int preferredDisplayType = model.getPreferredDisplayType();
      switch (preferredDisplayType) {
        case 2: {
          result = imageDataForLifestyleImage;
          break;
        }
        case 3: {
          result = imageDataForTeaserImage;
          break;
        }
        // Type 1 shares the default branch, so any unrecognised type also gets the thumbnail size.
        case 1:
        default: {
          result = imageDataForNewsImage;
        }
      }
    }
    return result;
  }

  private ImageData buildLogoRequest(@NonNull String url, @BaseSneakPeekModel.DisplayType int preferredDisplayType) {
    ImageData baseImageData;
    // Unlike getImageData, this looks only at the display type, so a video model with type 1 gets
    // the news-logo height.
    if (preferredDisplayType == 1) {
      baseImageData = imageDataForNewsLogo;
    } else {
      baseImageData = imageDataForLogo;
    }
    return new ImageData(url, baseImageData.getImageWidth(), baseImageData.getImageHeight(),
        baseImageData.getTargetSize(), baseImageData.getType());
  }

  @Override
  public BaseSneakPeekModel changeImageUrlToOcdnSize(BaseSneakPeekModel model) {
    // A null image or logo is left unchanged, and the passed model is mutated and returned.
    Optional.ofNullable(model.getImage())
        .map(url -> resizeModel(model, url))
        .ifPresent(model::setImage);
    if (model instanceof BaseSneakPeekLogoModel) {
      BaseSneakPeekLogoModel logoModel = (BaseSneakPeekLogoModel) model;
      Optional.ofNullable(logoModel.getLogo())
          .map(url -> resizeLogo(model, url))
          .ifPresent(logoModel::setLogo);
    }
    return model;
  }
}
