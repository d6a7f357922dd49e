package app.network.api

import app.api.DataSharingApi
import app.api.SharingFramework

/**
 * Data sharing as the use cases see it: the backend calls and the screens' texts in one place.
 */
interface ShareDataSource : DataSharingApi, SharingFramework
