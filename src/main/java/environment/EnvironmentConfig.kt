package environment

/** The backend an installation talks to, and the settings that come with it. */
interface EnvironmentConfig {
    fun getPushNotificationAppId(): String

    /** The base URL of the REST API, ending in "/". */
    fun getApiUrl(): String

    fun getApiVersion(): String

    fun isUsePrzelewy24Sandbox(): Boolean

    fun getBrowserUrl(): String

    fun getClientId(): String
}
