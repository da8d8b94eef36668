/*
 * One object implements several callback interfaces: RxJava 1 Func1, the stream Function, a Realm
 * transaction, a schema migration step, a Play Billing acknowledge listener, RxJava 2
 * ObservableOnSubscribe and a consent form hook. Each entry point forwards its single value,
 * together with two stored objects (a target and an argument), to a method elsewhere. The int kind
 * picks the destination inside call, callAction, apply and subscribe, while the remaining methods
 * ignore it and each have one fixed destination. The caller must pair the kind with a target and
 * an argument of the types that branch casts to, otherwise the casts throw ClassCastException.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.content.Context;
import android.view.View;

import androidx.core.util.Pair;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClient;
import com.evrolio.gdpr.EvroLioGDPR;
import com.evrolio.logger.RingLogger;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Consumer;

import pl.lordator.android.appcoral.Application;
import pl.lordator.android.appcoral.internal.plugin.IxlaViaPaywallContent;
import pl.lordator.android.lib.apptemplate.paywall.Functionality;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapperShowConsentForm;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.article.presentation.presenter.ArticleFragmentPresenter;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.data.onet.datasource.store.RealmExecution;
import pl.lordator.android.lib.data.onet.datasource.store.RegionRetriever;
import pl.lordator.android.lib.data.onet.migration.ArticleDetailEntityMigration;
import pl.lordator.android.lib.data.onet.migration.Migration;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.paywall.price.billingclient.BillingClientHelper;
import pl.lordator.android.lib.paywall.subscription.play.PlaySubscriptionInfo;
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientPurchaseAcknowledge;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.controller.ImageUrlProviderController;
import pl.lordator.lib.api.onet.response.detail.manifest.LinksData;
import pl.lordator.lib.dailyneeds.core.domain.OfflineAwareCache;

import rx.functions.Func1;

import results.IndexedFunction;

import app.bootstrap.GdprConsentListener;
import app.bootstrap.GdprManager;
import app.bootstrap.LogCategories;

import kotlin.jvm.functions.Function1;

/**
 * Shared callback; {@code kind} selects which delegation runs for the given target and argument.
 */
public final class DelegatingCallback implements Func1, Function, Realm.Transaction, Migration.ExecuteOnSchema,
        AcknowledgePurchaseResponseListener, ObservableOnSubscribe, PrivacyWrapperShowConsentForm {
    /**
     * Selects the branch in call, callAction, apply and subscribe. A value not named in a switch
     * falls to that method's default branch, so an unknown kind is not rejected but handled as the
     * default.
     */
    public final int kind;
    /**
     * Second operand of each delegation, after the target. Its expected type depends on the
     * branch: a View in the click branches, a Context in the paywall branch and an Application in
     * the consent form.
     */
    public final Object argument;
    /**
     * Despite the name, this is the receiver or first parameter of every delegation, for example
     * the DiskOnetDataStore whose store methods kinds 6 and 7 call.
     */
    public final Object resultIfTargetIsSome;

    /**
     * Parameters arrive as target, argument, kind, and all three fields are final, so one instance
     * always routes the same pair.
     */
    public DelegatingCallback(Object resultIfTargetIsSome, Object argument, int kind) {
        this.kind = kind;
        this.resultIfTargetIsSome = resultIfTargetIsSome;
        this.argument = argument;
    }

    /**
     * Kinds 2, 3, 5, 9 and 11 each map the value through a method that takes the target and
     * argument first. Every other kind treats the value as a Throwable and passes it to
     * OfflineAwareCache.recoverFromError, with the OfflineAwareCache target and the argument as
     * the time-stamped data.
     */
    @Override // Func1
    public Object call(Object value) {
        switch (kind) {
            case 2:
                return AppTemplateWidgetRepository.mapToWidgetNews((AppTemplateWidgetRepository) resultIfTargetIsSome,
                        (Pair) argument, (SneakPeek) value);
            case 3:
                return ArticleFragmentPresenter.mapLoadedArticle((ArticleFragmentPresenter) resultIfTargetIsSome,
                        (String) argument, (Article) value);
            case 5:
                return BlockEntityMapper.mapLinksData((BlockEntityMapper) resultIfTargetIsSome,
                        (String) argument, (LinksData) value);
            case 9:
                return OnetDataStoreFactory.mapPaidArticle((OnetDataStoreFactory) resultIfTargetIsSome,
                        (GetArticle.GetPaidArticle) argument, (ArticleDetailEntity) value);
            case 11:
                // Here the target is the disk store, the argument is the cloud store and the value
                // is a Pair.
                return RegionRetriever.regionForLocation((DiskOnetDataStore) resultIfTargetIsSome,
                        (CloudOnetDataStore) argument, (Pair) value);
            default:
                return OfflineAwareCache.recoverFromError((OfflineAwareCache) resultIfTargetIsSome,
                        (OfflineAwareCache.TimeStampedData) argument, (Throwable) value);
        }
    }

    /**
     * Realm transaction body for every kind: hands the AtomicReference target, the Func1 argument
     * and the open Realm to RealmExecution.storeResult.
     */
    @Override
    public void execute(Realm value) {
        RealmExecution.storeResult((AtomicReference) resultIfTargetIsSome, (Func1) argument, value);
    }

    // Action1 body; Func1.call has the same erasure, hence the separate name.
    public void callAction(Object value) {
        // Kinds 0, 1, 15, 16 and 17 forward click events whose value is Void. Kinds 6, 7 and 8
        // write an entity into the given Realm. All other kinds open the paywall.
        switch (kind) {
            case 0: {
                LifestyleRenderer.openArticleOnClick((LifestyleRenderer) resultIfTargetIsSome, (View) argument, (Void) value);
                return;
            }
            case 1: {
                NewsFullPhotoRenderer.openArticleOnClick((NewsFullPhotoRenderer) resultIfTargetIsSome, (View) argument, (Void) value);
                return;
            }
            case 6: {
                ((DiskOnetDataStore) resultIfTargetIsSome).storeConfig((ConfigEntity) argument, (Realm) value);
                return;
            }
            case 7: {
                ((DiskOnetDataStore) resultIfTargetIsSome).storeMagazine((MagazineEntity) argument, (Realm) value);
                return;
            }
            case 8: {
                // This is a static call, so the target is not read for kind 8.
                DiskOnetDataStore.storeSneakPeekList((SneakPeekListEntity) argument, (Realm) value);
                return;
            }
            case 15: {
                ((pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.LifestyleRenderer) resultIfTargetIsSome)
                        .onOpenArticleClick((View) argument, (Void) value);
                return;
            }
            case 16: {
                ((pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer) resultIfTargetIsSome)
                        .onOpenArticleClick((View) argument, (Void) value);
                return;
            }
            case 17: {
                ((pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer) resultIfTargetIsSome)
                        .onOpenArticleClick((View) argument, (Void) value);
                return;
            }
            default: {
                final String value2 = (String) value;
                // A null value falls back to the "app_menu_ixlaVia" navigation entry; any non-null
                // string is passed on unchanged.
                final String navigation = value2 == null ? "app_menu_ixlaVia" : value2;
                PaidActivity.Companion companion = PaidActivity.Companion;
                // The protected content is set on the companion before start is called.
                companion.setPaywallProtectedContent(new IxlaViaPaywallContent());
                Functionality functionality = Functionality.PREMIUM_CONTENT;
                // Starts with the premium content functionality and the argument as the Context,
                // passing null or false for the remaining options.
                companion.start((Context) argument, functionality, null, false, null, null, navigation);
                return;
            }
        }
    }

    /**
     * Ignores kind. The EvroLioGDPR target gets a listener built from the activity reference, the
     * target itself and the Application argument.
     */
    @Override // PrivacyWrapperShowConsentForm
    public void shouldShowConsentForm(WeakReference weakReference, Consumer successCallback, Consumer failCallback) {
        // Stored in a static field before the form is requested, so it is set whichever branch
        // below runs; a later call replaces it.
        GdprManager.consentCallback = successCallback;
        // Only a SplashActivity gets an activity result callback. Any other activity, or a cleared
        // reference, only logs a warning, and the form is still requested below.
        if (weakReference.get() instanceof SplashActivity) {
            RingLogger.info(
                    "Register activity result callback for privacyWrapperShowContentCopy in SplashActivity",
                    LogCategories.gdprCategory
            );
            ((SplashActivity) weakReference.get()).registerActivityResultCallback(new IndexedFunction(15));
        } else {
            RingLogger.warning(
                    "Register activity result callback for privacyWrapperShowContentCopy " +
                            "in Activity, but this is not SplashActivity!",
                    LogCategories.gdprCategory
            );
        }
        EvroLioGDPR gdpr = (EvroLioGDPR) resultIfTargetIsSome;
        gdpr.shouldShowConsentForm(
                new GdprConsentListener(weakReference, gdpr, (Application) argument)
        );
    }

    /**
     * Migration step for every kind: adds the audio field to the object schema through the
     * ArticleDetailEntityMigration target, using the RealmSchema argument.
     */
    @Override // Migration.ExecuteOnSchema
    public void execute(RealmObjectSchema value) {
        ((ArticleDetailEntityMigration) resultIfTargetIsSome).addAudioField((RealmSchema) argument, value);
    }

    /**
     * Passes the Purchase target, the Kotlin callback argument and the billing result to
     * BillingClientPurchaseAcknowledge.
     */
    @Override // AcknowledgePurchaseResponseListener
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BillingClientPurchaseAcknowledge.handleAcknowledgeResult((Purchase) resultIfTargetIsSome,
                (Function1) argument, billingResult);
    }

    @Override
    public Object apply(Object value) {
        // Kind 4 maps a block header. Every other kind resizes an image URL, so the value must then
        // be a String.
        switch (kind) {
            case 4: {
                return VideoHeaderDomainMapper.mapHeaderBlock((VideoHeaderDomainMapper) resultIfTargetIsSome,
                        (ArticleDetailEntity) argument, (BlockEntity) value);
            }
            default: {
                return ((ImageUrlProviderController) resultIfTargetIsSome).resizeModel((BaseSneakPeekModel) argument, (String) value);
            }
        }
    }

    /**
     * Kind 19 asks the BillingClientHelper target to query product details into the emitter. Every
     * other kind loads them through PlaySubscriptionInfo. Both paths take the BillingClient
     * argument.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 19:
                ((BillingClientHelper) resultIfTargetIsSome).queryProductDetailsInto(emitter, (BillingClient) argument);
                return;
            default:
                PlaySubscriptionInfo.loadProductDetails((PlaySubscriptionInfo) resultIfTargetIsSome, (BillingClient) argument, emitter);
                return;
        }
    }
}
