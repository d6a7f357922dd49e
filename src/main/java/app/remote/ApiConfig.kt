/*
 * Groups API client settings; language and device id are read through providers when needed.
 */
package app.remote

import javax.inject.Provider

class ApiConfig(
    val apiBaseUrl: String,
    val appVersion: String?,
    val clientId: String,
    val debugEnabled: Boolean,
    val language: Provider<String>,
    val deviceId: Provider<String>,
)
