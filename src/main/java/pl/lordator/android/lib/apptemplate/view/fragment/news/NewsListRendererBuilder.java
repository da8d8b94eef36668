/*
 * Chooses which renderer draws each model in the news list. The constructor registers one
 * prototype of each built-in renderer with the inherited builder. It then asks the custom section
 * factory for a provider and registers any extra prototypes that provider supplies. Later,
 * getPrototypeClass maps a model to a renderer class by testing its type in a fixed order. It
 * hands custom elements and sections to that same provider and leaves any other model to the
 * parent builder.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pedrogomez.renderers.Renderer;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.element.CustomElementModel;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.model.CustomSectionModel;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.news.dailyneeds.DailyneedsWebViewModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.dailyneeds.DailyneedsWebViewRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionsRendererProvider;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DfpAdRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.LifestyleRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NativeAdRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NewsFullPhotoRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.NewsRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.OfflineModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.OfflineRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.SubcategoriesRenderer;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.VideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.builders.SneakPeekRendererBuilder;

/**
 * Each renderer class named directly in getPrototypeClass is one of the prototypes registered in
 * the constructor. Custom models take their classes from the custom section provider, and
 * unmatched models from the parent builder.
 */
public class NewsListRendererBuilder extends SneakPeekRendererBuilder {

    /**
     * Created once in the constructor and reused by getPrototypeClass, so custom models resolve
     * against the same provider whose prototypes were registered.
     */
    private final CustomSectionsRendererProvider customSectionsRendererProvider;

    /**
     * paidContentVerifier may be null and is handed unchanged to the four article renderers. Of
     * those four, VideoRenderer is the only one built without the tracker.
     */
    @Inject
    public NewsListRendererBuilder(@NonNull Tracker tracker,
                                   @NonNull DateMapper articleDateMapper,
                                   @NonNull DataRendererFactory dataRendererFactory,
                                   @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                                   @Nullable PaidContentVerifier paidContentVerifier,
                                   @NonNull CustomSectionRendererFactory customSectionRendererFactory) {
        super();
        super.withPrototype(new NewsFullPhotoRenderer(
                tracker,
                articleDateMapper,
                dataRendererFactory,
                appConfiguration,
                paidContentVerifier
        ));
        super.withPrototype(new NewsRenderer(
                tracker,
                articleDateMapper,
                dataRendererFactory,
                appConfiguration,
                paidContentVerifier
        ));
        super.withPrototype(new LifestyleRenderer(
                tracker,
                articleDateMapper,
                dataRendererFactory,
                appConfiguration,
                paidContentVerifier
        ));
        super.withPrototype(new VideoRenderer(
                articleDateMapper,
                dataRendererFactory,
                appConfiguration,
                paidContentVerifier
        ));
        // The sponsoring banner renderer needs only the application version, read from the
        // configuration.
        super.withPrototype(new SponsoringBannerRenderer(appConfiguration.getApplicationVersion()));
        super.withPrototype(new DfpAdRenderer());
        super.withPrototype(new SubcategoriesRenderer());
        super.withPrototype(new NativeAdRenderer());
        super.withPrototype(new DailyneedsWebViewRenderer());
        super.withPrototype(new OfflineRenderer());
        // Custom section prototypes are registered after every built-in one, taken from the
        // provider the factory creates here.
        this.customSectionsRendererProvider = customSectionRendererFactory.createCustomSectionRendererProvider();
        extractRenderer(customSectionsRendererProvider.providePrototypes());
    }

    /**
     * Registers each renderer from the list in list order. A null list registers nothing, so a
     * provider with no custom prototypes may return null.
     */
    private void extractRenderer(List<Renderer> renderers) {
        if (renderers != null) {
            for (Renderer renderer : renderers) {
                super.withPrototype(renderer);
            }
        }
    }

    @Override
    public Class getPrototypeClass(BaseSneakPeekModel baseSneakPeekModel) {
        Class returnClass;

        // The video check runs before the horizontal check, so a SneakPeekVideoModel gets
        // VideoRenderer whatever its preferred display type.
        if (baseSneakPeekModel instanceof SneakPeekVideoModel) {
            returnClass = VideoRenderer.class;
        } else if (baseSneakPeekModel instanceof SneakPeekHorizontalModel) {
            // Any display type other than 3 or 2, for example 0 or 1, falls to the default case
            // and uses NewsRenderer.
            int displayType = baseSneakPeekModel.getPreferredDisplayType();
            // 3 selects the full photo layout, 2 the lifestyle layout
            switch (displayType) {
                case 3: {
                    returnClass = NewsFullPhotoRenderer.class;
                    break;
                }
                case 2: {
                    returnClass = LifestyleRenderer.class;
                    break;
                }
                default: {
                    returnClass = NewsRenderer.class;
                    break;
                }
            }
        } else if (baseSneakPeekModel instanceof SponsoringBannerModel) {
            returnClass = SponsoringBannerRenderer.class;
        } else if (baseSneakPeekModel instanceof DfpAdModel) {
            returnClass = DfpAdRenderer.class;
        } else if (baseSneakPeekModel instanceof NativeAdModel) {
            returnClass = NativeAdRenderer.class;
        } else if (baseSneakPeekModel instanceof SubcategoriesModel) {
            returnClass = SubcategoriesRenderer.class;
        } else if (baseSneakPeekModel instanceof DailyneedsWebViewModel) {
            returnClass = DailyneedsWebViewRenderer.class;
        } else if (baseSneakPeekModel instanceof OfflineModel) {
            returnClass = OfflineRenderer.class;
        } else if (baseSneakPeekModel instanceof CustomElementModel) {
            // Custom element models are tested before custom section models, so a model of both
            // types is resolved through the provider's element overload.
            returnClass = customSectionsRendererProvider.getPrototypeClass((CustomElementModel) baseSneakPeekModel);
        } else if (baseSneakPeekModel instanceof CustomSectionModel) {
            returnClass = customSectionsRendererProvider.getPrototypeClass((CustomSectionModel) baseSneakPeekModel);
        } else {
            // Models that match none of the types above are left to the parent builder's own
            // mapping.
            returnClass = super.getPrototypeClass(baseSneakPeekModel);
        }
        return returnClass;
    }
}
