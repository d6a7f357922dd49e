/*
 * Composable row that shows a PromoCardView's title and message between a leading element and a
 * trailing chevron icon. It reads state.title and state.message, which the view keeps in Compose
 * mutable state, so changing either one recomposes the row. The text column stacks the bold title
 * above the message, with a theme spacing between them.
 */
package app.subscription.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.soltevio.R
import app.ui.theme.itemSpacing
import app.ui.theme.textSpacing
import app.ui.theme.horizontalPadding

class MessageContent(
    private val state: PromoCardView
) {

    @Composable
    fun Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(horizontal = horizontalPadding(), vertical = dimensionDp(2131166017)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PromoCardLeading()
            Spacer(modifier = Modifier.width(itemSpacing()))
            // weight(1f, fill = true) gives the column all the width left after the leading
            // element, the spacer and the icon, so long text wraps instead of pushing the chevron
            // out of the row.
            Column(modifier = Modifier.weight(1.0f, true)) {
                Text(
                    text = state.title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.height(textSpacing()))
                Text(text = state.message, style = MaterialTheme.typography.bodySmall)
            }
            Icon(
                painter = painterResource(R.drawable.entry_icon_chevron),
                contentDescription = null
            )
        }
    }

}
