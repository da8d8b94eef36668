/*
 * Declares the news latest-edition section. It supports the model name "NewsLatestEditionModel"
 * and a null view layout, and renders with NewsLatestEditionRenderer.
 */
package app.section

import app.renderer.NewsLatestEditionRenderer
import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionType

public class NewsLatestEditionSectionType : CustomSectionType {
    override fun providePrototype() = NewsLatestEditionRenderer()

    override fun getRendererClass() = NewsLatestEditionRenderer::class.java

    override fun isModelNameSupported(modelName: String) = modelName == MODEL_NAME

    /**
     * Only a null layout passes; any named layout, even an empty one, is rejected.
     */
    override fun isViewLayoutSupported(viewLayout: String?) = viewLayout == null

    companion object {
        private const val MODEL_NAME = "NewsLatestEditionModel"
    }
}
