/*
 * Renderer builder for the magazine list: it reuses the news list builder and adds header and
 * footer renderers. The constructor registers one prototype of each. getPrototypeClass maps
 * HeaderModel items to HeaderRenderer and FooterModel items to FooterRenderer, and leaves every
 * other model to the parent's lookup.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.model.FooterModel;
import pl.lordator.android.lib.apptemplate.model.HeaderModel;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class MagazineRendererBuilder extends NewsListRendererBuilder {
    @Inject
    public MagazineRendererBuilder(@NonNull Tracker tracker,
                                   @NonNull DateMapper dateMapper,
                                   @NonNull DataRendererFactory dataRendererFactory,
                                   @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                                   @Nullable PaidContentVerifier paidContentVerifier,
                                   @Nullable CustomSectionRendererFactory customSectionRendererFactory) {
        super(tracker, dateMapper, dataRendererFactory, appConfiguration, paidContentVerifier, customSectionRendererFactory);
        // Prototypes are registered only after the parent constructor has finished.
        withPrototype(new HeaderRenderer());
        withPrototype(new FooterRenderer());
    }

    @Override
    public Class getPrototypeClass(BaseSneakPeekModel item) {
        // Header and footer are checked first, so these model types never reach the parent's
        // lookup; instanceof also matches subclasses of either model.
        if (item instanceof HeaderModel)
            return HeaderRenderer.class;
        else if (item instanceof FooterModel)
            return FooterRenderer.class;
        return super.getPrototypeClass(item);
    }
}
