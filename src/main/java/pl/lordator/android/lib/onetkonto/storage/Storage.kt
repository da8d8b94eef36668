package pl.lordator.android.lib.onetkonto.storage

import java.util.Date

/**
 * Provides access to store user credentials
 */
interface Storage {

    /**
     * @return access token
     */
    fun getAccessToken(): String

    /**
     * Removes all stored user credentials from app
     */
    fun removeAllData()

    /**
     * @return refresh token
     */
    fun getRefreshToken(): String

    /**
     * @return access token expiration date
     */
    fun getAccessTokenExpirationDate(): Date

    /**
     * Stores access token
     *
     * @param token access token
     * @return stored access token
     */
    fun saveAccessToken(token: String): String

    /**
     * Saves token expiration date given in seconds from now
     *
     * @param expireDateInSeconds seconds to expire token
     * @return expiration date
     */
    fun saveExpirationAccessTokenDate(expireDateInSeconds: Int): Date

    /**
     * Saves access token expiration date
     *
     * @param expireDate specific access token expiration date
     * @return expiration date
     */
    fun saveExpirationAccessTokenDate(expireDate: Date): Date

    /**
     * Saves refresh token
     *
     * @param token refresh token
     */
    fun saveRefreshToken(token: String)

    /**
     * @return true if the user is logged in, otherwise false
     */
    fun isLoggedIn(): Boolean

    /**
     * Saves user profile
     *
     * @param textToEncrypt user profile text
     */
    fun saveUserProfile(textToEncrypt: String)

    /**
     * @return user profile
     */
    fun userProfile(): String?
}
