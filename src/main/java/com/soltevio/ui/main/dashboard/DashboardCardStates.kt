package com.soltevio.ui.main.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.action.Action
import com.soltevio.R

/** The dashboard card while there is no subscription to show. */
@Composable
fun DashboardEmptyContent(modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.dashboard_empty_title), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(stringResource(R.string.dashboard_empty_message), style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
    }
}

/** The loading card's placeholder rings and lines, in a column (LoadingCardContent draws it). */
@Composable
fun LoadingCard(view: DashboardLoadingCardView) {
    Column { DashboardLoadingCardContent(view) }
}

/** An additional action's button text. */
internal fun Action.title(): String = label
