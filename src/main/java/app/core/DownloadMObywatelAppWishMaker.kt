package app.core

import app.mvi.Effect
import app.mvi.Event
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kyc.mobywatel.DownloadMObywatelAppEvent
import kyc.mobywatel.DownloadMObywatelAppWish

/** The wish to download the mObywatel app becomes the event that opens its store page. */
class DownloadMObywatelAppWishMaker {
    fun make(wish: DownloadMObywatelAppWish): Flow<Ior<Event, Effect>> = flowOf(Ior.Left(DownloadMObywatelAppEvent(wish.url)))
}
