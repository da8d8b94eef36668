/*
 * Supplies the fixed list of custom section types. The list is built once, on first use of the
 * object, with the carousel, scroller, magazine and news types in that order.
 */
package app.section

import pl.lordator.android.lib.apptemplate.internal.section.CustomSectionType
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory

public object CustomSectionHolder : CustomSectionRendererFactory {
    public override val customViewLayouts: List<CustomSectionType> =
        mutableListOf<CustomSectionType>().apply {
            add(ArticleCarouselSectionType())
            add(MultipleScrollerSectionType())
            add(MagazineLatestEditionSectionType())
            add(NewsLatestEditionSectionType())
        }
}
