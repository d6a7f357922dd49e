/*
 * Event carrying the URL from which the app can be downloaded.
 */
package kyc.mobywatel

import app.mvi.Event

data class DownloadMObywatelAppEvent(val url: String) : Event
