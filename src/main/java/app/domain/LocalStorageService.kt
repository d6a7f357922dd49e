package app.domain

import app.api.EventRequestApi

/**
 * Values the app keeps on the device between screens, such as where to go after a payment.
 */
interface LocalStorageService : EventRequestApi
