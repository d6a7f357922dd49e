package com.soltevio.ui.topup.balance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import app.mvi.Event
import app.ui.compose.EventTriggerPair
import balance.BalanceState

/**
 * The balance screen: its composable body, BalanceContent, draws the auto-refill scaffold
 * (TaltaZoScaffold) once there is a state, with the last event and the activity's handlers.
 */
@Composable
fun BalanceScreen(state: State<BalanceState?>, activity: BalanceActivity, event: EventTriggerPair<Event>?) {
    BalanceContent(state, activity, rememberUpdatedState(event)).invoke(currentComposer, 0)
}
