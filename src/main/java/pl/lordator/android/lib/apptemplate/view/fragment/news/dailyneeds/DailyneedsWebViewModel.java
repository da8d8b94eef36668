/*
 * Holds the widget URL for one list entry, through generated getter and setter, which the
 * daily-needs renderer reads when it draws the web widget.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.dailyneeds;

import androidx.annotation.NonNull;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

@Getter
@Setter
public class DailyneedsWebViewModel extends BaseSneakPeekModel {

	@NonNull
	private String widgetUrl;

	public DailyneedsWebViewModel(@NonNull String widgetUrl) {
		this.widgetUrl = widgetUrl;
	}
}
