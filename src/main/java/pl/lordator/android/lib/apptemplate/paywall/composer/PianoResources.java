package pl.lordator.android.lib.apptemplate.paywall.composer;

import android.text.TextUtils;

import java.util.Map;

import pl.lordator.android.lib.apptemplate.internal.account.Account;

/**
 * Maps the Piano resource ids of a logged-in user to custom variables.
 */
public class PianoResources {

  // paywall resource key and value
  private static final String PIANO_RES_KEY_PREFIX = "res_";
  /**
   * Each entitled resource id "abc" becomes the entry "res_abc" -> "true".
   */
  private static final String PIANO_RES_VALUE = "true";

  /**
   * Puts an entry for every resource id the user is entitled to.
   *
   * @param user to read resource ids from
   * @param customVariables map the entries are added to
   */
  public static void addToCustomVariables(Account user, Map<String, String> customVariables) {

    // Add premium resource ids of a logged-in user.
    if (user.isLogged() && user.getProfile() != null) {

      // Skipped entirely for logged-out users or users without a profile, leaving the map
      // unchanged.
      String[] resourceIds = user.getProfile().getResourcesIds();

      if (resourceIds != null && resourceIds.length > 0) {
        for (int i = 0, size = resourceIds.length; i < size; i++) {
          String resourceId = resourceIds[i];
          // Empty or null ids are skipped so no bare "res_" key is written.
          if (!TextUtils.isEmpty(resourceId)) {
            customVariables.put(PIANO_RES_KEY_PREFIX + resourceId, PIANO_RES_VALUE);
          }
        }
      }
    }
  }
}
