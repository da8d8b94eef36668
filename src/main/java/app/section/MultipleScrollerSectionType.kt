/*
 * Declares the multiple scroller section. It supports only the "multipleScroller" view layout, and
 * it names and creates MultipleScrollerRenderer as that section's renderer.
 */
package app.section

import pl.lordator.android.appcoral.configuration.sections.renderers.MultipleScrollerRenderer
import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionType

public class MultipleScrollerSectionType : CustomSectionType {
    public override fun isViewLayoutSupported(viewLayout: String?): Boolean = viewLayout == "multipleScroller"

    public override fun getRendererClass(): Class<MultipleScrollerRenderer> = MultipleScrollerRenderer::class.java

    /**
     * Each call returns a new renderer instance.
     */
    public override fun providePrototype(): MultipleScrollerRenderer = MultipleScrollerRenderer()
}
