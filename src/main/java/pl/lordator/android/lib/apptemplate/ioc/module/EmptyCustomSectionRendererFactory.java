/*
 * Implements CustomSectionRendererFactory with no custom view layouts, so getCustomViewLayouts
 * always returns an empty list. The other two members forward to the interface's DefaultImpls
 * helpers and pass this, so their results are the interface's default behaviour.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import java.util.Collections;
import java.util.List;

import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionSupported;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionsRendererProvider;

public final class EmptyCustomSectionRendererFactory implements CustomSectionRendererFactory {
  @Override
  public final List getCustomViewLayouts() {
    // Collections.emptyList returns a shared immutable list, so a caller that tries to add to it
    // gets UnsupportedOperationException.
    return Collections.emptyList();
  }

  // The interface's default members, which kotlinc keeps in DefaultImpls for Java implementers.
  @Override
  public CustomSectionSupported getSupportedCustomSection() {
    return CustomSectionRendererFactory.DefaultImpls.getSupportedCustomSection(this);
  }

  @Override
  public CustomSectionsRendererProvider createCustomSectionRendererProvider() {
    return CustomSectionRendererFactory.DefaultImpls.createCustomSectionRendererProvider(this);
  }
}
