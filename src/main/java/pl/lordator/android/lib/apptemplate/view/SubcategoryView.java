/*
 * Contract for a subcategory screen that also acts as sneak peek list navigation and renders one
 * non-null subcategory model.
 */
package pl.lordator.android.lib.apptemplate.view;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.baseui.view.UiView;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.interfaces.SneakPeekListNavigation;

public interface SubcategoryView extends UiView, SneakPeekListNavigation {

    void render(@NonNull final SubcategoriesModel.SubcategoryModel model);
}
