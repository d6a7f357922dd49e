/*
 * Draws the content state of a new feature brief inside the app theme: its title, its message and
 * a full-width close button in a padded column. Tapping the button emits the Back action into
 * backPresses, which is the only way this screen reports anything; it keeps no state of its own.
 */
package com.soltevio.ui.newFeatureBrief

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.AppTheme
import app.ui.compose.PrimaryButton
import brief.NewFeatureBriefPresenter
import brief.NewFeatureBriefState
import io.reactivex.rxjava3.subjects.PublishSubject

/** The brief's title and message, with the close button that goes back (into [backPresses]). */
@Composable
fun NewFeatureBriefScreen(state: NewFeatureBriefState.Content, backPresses: PublishSubject<NewFeatureBriefPresenter.Action.Back>) {
    AppTheme {
        // The content is drawn behind the system bars, so it keeps clear of them itself.
        Column(
            modifier = Modifier.fillMaxSize().systemBarsPadding().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(text = state.data.title, style = MaterialTheme.typography.headlineSmall)
            // The message has weight 1, so it fills the height that is left and pushes the button
            // to the bottom of the column.
            Text(text = state.data.message, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
            PrimaryButton(text = state.data.closeButtonText, modifier = Modifier.fillMaxWidth(), onClick = { backPresses.onNext(NewFeatureBriefPresenter.Action.Back) })
        }
    }
}
