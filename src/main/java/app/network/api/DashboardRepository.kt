package app.network.api

import android.content.res.Resources
import app.R
import app.api.VerificationApi

/**
 * The two-factor methods screen's data: the methods the backend offers for a login's token, and
 * the screen's texts from the app's resources.
 */
class DashboardRepository(
    private val verificationApi: VerificationApi,
    private val resources: Resources,
) {
    suspend fun getVerificationMethods(token: String) = verificationApi.getVerificationMethods(token)

    fun getMessage(): String = resources.getString(R.string.tfa_methods_message)

    fun getFirstText(): String = resources.getString(R.string.tfa_methods_help_first)

    fun getHyperText(): String = resources.getString(R.string.tfa_methods_help_link)

    fun getLastText(): String = resources.getString(R.string.tfa_methods_help_last)
}
