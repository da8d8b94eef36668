/*
 * Factory used as MetaRendererFactory.EMPTY; every call returns the shared no-op
 * MetaRenderer.EMPTY through the interface's static helper.
 */
package pl.lordator.android.lib.article.presentation.view.component;

public final class DefaultMetaRendererFactory implements MetaRendererFactory {

   @Override
   public final MetaRenderer createMetaRenderer() {
      return MetaRendererFactory.createDefaultRenderer();
   }
}
