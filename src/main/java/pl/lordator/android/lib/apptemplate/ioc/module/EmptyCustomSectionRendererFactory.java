package pl.lordator.android.lib.apptemplate.ioc.module;

import java.util.Collections;
import java.util.List;

import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;

/**
 * Renderer factory that adds no custom section layouts.
 */
public final class EmptyCustomSectionRendererFactory implements CustomSectionRendererFactory {
  @Override
  public final List getCustomViewLayouts() {
    // Returns an empty immutable list; callers must not add to it.
    return Collections.emptyList();
  }
}
