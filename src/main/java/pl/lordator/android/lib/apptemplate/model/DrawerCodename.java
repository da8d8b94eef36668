/*
 * Declares the string codes that name drawer actions, with an annotation that limits annotated
 * values to these codes.
 */
package pl.lordator.android.lib.apptemplate.model;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface DrawerCodename {

  @Retention(RetentionPolicy.SOURCE)
  @StringDef({
          Codename.ABOUT,
          Codename.PDF_SHELF,
          Codename.MORE_APPS,
          Codename.LOGIN,
          Codename.LOGOUT,
          Codename.PUSH_SETTINGS,
          Codename.USER_CONSENTS,
          Codename.MY_ACCOUNT,
          Codename.MY_SUBSCRIPTION,
  })
  @interface Codename {

    // The codes mix upper and lower case, and a string check must use the exact case shown:
    // "ABOUT" is not "about".
    String ABOUT = "ABOUT";
    String PDF_SHELF = "pdf_shelf";
    String MORE_APPS = "more_apps";
    String LOGIN = "login";
    String LOGOUT = "logout";
    String PUSH_SETTINGS = "PUSH_SETTINGS";
    String USER_CONSENTS = "USER_CONSENTS";
    String MY_ACCOUNT = "my_account";
    String MY_SUBSCRIPTION ="my_subscription";
  }
}
