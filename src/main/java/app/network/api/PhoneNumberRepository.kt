package app.network.api

import app.api.LabelProvider

/**
 * The country's dial code, without its "+", as the framework's label.
 */
interface PhoneNumberRepository : LabelProvider
