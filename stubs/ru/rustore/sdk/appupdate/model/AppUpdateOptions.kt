// Stand-in for the app store update SDK's update options and their builder.
package ru.rustore.sdk.appupdate.model

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    class Builder {
        private var type = 0

        fun appUpdateType(type: Int) = apply { this.type = type }

        fun build() = AppUpdateOptions(type)
    }
}
