package pl.lordator.android.lib.paywall.user.helpers

import java.security.SecureRandom

/**
 * Builds the identity of a fake (not logged) Piano user: a random uid and an e-mail made from it
 * in a domain of its own, by which fake e-mails are told apart.
 */
class EmailBuilder {

    fun buildRandom(length: Int): String {
        val random = SecureRandom()
        return (1..length).map { CHARACTERS[random.nextInt(CHARACTERS.length)] }.joinToString("")
    }

    fun buildFakeEmailFromUid(uid: String): String = "$uid@$FAKE_EMAIL_DOMAIN"

    companion object {
        private const val CHARACTERS = "abcdefghijklmnopqrstuvwxyz0123456789"
        private const val FAKE_EMAIL_DOMAIN = "fake-user.localhost"

        fun isFakeEmail(email: String?): Boolean = email?.endsWith("@$FAKE_EMAIL_DOMAIN") == true
    }
}
