package environment

/**
 * The environment used unless a custom one is saved. Its values come from system properties, so a
 * run points the app at a backend without a fixed address in the code: app.api.url (the server,
 * as CustomEnvironment's baseUrl; by default the backend stand-in's default address on this
 * machine), app.api.version, app.browser.url, app.client.id and app.push.app.id.
 */
class PredefinedEnvironment : EnvironmentConfig by CustomEnvironment(
    baseUrl = System.getProperty("app.api.url", "http://localhost:8089").trimEnd('/'),
    browserUrl = System.getProperty("app.browser.url", "http://localhost:8089"),
    apiVersion = System.getProperty("app.api.version", "v1"),
    clientId = System.getProperty("app.client.id", "android"),
    pushNotificationAppId = System.getProperty("app.push.app.id", ""),
    usePrzelewy24Sandbox = true,
)
