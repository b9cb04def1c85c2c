// Stand-in for the app store update SDK's update info. Each info starts one update at most: the
// SDK marks it used; the JVM names are those the app's Java calls (its internal members).
package ru.rustore.sdk.appupdate.model

class AppUpdateInfo(val updateAvailability: Int) {
    @get:JvmName("isUsed\$sdk_public_appupdate_release")
    var isUsed = false
        private set

    @JvmName("markIsUsed\$sdk_public_appupdate_release")
    fun markIsUsed() {
        isUsed = true
    }
}
