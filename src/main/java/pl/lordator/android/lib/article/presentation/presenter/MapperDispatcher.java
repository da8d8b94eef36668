/*
 * Bundles small callbacks for several libraries into one class: a window-insets listener, an
 * RxJava Func1, Stream Function and Predicate, and an HTTP logger. The id fixed at construction
 * decides which branch each method takes. Each method casts its argument to the type its branch
 * expects, so pairing an id with the wrong value type throws ClassCastException. Ids a method does
 * not list fall into that method's default branch rather than failing.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import io.realm.RealmList;

import java.util.Objects;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import okhttp3.logging.HttpLoggingInterceptor;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.comment.api.ApiCommentCount;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryActivity;
import pl.lordator.android.lib.article.presentation.view.component.inflater.ArticleViewFactory;
import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.FlagsDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.detail.Category;
import pl.lordator.lib.api.onet.response.detail.Meta;
import pl.lordator.lib.api.onet.response.detail.Type;
import pl.lordator.lib.api.onet.response.detail.manifest.LinksData;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Result;
import pl.lordator.lib.api.onet.response.list.ExtraData;
import pl.lordator.lib.api.onet.response.magazine.Liveblog;

import rx.functions.Func1;

// Shared callback whose behaviour is selected by id
public final class MapperDispatcher implements Function, Predicate, HttpLoggingInterceptor.Logger, OnApplyWindowInsetsListener, Func1 {

   public MapperDispatcher(int id) {
      this.id = id;
   }

   /**
    * Id 3 applies bottom insets through GalleryActivity and every other id applies top insets;
    * whatever GalleryActivity returns is passed back.
    */
   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      WindowInsetsCompat result;
      switch(this.id) {
      case 3:
         result = GalleryActivity.applyBottomInsets(view, insets);
         break;
      default:
         result = GalleryActivity.applyTopInsets(view, insets);
      }

      return result;
   }

   @Override
   public Object call(Object value) {
      int current = this.id;
      // The cast happens before the switch, so a value that is not LinksData throws for every id,
      // not only for 23 and the default.
      LinksData data = (LinksData)value;

      Object result;
      switch(current) {
      // Id 23 returns the result of hasUrl; every other id builds a promo link from the same data.
      case 23:
         result = BlockEntityMapper.hasUrl(data);
         break;
      default:
         result = BlockEntityMapper.buildPromoLink(data);
      }

      return result;
   }

   @Override
   public boolean test(Object value) {
      boolean result;
      switch(this.id) {
      case 1:
         result = ImageBlockModel.class.isInstance((BlockModel)value);
         break;
      case 5:
         result = Objects.nonNull((View)value);
         break;
      case 6:
         result = Objects.nonNull((String)value);
         break;
      case 8:
         result = BlockGalleryDomainMapper.hasBlockList((ContentEntity)value);
         break;
      case 9:
         result = Objects.nonNull((Block)value);
         break;
      case 10:
         result = Objects.nonNull((BlockEntity)value);
         break;
      case 11:
         result = BlockGalleryDomainMapper.isSupportedType((Integer)value);
         break;
      case 12:
      // Ids 12, 17 and 18 share the default branch here, so in test they check a Category even
      // though apply gives them other meanings; the same holds for any unlisted id.
      case 17:
      case 18:
      default:
         result = DetailsEntityMapper.isCategoryEntry((Category)value);
         break;
      case 13:
         result = Objects.nonNull((BlockEntity)value);
         break;
      case 14:
         result = Objects.nonNull((Block)value);
         break;
      case 15:
         result = Objects.nonNull((BlockEntity)value);
         break;
      case 16:
         result = BlockGalleryDomainMapper.isNotHeading((BlockEntity)value);
      }

      return result;
   }

   @Override
   public Object apply(Object value) {
      Object result;
      switch(this.id) {
      // Id 0 maps any index to the normal placeholder type, which is always 2: apply(5) returns 2.
      // RelatedPresenter.renderPlaceholder uses this for its normal slots.
      case 0:
         result = RelatedPresenter.toNormalPlaceholder((Integer)value);
         break;
      case 7:
         result = FlagsDomainMapper.isLiveType((String)value);
         break;
      case 12:
         result = ((ContentEntity)value).getBlocks();
         break;
      // Ids 17 and 18 wrap the value with Stream.ofNullable, which gives an empty stream for null
      // and a one-element stream otherwise.
      case 17:
         result = Stream.ofNullable((ContentEntity)value);
         break;
      case 18:
         result = Stream.ofNullable((RealmList)value);
         break;
      case 19:
         result = CategoryDomainMapper.toLiveblog((LiveblogEntity)value);
         break;
      case 20:
         result = LiveblogEntityMapper.toEntity((Liveblog)value);
         break;
      case 21:
         result = ((ExtraData)value).getOriginalImage();
         break;
      case 22:
         result = ((Image)value).getUrl();
         break;
      case 25:
         result = ((Result)value).getPoints();
         break;
      case 26:
         result = ((Result)value).getBucket();
         break;
      case 28:
         result = ((Meta)value).getType();
         break;
      // Unlisted ids, 3 and 23 among them, end here and read the kind from a Type.
      default:
         result = ((Type)value).getKind();
      }

      return result;
   }

   /**
    * Every id forwards the log line to ApiCommentCount.logRequest unchanged.
    */
   @Override
   public void log(String message) {
      ApiCommentCount.logRequest(message);
   }

   /**
    * Set once in the constructor; all five methods read it independently.
    */
   public final int id;
}
