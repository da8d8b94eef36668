/*
 * Converts domain categories and sneak peeks into the widget's category and news models.
 */
package pl.lordator.android.lib.apptemplate.widget;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.widget.domain.model.WidgetCategory;
import pl.lordator.android.lib.widget.domain.model.WidgetNews;

public class WidgetMapper {

	@Inject
	public WidgetMapper() {
	}

	public WidgetCategory toCategory(Category category) {
		// The codename becomes the widget id and the title becomes the name.
		return WidgetCategory.builder()
			.id(category.getCodename())
			.name(category.getTitle())
			.build();
	}

	public WidgetNews toNews(ImageUrlProvider imageSizeProvider, SneakPeek sneakPeek, String category) {
		String imageUrl = sneakPeek.getImageUrl();
		// A null image URL stays null and skips resizing; any other URL is passed to the
		// provider's resize with 2.
		if (imageUrl != null) {
			imageUrl = imageSizeProvider.resize(imageUrl, 2);
		}

		return WidgetNews.builder()
			.id(WidgetNewsExtractor.toId(category, sneakPeek))
			.title(sneakPeek.getTitle())
			.imageUrl(imageUrl)
			.build();
	}
}
