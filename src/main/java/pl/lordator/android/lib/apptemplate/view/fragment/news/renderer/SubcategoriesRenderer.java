/*
 * Renders a row of subcategories by handing the model's subcategory list and a click action to a
 * SubcategoriesView created in inflate. setUp stores the action, render passes it along, and
 * cleanUp drops it.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.subcategories.SubcategoriesView;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer;

import rx.functions.Action1;

public class SubcategoriesRenderer extends BaseRenderer<SubcategoriesModel> {

    /**
     * Set by setUp; if it is still null, render passes null to the view.
     */
    private Action1<SubcategoriesModel.SubcategoryModel> showSubcategoryAction;

    @Nullable
    private SubcategoriesView subcategoriesView;

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        this.subcategoriesView = new SubcategoriesView(parent.getContext());
        return subcategoriesView;
    }

    @Override
    public void cleanUp() {
        // Clearing the action releases the outside callback; a later render without a new setUp
        // passes null.
        showSubcategoryAction = null;
    }

    @Override
    public void setUpView(View mView) {
    }

    @Override
    public void render() {
        // Does nothing before inflate has created the view; initialize runs again for each bound
        // model.
        Optional.ofNullable(subcategoriesView)
                .ifPresent(subcategoriesView ->
                        subcategoriesView.initialize(getContent().getSubcategories(), showSubcategoryAction)
                );
    }

    @Override
    public void hookListeners(View mView) {
    }

    public void setUp(final Action1<SubcategoriesModel.SubcategoryModel> showSubcategoryAction) {
        this.showSubcategoryAction = showSubcategoryAction;
    }
}
