package app.api

/** The device's locale, under the name that the locale repository delegates to. */
typealias LocaleApi = LocaleProvider
