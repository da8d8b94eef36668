package pl.lordator.android.lib.apptemplate.internal.section

import com.pedrogomez.renderers.Renderer

/**
 * One kind of custom list item: says which items it claims and gives the renderer that draws them.
 * An item is claimed when both its view layout and (for custom elements) its model name are
 * supported.
 */
interface CustomSectionType {

    fun isViewLayoutSupported(viewLayout: String?): Boolean

    /**
     * Defaults to true, so a type that doesn't override this is selected by its view layout alone.
     */
    fun isModelNameSupported(modelName: String): Boolean = true

    fun getRendererClass(): Class<out Renderer<*>>

    fun providePrototype(): Renderer<*>
}
