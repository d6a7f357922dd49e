package app.network.api

import android.content.res.Resources
import app.R

/**
 * The two-factor phone number screen's texts, from the app's resources.
 */
class CountryRepository(private val resources: Resources) {
    fun message(): String = resources.getString(R.string.tfa_phone_message)

    fun inputValue(): String = resources.getString(R.string.tfa_phone_label)

    fun confirmLabel(): String = resources.getString(R.string.tfa_phone_confirm)
}
