/*
 * Declares the magazine latest-edition section. It supports the model name
 * "MagazineLatestEditionModel" and a null view layout, and renders with
 * MagazineLatestEditionRenderer.
 */
package app.section

import app.renderer.MagazineLatestEditionRenderer
import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionType

public class MagazineLatestEditionSectionType : CustomSectionType {
    override fun providePrototype() = MagazineLatestEditionRenderer()

    override fun getRendererClass() = MagazineLatestEditionRenderer::class.java

    /**
     * Only a null layout passes; any named layout, even an empty one, is rejected.
     */
    override fun isViewLayoutSupported(viewLayout: String?) = viewLayout == null

    override fun isModelNameSupported(modelName: String) = modelName == MODEL_NAME

    companion object {
        private const val MODEL_NAME = "MagazineLatestEditionModel"
    }
}
