/*
 * Declares the article carousel section. It supports only the "articleCarousel" view layout, and
 * it names and creates ArticleCarouselRenderer as that section's renderer.
 */
package app.section

import pl.lordator.android.appcoral.configuration.sections.renderers.ArticleCarouselRenderer
import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionType

public class ArticleCarouselSectionType : CustomSectionType {
    public override fun isViewLayoutSupported(viewLayout: String?): Boolean = viewLayout == "articleCarousel"

    public override fun getRendererClass(): Class<ArticleCarouselRenderer> = ArticleCarouselRenderer::class.java

    /**
     * Each call returns a new renderer instance.
     */
    public override fun providePrototype(): ArticleCarouselRenderer = ArticleCarouselRenderer()
}
