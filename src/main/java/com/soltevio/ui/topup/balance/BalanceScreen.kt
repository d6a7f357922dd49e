package com.soltevio.ui.topup.balance

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.home.section.TaltaZoStatus
import app.mvi.ErrorEvent
import app.mvi.Event
import app.ui.compose.EventTriggerPair
import app.ui.state.LabelValuePair
import balance.BalanceLoadFailed
import balance.BalanceLoaded
import balance.BalanceState
import balance.NavigateBackUpdate
import balance.TopUpBalanceUpdate
import com.soltevio.R

/**
 * The balance screen: the subscription's balances with the top-up button, and its auto refill
 * (TaltaZo) with the refill amounts. Taps go to the activity as updates.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BalanceScreen(state: State<BalanceState?>, activity: BalanceActivity, event: EventTriggerPair<Event>?) {
    val back = { activity.onUpdate(NavigateBackUpdate) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.balance_title)) },
                navigationIcon = {
                    IconButton(onClick = back) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { paddings ->
        Box(modifier = Modifier.fillMaxSize().padding(paddings)) {
            when (val current = state.value) {
                is BalanceLoaded -> BalanceDetails(current, activity)
                is BalanceLoadFailed -> Text(
                    text = (event?.event as? ErrorEvent)?.error?.message ?: stringResource(R.string.balance_load_failed),
                    modifier = Modifier.align(Alignment.Center).padding(16.dp),
                )
                else -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
    BackHandler { back() }
}

@Composable
private fun BalanceDetails(state: BalanceLoaded, activity: BalanceActivity) {
    val content = state.content
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The top-up summary is left out when the content has none.
        content.topUpBalance?.let { topUp ->
            Text(text = topUp.topUpBalanceInfo, style = MaterialTheme.typography.bodyLarge)
            Rows(topUp.balances.filterIsInstance<LabelValuePair>())
            Button(onClick = { activity.onUpdate(TopUpBalanceUpdate) }, modifier = Modifier.fillMaxWidth()) {
                Text(text = topUp.topUpBalanceAction)
            }
        }
        val taltaZo = content.taltaZo
        Text(text = taltaZo.taltaZoTitle, style = MaterialTheme.typography.bodyLarge)
        Text(text = taltaZo.taltaZoInfo, style = MaterialTheme.typography.bodyMedium)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = taltaZo.taltaZoAction, modifier = Modifier.weight(1f))
            Switch(
                checked = taltaZo.taltaZoSection.state == TaltaZoStatus.Active,
                onCheckedChange = null,
                enabled = taltaZo.taltaZoSection.isEnabled,
            )
        }
        Rows(taltaZo.taltaZoSection.labelAmountList)
        Text(text = taltaZo.taltaZoStartInfo, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
private fun Rows(rows: List<LabelValuePair>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        rows.forEach { row ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = row.label, style = MaterialTheme.typography.bodySmall)
                Text(text = row.value, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
