package app.network.api

import android.content.res.Resources
import app.R

/**
 * The texts of an expired one-time password's error, from the app's resources.
 */
class TextRepository(private val resources: Resources) {
    fun oneTimePasswordExpiredTitle(): String = resources.getString(R.string.otp_expired_title)

    fun oneTimePasswordExpiredMessage(): String = resources.getString(R.string.otp_expired_message)

    fun oneTimePasswordExpiredLabel(): String = resources.getString(R.string.otp_expired_label)
}
