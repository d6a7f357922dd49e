package app.api

/** The stored payment-finish redirection, under the name that the local storage repository delegates to. */
typealias ConsentLocalStorageApi = EventRequestApi
