/*
 * Builds the drawer's subscriber category for the app template. createCustomNavigation wraps
 * whatever createNavigationModels returns into one category placed at section index 1. Subclasses
 * override createNavigationModels to add items; this base list starts with a subscriber entry
 * whose codename is pdf_shelf.
 */
package app.bootstrap;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.resources3.StringIds;
import pl.lordator.android.lib.apptemplate.model.DrawerGroupId;
import pl.lordator.android.lib.apptemplate.model.DrawerSubGroup;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationViewModel;

public abstract class SubscriberNavigationProvider extends AppTemplateConfiguration {

    public SubscriberNavigationProvider(@NonNull final Context appContext) {
        super(appContext);
    }

    @Override
    @Nullable
    public List<CustomNavigationModel> createCustomNavigation(final Context context) {
        // createNavigationModels is dispatched dynamically here, so a subclass override supplies
        // the items of this category.
        final CustomNavigationModel customNavigationModel = CustomNavigationModel.builder()
                .sectionName(context.getString(StringIds.apptemplate_navigation_for_subscribers_category))
                .customItems(createNavigationModels(context))
                .sectionIndex(1)
                .build();
        // A fresh single-element list is returned on each call.
        final List<CustomNavigationModel> models = new ArrayList<>();
        models.add(customNavigationModel);
        return models;
    }

    @NonNull
    public List<NavigationViewModel> createNavigationModels(final Context context) {
        // A mutable ArrayList, so overriding methods can append to the result of this method.
        final List<NavigationViewModel> models = new ArrayList<>();
        final NavigationViewModel item1 = NavigationViewModel.builder()
                .title(context.getString(StringIds.apptemplate_navigation_for_subscribers))
                .groupId(DrawerGroupId.CUSTOM)
                .itemId(DrawerSubGroup.OtherId.CUSTOM)
                .isCheckable(false)
                .codename("pdf_shelf")
                .clickAction(ActivityNavigator.navigateToSubscriber(this, context))
                .build();
        models.add(item1);

        return models;
    }
}
