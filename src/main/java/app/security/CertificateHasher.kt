/*
 * Computes a SHA-1 hash of each signing certificate the package manager reports for the running
 * app, Base64-encodes each hash and joins them with colons. If the package lookup or the digest
 * algorithm fails, the result is an empty string.
 */
package app.security

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CertificateHasher {
    @JvmStatic
    fun getCertificateHash(ctx: Context): String {
        return try {
            val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName,
                PackageManager.GET_SIGNATURES)
            val signatures = packageInfo.signatures
            val cert = signatures
            val stringBuilder = StringBuilder()

            // Creating MessageDigest instance for SHA1
            val messageDigest = MessageDigest.getInstance("SHA1")

            // Calling digest() resets the instance, so each signature is hashed on its own rather
            // than folded into the previous ones; Base64.DEFAULT ends each encoding with a
            // newline, so entries sit before each colon with that newline.
            for (signature in cert) {
                // update the digest with the certificate byte[]
                messageDigest.update(signature.toByteArray())

                // generate the sha1 key hash
                stringBuilder.append(
                    Base64.encodeToString(
                        messageDigest.digest(),
                        Base64.DEFAULT
                    )
                ).append(":")
            }
            // Drops the trailing colon; with no signatures nothing was appended and the result is
            // an empty string.
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.setLength(stringBuilder.length - 1)
            }
            stringBuilder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
