/*
 * Lombok-generated holder with an all-arguments constructor, a builder and getters but no setters,
 * bundling the error view, drawer toggle and layout, navigation view, view pager and toolbar
 * button container so they travel as one object; every field is marked as expected non-null.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import pl.lordator.android.lib.apptemplate.view.PreviewViewPager;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.errorview.ErrorView;

@AllArgsConstructor
@Builder
@Getter
public class TransferView {

	@NonNull private ErrorView errorView;
	@NonNull private ActionBarDrawerToggle drawerToggle;
	@NonNull private MainNavigationView navigationView;
	@NonNull private PreviewViewPager viewPager;
	@NonNull private DrawerLayout drawerLayout;
	@NonNull private ToolbarButtonsContainer toolbarButtonsContainer;
}
