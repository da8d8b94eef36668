package app.injection;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;
import pl.lordator.android.lib.apptemplate.internal.ObservableUseCase;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.ioc.component.MagazineListSubcomponent;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator_Factory;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator_MembersInjector;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter_MembersInjector;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Subcomponent that builds magazine list presenters. It holds no providers of its own and reaches
 * every dependency through the parent component's provider fields.
 */
public final class MagazineListSubcomponentImpl implements MagazineListSubcomponent {
    private final AppComponentImpl appComponent;

    MagazineListSubcomponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Constructor injection through the factory first, then member injection of the paid content
     * decorator.
     */
    @Override
    public MagazinePresenter magazineListPresenter() {
        return injectMagazinePresenter(MagazinePresenter_Factory.newInstance(
                (FetchController) appComponent.fetchControllerProvider.get(),
                (ImageUrlProvider) appComponent.imageUrlProviderProvider.get(),
                observableUseCase(),
                (AppTemplateAdvertisementConfiguration.Advertisement) appComponent.advertisementProvider.get(),
                (AppTemplateAdvertisementConfiguration.SponsoringBanner) appComponent.sponsoringBannerProvider.get(),
                (AppTemplateViewConfiguration.ListConfiguration) appComponent.listConfigurationProvider.get(),
                (SneakPeekListDecorator) appComponent.modificationConfigurationProvider.get(),
                (AdvertisementListProvider) appComponent.advertisementMagazineDecoratorProvider.get(),
                (ListElementsInjectionConfiguration) appComponent.dailyneedsConfigurationProvider.get()));
    }

    /**
     * The template's own use case, not the sneak peek list one the parent component builds; each
     * presenter gets a new instance.
     */
    private ObservableUseCase observableUseCase() {
        return new ObservableUseCase((ThreadExecutor) appComponent.threadExecutorProvider.get(),
                (PostExecutionThread) appComponent.postExecutionThreadProvider.get());
    }

    private PaidContentListItemDecorator paidContentListItemDecorator() {
        final PaidContentListItemDecorator instance = PaidContentListItemDecorator_Factory.newInstance();
        PaidContentListItemDecorator_MembersInjector.injectPaidContentVerifier(instance,
                (PaidContentVerifier) appComponent.paidContentVerifierProvider.get());
        return instance;
    }

    private MagazinePresenter injectMagazinePresenter(MagazinePresenter instance) {
        MagazinePresenter_MembersInjector.injectPaidContentListItemDecorator(instance, paidContentListItemDecorator());
        return instance;
    }
}
