/*
 * Implements Storage by handing every token, expiry and profile call to SecureSharedPreferences.
 * Expiry is saved as epoch milliseconds and turned back into a Date when read. Login state comes
 * only from whether a non-empty access token is stored.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.content.Context
import java.util.Calendar
import java.util.Date

class TokenStorage(context: Context) : Storage {
  private val secureSharedPreferences = SecureSharedPreferences(context)
  override fun getAccessToken(): String = secureSharedPreferences.accessToken()

  override fun saveAccessToken(token: String): String {
    return secureSharedPreferences.saveAccessToken(token)
  }

  /**
   * Returns the same Date it was given.
   */
  override fun saveExpirationAccessTokenDate(expireDate: Date): Date {
    secureSharedPreferences.saveExpireAccessToken(expireDate.time)
    return expireDate
  }

  /**
   * Adds the seconds to the current time. For example, 3600 at 12:00:00 stores and returns
   * 13:00:00 as epoch milliseconds.
   */
  override fun saveExpirationAccessTokenDate(expireDateInSeconds: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.SECOND, expireDateInSeconds)
    val date = calendar.time
    secureSharedPreferences.saveExpireAccessToken(date.time)
    return date
  }

  override fun getAccessTokenExpirationDate(): Date {
    return Date(secureSharedPreferences.expireAccessToken())
  }

  override fun getRefreshToken(): String {
    return secureSharedPreferences.refreshToken()
  }

  override fun saveRefreshToken(token: String) {
    secureSharedPreferences.saveRefreshToken(token)
  }

  override fun saveUserProfile(textToEncrypt: String) {
    secureSharedPreferences.saveUserProfile(textToEncrypt)
  }

  override fun userProfile(): String? = secureSharedPreferences.userProfile()

  /**
   * Expiry is not checked, so a stored token that has expired still counts as logged in.
   */
  override fun isLoggedIn(): Boolean = secureSharedPreferences.accessToken().isNotEmpty()

  override fun removeAllData() {
    secureSharedPreferences.removeAllData()
  }
}
