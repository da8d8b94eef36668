/*
 * Contract for the main screen, which also acts as sneak peek list navigation. It renders tabs
 * from a non-null category list, shows a hard or soft kill switch dialog for a given model, and is
 * told when the category changes.
 */
package pl.lordator.android.lib.apptemplate.view;

import androidx.annotation.NonNull;

import java.util.List;

import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;
import pl.lordator.android.lib.baseui.view.UiView;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;

public interface MainView extends UiView, SneakPeekListNavigation {

    void renderTabs(@NonNull final List<Category> categories);
    void showHardKillSwitchDialog(@NonNull final KillSwitchModel model);
    void showSoftKillSwitchDialog(@NonNull final KillSwitchModel model);
    void onCategoryChanged(@NonNull final Category category);
}
