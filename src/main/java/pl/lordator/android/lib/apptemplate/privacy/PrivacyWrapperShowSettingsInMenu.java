package pl.lordator.android.lib.apptemplate.privacy;

/**
 * Lets the app decide whether the menu gets its own privacy settings entry.
 */
public interface PrivacyWrapperShowSettingsInMenu {

    /**
     * Info if menu should contain separate option for managing privacy settings.
     * @return true if menu should contain separate option for managing privacy settings, else - false
     */
    boolean shouldShowPrivacySettingsInMenu();
}
