package app.domain

import app.api.LocaleProvider

/**
 * The locale as the use cases read it; the locale repository hands it on to the device.
 */
interface LocaleService : LocaleProvider
