package app.remote

import app.startup.ServiceProvider

import deeplink.DeepLinkServiceFactory

/**
 * appVersion may be null. language and deviceId hold provider objects, not ready values.
 */
class ApiConfig(
    val apiBaseUrl: String,
    val appVersion: String?,
    val clientId: String,
    val debugEnabled: Boolean,
    val language: DeepLinkServiceFactory,
    val deviceId: ServiceProvider,
)
