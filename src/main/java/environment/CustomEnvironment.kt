/*
 * Holds fixed environment settings and serves them through EnvironmentConfig; only the API URL is
 * built, the other getters return their stored values.
 */
package environment

data class CustomEnvironment(
    private val baseUrl: String,
    private val browserUrl: String,
    private val apiVersion: String,
    private val clientId: String,
    private val pushNotificationAppId: String,
    private val usePrzelewy24Sandbox: Boolean
) : EnvironmentConfig {
    override fun getPushNotificationAppId(): String = pushNotificationAppId

    /**
     * Joins the parts with fixed separators: baseUrl "b" and apiVersion "v2" give "b/api/v2/", so
     * a baseUrl ending in a slash would produce a double slash.
     */
    override fun getApiUrl() = "$baseUrl/api/$apiVersion/"

    override fun getApiVersion(): String = apiVersion

    override fun isUsePrzelewy24Sandbox(): Boolean = usePrzelewy24Sandbox

    override fun getBrowserUrl(): String = browserUrl

    override fun getClientId(): String = clientId
}
