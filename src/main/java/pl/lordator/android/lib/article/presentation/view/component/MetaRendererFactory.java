/*
 * Supplies MetaRenderer instances; EMPTY is a factory whose renderer does nothing, reached through
 * createDefaultRenderer, which delegates to a private helper returning MetaRenderer.EMPTY.
 */
package pl.lordator.android.lib.article.presentation.view.component;

public interface MetaRendererFactory {

    MetaRenderer createMetaRenderer();

    /** default ************************************************************************************/
    MetaRendererFactory EMPTY = new DefaultMetaRendererFactory();

    static MetaRenderer createDefaultRenderer() {
        return defaultRenderer();
    }

    private static MetaRenderer defaultRenderer() {
        return MetaRenderer.EMPTY;
    }
}
