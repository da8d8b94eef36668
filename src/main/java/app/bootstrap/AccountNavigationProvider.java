/*
 * Supplies the app's account object and the drawer's subscriber entries. createAppAccount fills an
 * account configuration from build config values and the app version, initializes the shared
 * account provider with it, and wraps the account that provider then holds. createNavigationModels
 * adds a coupons item to the inherited subscriber list. The context given to the constructor goes
 * to the parent and is also kept here for account setup.
 */
package app.bootstrap;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import app.account.OnetKontoAccount;
import app.resources3.StringIds;
import pl.lordator.android.appcoral.BuildConfigInterface;
import pl.lordator.android.lib.apptemplate.AppVersion;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.model.DrawerGroupId;
import pl.lordator.android.lib.apptemplate.model.DrawerSubGroup;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationViewModel;
import pl.lordator.android.lib.onetkonto.OnetKontoProvider;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;

public final class AccountNavigationProvider extends SubscriberNavigationProvider {
    /**
     * Holds the same context handed to the parent constructor; createAppAccount uses it for the
     * version name and for provider initialization.
     */
    @NonNull public final Context context2;

    public AccountNavigationProvider(@NonNull final Context appContext) {
        super(appContext);
        this.context2 = appContext;
    }

    @NonNull
    @Override
    public Account createAppAccount() {
        final OnetKontoProvider onetKontoProvider = OnetKontoProvider.INSTANCE;

        // The arguments are positional, so their order must follow the configuration constructor.
        // Every value except the version name comes from ConfigValues by its build config key.
        final OnetAccountConfiguration config = new OnetAccountConfiguration(
                ConfigValues.INSTANCE.read(BuildConfigInterface.APP_NAME),
                AppVersion.INSTANCE.getVersionName(this.context2),
                ConfigValues.INSTANCE.read(BuildConfigInterface.OKONTO_PORTAL_ID),
                ConfigValues.INSTANCE.read(BuildConfigInterface.OKONTO_CLIENT_ID),
                ConfigValues.INSTANCE.read(BuildConfigInterface.OKONTO_CLIENT_SECRET),
                ConfigValues.INSTANCE.read(BuildConfigInterface.OKONTO_CLIENT_AUTHORIZATION_URL),
                ConfigValues.INSTANCE.read(BuildConfigInterface.OKONTO_CLIENT_TOKEN_URL),
                ConfigValues.INSTANCE.read(BuildConfigInterface.OKONTO_REDIRECT_URL),
                ConfigValues.INSTANCE.read(BuildConfigInterface.OKONTO_MANAGEMENT_TEMPORARY_CODE_URL),
                ConfigValues.INSTANCE.read(BuildConfigInterface.OKONTO_MANAGEMENT_PANEL_URL),
                ConfigValues.INSTANCE.read(BuildConfigInterface.OKONTO_REFRESH_TOKEN_CLIENT_ID),
                ConfigValues.INSTANCE.read(BuildConfigInterface.OKONTO_SESSION_URL),
                ConfigValues.INSTANCE.read(BuildConfigInterface.OKONTO_TEMPORARY_CODE_URL)
        );
        // Initialization must come before getOnetKonto, because the account wrapped below is taken
        // from the provider this call sets up.
        onetKontoProvider.initialize(this.context2, config);
        return new OnetKontoAccount(onetKontoProvider.getOnetKonto());
    }

    @NonNull
    @Override
    public List<NavigationViewModel> createNavigationModels(final Context context) {
        // Subscriber nav item
        final List<NavigationViewModel> models = super.createNavigationModels(context);
        // Coupons nav item
        final NavigationViewModel item2 = NavigationViewModel.builder()
                .title(context.getString(StringIds.apptemplate_navigation_for_coupons))
                .groupId(DrawerGroupId.CUSTOM)
                .itemId(DrawerSubGroup.OtherId.CUSTOM)
                .isCheckable(false)
                .clickAction(ActivityNavigator.navigateToCoupons(context))
                .build();
        // Appended after the inherited entries, so the coupons item follows the subscriber item.
        // This relies on the parent returning a mutable list.
        models.add(item2);

        return models;
    }
}
