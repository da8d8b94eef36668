/*
 * Runs one of thirty side-effecting calls chosen by the kind fixed at construction, with the
 * stored target and the consumed value as its inputs. The constructor stores a target object and
 * an integer kind, and both fields are final. Each accept call casts the target and the value to
 * the types that kind expects, then hands both to a static helper or an instance method. Kinds 0
 * to 28 have their own cases. Every other kind, including negative ones, runs the default branch.
 */
package app.dispatch;

import android.app.TaskStackBuilder;

/**
 * Consolidated dispatcher for {@link app.util.functional.ValueConsumer} callback sites
 * that perform a side effect on their argument.
 */
public final class ActionDispatcher implements app.util.functional.ValueConsumer {

    /**
     * Chooses the branch in accept on every call. Nothing checks its range, so any value outside 0
     * to 28 quietly selects the default case.
     */
    public final int kind;
    /**
     * Receiver or first argument of the chosen action. Its required class depends on kind, for
     * example a TaskStackBuilder for kind 5 or a TextView for kind 2, and a wrong class surfaces
     * only when accept runs.
     */
    public final Object target;

    /**
     * Stores both values as given with no validation, so a null target or an unexpected kind is
     * accepted here and only matters once accept is called.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case returns right after its single call, so exactly one action runs per accept. A null
     * t passes every cast and reaches the callee as null. A non-null t of the wrong class throws
     * ClassCastException before the callee is entered.
     */
    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                // Kind 0 expects t to be a boxed Integer and passes it, still boxed, to
                // removeItemAt together with the ModelItem target.
                pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.ModelItemController.removeItemAt((model.ModelItem) target, (java.lang.Integer) t);
                return;
            case 1:
                pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController.setAnalyticsTracker((pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.PlayerItemController) target, (pl.lordator.android.lib.analytics.onet.Analytics) t);
                return;
            case 2:
                // Kind 2 casts the target only to TextView, not to TableView, and passes the
                // String value to setTrimmedText.
                pl.lordator.android.lib.article.presentation.view.component.block.table.TableView.setTrimmedText((android.widget.TextView) target, (java.lang.String) t);
                return;
            case 3:
                pl.lordator.android.lib.article.presentation.view.component.comment.CommentButtonView.showAllComments((pl.lordator.android.lib.article.presentation.view.component.comment.CommentButtonView) target, (pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback) t);
                return;
            case 4:
                pl.lordator.lib.dailyneeds.core.presentation.view.DailyNeedsHeaderView.addHeaderAction((pl.lordator.lib.dailyneeds.core.presentation.view.DailyNeedsHeaderView) target, (pl.lordator.lib.dailyneeds.core.presentation.view.DailyNeedsHeaderView.HeaderAction) t);
                return;
            case 5:
                ((TaskStackBuilder) target).addNextIntent((android.content.Intent) t);
                return;
            case 6:
                // Kinds 6 and 7 both take a raw androidx Pair, so the pair's element types are not
                // checked here; only the provider class of the target differs.
                pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider.renderPair((pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider) target, (androidx.core.util.Pair) t);
                return;
            case 7:
                pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider.renderPair((pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider) target, (androidx.core.util.Pair) t);
                return;
            case 8:
                pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController.unsubscribeFrom((pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController) target, (rx.Subscription) t);
                return;
            case 9:
                pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver.handlePushMessage((pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver) target, (pl.lordator.android.lib.apptemplate.internal.push.PushMessage) t);
                return;
            case 10:
                // Kind 10 hands t over without a cast, so a value of any type gets through this
                // point; only the target must be a DelegatingFunction.
                pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestBuilder.acceptArticleTag((app.paywall.DelegatingFunction) target, t);
                return;
            case 11:
                pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper.acceptVendorConsents((pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper) target, (app.util.functional.ValueConsumer) t);
                return;
            case 12:
                // Kinds 11 and 12 both reach PrivacyWrapper but expect different targets, a
                // PrivacyWrapper for 11 and a Map for 12. In both, t must itself be a
                // ValueConsumer.
                pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper.deliverConsents((java.util.Map) target, (app.util.functional.ValueConsumer) t);
                return;
            case 13:
                // Kind 13 passes the flag as a boxed Boolean, so a null t arrives at
                // runOnConsentCheck as null rather than failing here.
                pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper.runOnConsentCheck((java.lang.Runnable) target, (java.lang.Boolean) t);
                return;
            case 14:
                // Kind 14, like kind 10, forwards t uncast alongside a ParentSequenceFunction
                // target.
                pl.lordator.android.lib.apptemplate.view.activity.PaidActivity.consumeValue((db.ParentSequenceFunction) target, t);
                return;
            case 15:
                // The raw AbstractMap.SimpleEntry cast leaves the entry's key and value types
                // unchecked.
                pl.lordator.android.lib.apptemplate.view.activity.SplashActivity.appendAdUserParam((pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder) target, (java.util.AbstractMap.SimpleEntry) t);
                return;
            case 16:
                pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity.audioButtonClickedFor((pl.lordator.android.lib.article.presentation.model.TextToSpeechModel) target, (pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController) t);
                return;
            case 17:
                pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity.invokeExtraButtonMethod((pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity) target, (pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration.ExtraButtonMethod) t);
                return;
            case 18:
                ((pl.lordator.android.lib.apptemplate.view.activity.main.ToolbarButtonsContainer) target).addButton((pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration.ToolbarConfiguration.Button) t);
                return;
            case 19:
                // In kinds 19 and 20 the stored target is the model that was clicked, and the
                // consumed value is the listener to notify.
                pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment.notifySubcategoryClicked((pl.lordator.android.lib.apptemplate.model.SubcategoriesModel.SubcategoryModel) target, (pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment.OnMagazineFragmentListener) t);
                return;
            case 20:
                pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment.notifyBannerClicked((pl.lordator.android.lib.apptemplate.view.fragment.news.SponsoringBannerModel) target, (pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment.OnMagazineFragmentListener) t);
                return;
            case 21:
                pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter.applyArea((pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter) target, (pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel) t);
                return;
            case 22:
                // Kinds 22, 24, 25 and 27 each consume an android View and pass it with the
                // renderer target to a binding helper.
                pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.LifestyleRenderer.bindShareClick((pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.LifestyleRenderer) target, (android.view.View) t);
                return;
            case 23:
                pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NativeAdRenderer.removeAdView((pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NativeAdRenderer) target, (pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView) t);
                return;
            case 24:
                pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NewsFullPhotoRenderer.bindClickListener((pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NewsFullPhotoRenderer) target, (android.view.View) t);
                return;
            case 25:
                pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NewsRenderer.bindItemClickListener((pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NewsRenderer) target, (android.view.View) t);
                return;
            case 26:
                pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.SubcategoriesRenderer.initializeSubcategoriesView((pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.SubcategoriesRenderer) target, (pl.lordator.android.lib.apptemplate.view.fragment.news.subcategories.SubcategoriesView) t);
                return;
            case 27:
                pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.VideoRenderer.bindClickListener((pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.VideoRenderer) target, (android.view.View) t);
                return;
            case 28:
                pl.lordator.android.lib.article.ArticleFragment.callUpdateInjections((pl.lordator.android.lib.article.ArticleFragment) target, (pl.lordator.android.lib.article.presentation.view.component.ArticleContainer) t);
                return;
            // Kind 29 and every unmatched kind end up here, where the target must be a MetaModel
            // and t a MetaRenderer.
            default:
                pl.lordator.android.lib.article.presentation.view.component.MetaView.applyMetaRender((pl.lordator.android.lib.article.presentation.model.MetaModel) target, (pl.lordator.android.lib.article.presentation.view.component.MetaRenderer) t);
                return;
        }
    }
}
