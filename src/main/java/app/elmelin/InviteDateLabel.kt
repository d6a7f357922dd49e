/*
 * Draws a date caption: the title, a small gap, then the date as a two-digit day, a two-digit
 * month and a four-digit year separated by dots, both texts in labelMedium.
 */
package app.elmelin

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.ui.components.AppText
import app.ui.theme.spacingSmall
import java.util.Date

@Composable
fun InviteDateLabel(
    dateTitle: String,
    date: Date,
) {
    AppText(
        text = dateTitle,
        style = MaterialTheme.typography.labelMedium,
    )

    // The three elements go into the caller's layout, so the gap only separates them horizontally
    // when the caller places them in a row.
    Spacer(Modifier.width(spacingSmall()))

    AppText(
        text = DateFormat.format("dd.MM.yyyy", date).toString(),
        color = colorResource(2131099773),
        style = MaterialTheme.typography.labelMedium,
    )
}
