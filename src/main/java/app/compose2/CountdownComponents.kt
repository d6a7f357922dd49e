/*
 * Draws the notification settings screen from a state and an optional event pair. The toolbar
 * shows in every state. The body below it depends on whether the state is Loaded. The error dialog
 * depends only on the event pair, so it can appear over either body.
 */
package app.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.R
import app.mvi.ErrorEvent
import app.ui.compose.EventTriggerPair
import app.ui.compose.MessageDialog
import app.ui.compose.Toolbar
import profile.notifications.Loaded
import profile.notifications.NotificationsSettingsState

/**
 * The notification settings screen: a toolbar that closes it and the push notifications switch,
 * which shows the device's push config once it is loaded (a progress indicator until then); an
 * error event of the screen shows as a dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PushServiceScreen(
    state: NotificationsSettingsState,
    events: EventTriggerPair<*>?,
    onClose: () -> Unit,
    onPushServiceToggle: (Boolean) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Toolbar(title = stringResource(R.string.notifications_settings_title), onNavigationClick = onClose)
        if (state is Loaded) {
            // The whole row is toggleable, so a tap anywhere on it calls onPushServiceToggle with
            // the flipped value, for example true when isPushServiceActive is false.
            Row(
                Modifier.fillMaxWidth()
                    .toggleable(value = state.isPushServiceActive, role = Role.Switch, onValueChange = onPushServiceToggle)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the texts the width the switch leaves, which keeps the switch
                // at the row's end.
                Column(Modifier.weight(1f)) {
                    Text(stringResource(R.string.notifications_settings_push), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.notifications_settings_push_description), style = MaterialTheme.typography.bodyMedium)
                }
                // onCheckedChange is null, so the switch only mirrors the state, and taps are left
                // to the row's toggleable with its switch role.
                Switch(checked = state.isPushServiceActive, onCheckedChange = null)
            }
        } else {
            // Any state other than Loaded shows this centred spinner, not only a loading one.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
    val event = events?.event
    if (event is ErrorEvent) {
        // The dialog gets a new pair with the same trigger, so it reopens only when the trigger
        // changes; a blank title becomes null and the dialog gets no title.
        MessageDialog(EventTriggerPair(events.trigger, event), PaddingValues(), event.error.title.ifBlank { null }) {
            Text(event.error.message)
        }
    }
}
