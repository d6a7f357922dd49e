package app.mvi

import android.content.res.Resources
import app.R
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Answers a call-the-help-desk wish with the event that dials the help desk's number.
 */
class HelpDeskPhoneNumberHolder(private val resources: Resources) {
    fun make(): Flow<Ior<Event, Effect>> =
        flowOf(Ior.Left(NavigateToCallPhoneNumberEvent(resources.getString(R.string.helpdesk_tel))))
}
