/*
 * Gives the app's concrete view configuration: the view order, the list and about settings, and
 * the custom section renderer. Everything else is inherited from BaseViewConfiguration, which also
 * keeps the application set here.
 */
package app.bootstrap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.section.CustomSectionHolder;
import pl.lordator.android.appcoral.Application;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.prefetch.DispatchAction0;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;

public final class AppViewConfiguration extends BaseViewConfiguration {
    public AppViewConfiguration(@NonNull Application application) {
        this.application = application;
    }

    @Override
    @Nullable
    public ViewOrderProvider createViewOrderProvider(AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        // Ids are appended in call order, and the audio flag only picks the sixth entry. With
        // audio enabled the sequence is 1, 2, 17, 16, 18, 3, 6, 7, 20, 15, 6, 13, 10; otherwise 4
        // replaces 3. Id 6 is appended twice.
        ViewOrderProvider viewOrderProvider = new ViewOrderProvider().next(1).next(2).next(17).next(16).next(18);
        if (appConfiguration.isAudioPlayerEnabled()) {
            viewOrderProvider.next(3);
        } else {
            viewOrderProvider.next(4);
        }
        viewOrderProvider.next(6).next(7).next(20).next(15).next(6).next(13).next(10);

        return viewOrderProvider;
    }

    @Override
    @Nullable
    public ToolbarConfiguration createToolbarConfiguration() {
        return null;
    }

    @Override
    @Nullable
    public ListConfiguration createListConfiguration() {
        return ListConfiguration.builder()
                .lifestyleMappingPosition(5)
                .magazineLifestyleItemOnFirstItemInCategory(false)
                .build();
    }

    @Override // pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration
    @Nullable
    public CustomSectionRendererFactory createCustomSectionRendererFactory() {
        // Returns a shared singleton, so every caller gets the same factory.
        return CustomSectionHolder.INSTANCE;
    }

    @Override
    @Nullable
    public AboutConfiguration createAboutConfiguration() {
        return AboutConfiguration.builder()
                .pressAction(new DispatchAction0(this, 7))
                .build();
    }
}
