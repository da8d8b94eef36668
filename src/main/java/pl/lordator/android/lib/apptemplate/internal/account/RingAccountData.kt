/*
 * Account profile with application, user and status ids; the mediator sends userId and email to
 * tracking.
 */
package pl.lordator.android.lib.apptemplate.internal.account

data class RingAccountData(
    val applicationId: Int,
    var userId: Int,
    val status: Int,
    var onetUserId: Long,
    override val email: String?
) : AccountData() {

    var resourcesIds: Array<String> = arrayOf()
}
