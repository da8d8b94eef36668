package pl.lordator.android.lib.sneak.peek.list.configuration;

/**
 * The user's video autoplay settings, per network type.
 */
public interface SneakPeekSettingsProvider {

    boolean isVideoAutoPlayGsm();

    boolean isVideoAutoPlayWifi();
}
