package pl.lordator.android.lib.apptemplate.widget;

import pl.lordator.android.lib.domain.onet.model.Category;

import rx.functions.Func1;

/**
 * The widget's category lookup (kind 5): keeps only the category whose codename is the one asked for.
 */
public final class CodenameFilter
	implements Func1<Category, Boolean> {

	public final String categoryCodename;

	public final int kind;

	public CodenameFilter(String categoryCodename, int kind) {
		this.categoryCodename = categoryCodename;
		this.kind = kind;
	}

	@Override
	public final Boolean call(Category category) {
		return AppTemplateWidgetRepository.codenameMatches(categoryCodename, category);
	}

}
