/*
 * Encodes a widget news item's identity as one string and parses it back. toId joins the service
 * uuid, article uuid, article URL and category with JOIN_CHARACTERS, writing null parts as empty
 * strings. fromId splits on the same separator and exposes the four parts through the Lombok
 * getters.
 */
package pl.lordator.android.lib.apptemplate.widget;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

public class WidgetNewsExtractor {

	public static final String JOIN_CHARACTERS = ";QFRBDRTUHN24671;";

	@Getter
	private String serviceUUID;

	@Getter
	private String articleUUID;

	@Getter
	private String url;

	@Getter
	private String category;

	private WidgetNewsExtractor(String[] array) {
		// Needs at least four parts: an id with fewer than three separators throws
		// ArrayIndexOutOfBoundsException, and any parts after the fourth are ignored.
		this.serviceUUID = array[0];
		this.articleUUID = array[1];
		this.url = array[2];
		this.category = array[3];
	}

	public static String toId(String category, SneakPeek sneakPeek) {
		List<String> elements = Arrays.asList(
			nullStringAsEmpty(sneakPeek.getServiceUuid()),
			nullStringAsEmpty(sneakPeek.getUuid()),
			nullStringAsEmpty(sneakPeek.getArticleUrl()),
			nullStringAsEmpty(category)
		);

		StringBuilder builder = new StringBuilder();
		boolean full = false;

		// full is false only before the first element, so the separator falls between parts and
		// never at either end. For example, if everything is null except uuid "a" and category
		// "c", the result is empty, separator, "a", separator, empty, separator, "c".
		for (String element : elements) {
			if (full) {
				builder.append(JOIN_CHARACTERS);
			}
			builder.append(element);
			full = true;
		}
		return builder.toString();
	}

	public static WidgetNewsExtractor fromId(String id) {
		// keep trailing empty parts so that all four fields are present
		String[] array = id.split(JOIN_CHARACTERS, -1);
		return new WidgetNewsExtractor(array);
	}

	@NonNull
	private static String nullStringAsEmpty(String value) {
		return value != null ? value : "";
	}
}
