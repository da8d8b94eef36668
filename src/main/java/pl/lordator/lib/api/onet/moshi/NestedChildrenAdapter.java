/*
 * Moshi qualifier adapter that lets a List<Item> marked @NestedChildren be read from an ApiItems
 * wrapper object. Reading returns the wrapper's children, or its additional links when children is
 * null. Writing wraps the list back as children.
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.ToJson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import pl.lordator.lib.api.onet.response.config.ApiItems;
import pl.lordator.lib.api.onet.response.config.Item;

/**
 * Transparent adapter for nested children
 */
public class NestedChildrenAdapter  {

	public NestedChildrenAdapter() {
	}

	@FromJson
	@NestedChildren
	public List<Item> fromJson(ApiItems items) {
		List<Item> children = items.getChildren();
		// Only null triggers the fallback: an empty children list is returned as is, even if
		// additional links are present.
		return children != null ? children :  items.getAdditionalLinks();
	}

	@ToJson
	public ApiItems toJson(@NestedChildren List<Item> elements)  {
		ApiItems items = new ApiItems();
		// Additional links are not written, so a list read from them comes back as children.
		items.setChildren(elements);
		return items;
	}

	/**
	 * Runtime retention is needed so Moshi can see the qualifier on fields and adapter methods by
	 * reflection.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@JsonQualifier
	public @interface NestedChildren {

	}
}
