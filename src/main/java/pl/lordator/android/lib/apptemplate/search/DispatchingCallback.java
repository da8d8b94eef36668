/*
 * Routes callbacks from RxJava Func1, annimon-stream Function, AndroidX ActivityResultCallback and
 * RetryButtonCallback into many unrelated targets through one class. Every entry point switches on
 * the id, casts the target to the type that branch expects and forwards the argument. The id
 * therefore has to match both the entry point that will be called and the target's class;
 * otherwise the default branch runs or a cast fails. The only state is the two final fields set in
 * the constructor.
 */
package pl.lordator.android.lib.apptemplate.search;

import android.util.Pair;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.annimon.stream.function.Function;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;
import pl.lordator.android.lib.apptemplate.internal.dailyneeds.ListElementsInjector;
import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionGroupManager;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallInitFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.LifestyleRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NewsFullPhotoRenderer;
import pl.lordator.android.lib.apptemplate.widget.WidgetMapper;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticleFragmentPresenter;
import pl.lordator.android.lib.article.presentation.view.component.inflater.ArticleViewFactory;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.RecommendedCache;
import pl.lordator.android.lib.article.presentation.view.component.social.CommentCountHandler;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarWithCommentsView;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.StringMapToRealmDictionaryMapper;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.errorview.RetryButtonCallback;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlController;

import rx.functions.Func1;

// Shared callback for several interfaces; the id selects which target and call are used.
public final class DispatchingCallback implements Func1, ActivityResultCallback, Function, RetryButtonCallback {
    /**
     * Each listed id appears in the switch of one method only; any unlisted id lands in that
     * method's default branch.
     */
    public final int id;
    /**
     * Held as Object and cast per branch, so a target of the wrong class throws ClassCastException
     * when the callback fires, not at construction.
     */
    public final Object target;

    // Func1 implementation
    @Override
    public final Object call(Object obj) {
        // Id 0 passes the argument straight to a wrapped Kotlin function. Ids 17 and 18 cast to
        // Void, so only null gets past the cast. Any unlisted id, such as 22, is handled as an
        // ArticleConfiguration.ArticleMapper mapping an ArticleModel.
        switch (this.id) {
            case 0:
                return ((Function1) this.target).invoke(obj);
            case 13:
                return ((CustomSectionGroupManager) this.target).mergeGroupCategories((List) obj);
            case 14:
                return ((ListElementsInjector) this.target).addByConfiguration((List) obj);
            case 15:
                return ((SneakPeekListDecorator) this.target).onBaseSneakPeekListReceived((List) obj);
            case 17:
                return LifestyleRenderer.mapClick((LifestyleRenderer) this.target, (Void) obj);
            case 18:
                return ((NewsFullPhotoRenderer) this.target).hasOpenArticleHandler((Void) obj);
            case 19:
                return ((WidgetMapper) this.target).toCategory((Category) obj);
            case 21:
                return ((ArticleFragmentPresenter) this.target).checkArticleFilters((Article) obj);
            default:
                return ((ArticleConfiguration.ArticleMapper) this.target).map((ArticleModel) obj);
        }
    }

    // Action1 body; Func1.call has the same erasure, hence the separate name.
    public final void callAction(Object obj) {
        // Nothing is returned, so the result of an invoked Kotlin function is dropped; ids 1, 2,
        // 5, 6 and 12 all take that path. Id 24 stores a SneakPeekList in RecommendedCache, 25
        // hands a Throwable to GetRecommended.clearCache, and any other id passes the argument
        // uncast to SocialBarWithCommentsView.onCommentCount.
        switch (this.id) {
            case 1:
                ((Function1) this.target).invoke(obj);
                return;
            case 2:
                ((Function1) this.target).invoke(obj);
                return;
            case 5:
                ((Function1) this.target).invoke(obj);
                return;
            case 6:
                ((Function1) this.target).invoke(obj);
                return;
            case 12:
                ((Function1) this.target).invoke(obj);
                return;
            case 24:
                ((RecommendedCache) this.target).cache((SneakPeekList) obj);
                return;
            case 25:
                ((GetRecommended) this.target).clearCache((Throwable) obj);
                return;
            default:
                SocialBarWithCommentsView.onCommentCount((CommentCountHandler) this.target, obj);
                return;
        }
    }

    /**
     * No check ties the id to the target's type; a mismatch surfaces only when the matching
     * callback fires.
     */
    public DispatchingCallback(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Id 4 invokes a Kotlin function, 16 passes a BaseSneakPeekModel to ImageUrlController, 23
        // builds a view from an android.util.Pair, 27 and 28 map single items between list types,
        // and any other id maps one Map.Entry.
        switch (this.id) {
            case 4:
                return ((Function1) this.target).invoke(obj);
            case 16:
                return ((ImageUrlController) this.target).changeImageUrlToOcdnSize((BaseSneakPeekModel) obj);
            case 23:
                return ((ArticleViewFactory) this.target).createView((Pair) obj);
            case 27:
                return ((ListToRealmListMapper) this.target).mapItem(obj);
            case 28:
                return ((RealmListToListMapper) this.target).mapItem(obj);
            default:
                return ((StringMapToRealmDictionaryMapper) this.target).mapItem((Map.Entry) obj);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Id 7 casts to Boolean and unboxes it, so a null result throws NullPointerException; ids
        // 3 and 8 expect an ActivityResult, and any other id routes an ActivityResult to
        // PushSettingsFragment.
        switch (this.id) {
            case 3:
                ((BaseListActivity) this.target).dispatchAuthorizationResult((ActivityResult) obj);
                return;
            case 7:
                PushOnboardingActivity.onPermissionResult((PushOnboardingActivity) this.target, ((Boolean) obj).booleanValue());
                return;
            case 8:
                ((SplashActivity) this.target).handleActivityResult((ActivityResult) obj);
                return;
            default:
                PushSettingsFragment.onActivityResultReceived((PushSettingsFragment) this.target, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final void onRetryButtonClicked() {
        // No argument is passed, so the id alone picks the receiver: 9 a MainActivity, 10 a
        // PaywallInitFragment, any other an ArticleFragment.
        switch (this.id) {
            case 9:
                MainActivity.onRetryClicked((MainActivity) this.target);
                return;
            case 10:
                PaywallInitFragment.onRetryClicked((PaywallInitFragment) this.target);
                return;
            default:
                ArticleFragment.onRetryClicked((ArticleFragment) this.target);
                return;
        }
    }
}
