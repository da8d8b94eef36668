/*
 * Dagger factory that returns the PermissionTool held by DailyNeedsCore, reached through
 * CoreModuleForWidgets on each get.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dailyneeds.core.internal.permission.PermissionTool;

public final class CoreModuleForWidgets_PermissionToolFactory implements Factory {
    private final CoreModuleForWidgets module;

    public CoreModuleForWidgets_PermissionToolFactory(final CoreModuleForWidgets coreModuleForWidgets) {
        this.module = coreModuleForWidgets;
    }

    /**
     * The module passed here is the only state the factory keeps.
     */
    public static CoreModuleForWidgets_PermissionToolFactory create(CoreModuleForWidgets coreModuleForWidgets) {

        return new CoreModuleForWidgets_PermissionToolFactory(coreModuleForWidgets);
    }

    public static PermissionTool permissionTool(CoreModuleForWidgets coreModuleForWidgets) {

        // Throws rather than returning when the module yields null, so injected classes never see
        // a null PermissionTool.
        return Preconditions.checkNotNullFromProvides(coreModuleForWidgets.permissionTool());
    }

    @Override
    public PermissionTool get() {
        return permissionTool(module);
    }

}
