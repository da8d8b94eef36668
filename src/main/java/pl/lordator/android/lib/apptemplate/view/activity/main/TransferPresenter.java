/*
 * Lombok generates an all-arguments constructor, a builder and getters but no setters, so the
 * three presenters held here can be passed around together as one value.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;

@AllArgsConstructor
@Builder
@Getter
public class TransferPresenter {

	@NonNull private MainPresenter mainPresenter;
	@NonNull private ToolbarPresenter toolbarPresenter;
	@NonNull private AppTemplateNavigationPresenter navigationPresenter;
}
