/*
 * Declares integer ids for items in the drawer's other group, plus a resource id for the more-apps
 * group.
 */
package pl.lordator.android.lib.apptemplate.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.apptemplate.R;

public interface DrawerSubGroup {

  @Retention(RetentionPolicy.SOURCE)
  @SuppressWarnings("MagicNumber")
  @IntDef({
      OtherId.RATE,
      OtherId.SUGGESTIONS,
      OtherId.PUSH_SETTINGS,
      OtherId.MY_ACCOUNT,
      OtherId.MY_SUBSCRIPTION,
      OtherId.PRIVACY,
      OtherId.ABOUT,
      OtherId.LOGIN,
      OtherId.LOGOUT,
      OtherId.CUSTOM
  })
  @interface OtherId {

    // Values are not in order, but each constant has its own value, so they can be told apart in a
    // switch.
    int RATE = 11;
    int SUGGESTIONS = 22;
    int PUSH_SETTINGS = 54;
    int MY_ACCOUNT = 62;
    int MY_SUBSCRIPTION = 63;
    int PRIVACY = 57;
    int ABOUT = 44;
    int LOGIN = 58;
    int LOGIN_USER = 60;
    int LOGOUT = 59;
    int CUSTOM = 61;
  }

  /**
   * Taken from the generated R class at build time, so it is not a fixed number and is not part of
   * OtherId.
   */
  int MORE_APPS = R.id.kotlin_drawer_group_id_more_apps;
}
