package com.evrolio.tracking

/**
 * Sets the single sign-on system the user's account belongs to.
 */
fun EvroLioTracking.updateSSO(ssoSystemName: String) {
    this.ssoSystemName = ssoSystemName
}

/**
 * Sets the logged-in user sent with every following event.
 */
fun EvroLioTracking.updateUserData(userId: String, email: String?) {
    this.userId = userId
    userEmail = email
}

/**
 * Forgets the logged-in user.
 */
fun EvroLioTracking.logout() {
    userId = null
    userEmail = null
}

fun EvroLioTracking.updateActiveSubscriber(isActiveSubscriber: Boolean) {
    this.isActiveSubscriber = isActiveSubscriber
}

/**
 * Sets the advertisement area of the screen shown now; events carry it until the next update.
 */
fun EvroLioTracking.updateApplicationAdvertisementArea(advertisementArea: String) {
    this.advertisementArea = advertisementArea
}
