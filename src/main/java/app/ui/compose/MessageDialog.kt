/*
 * Lays out a message screen: a surface holding a scrollable, padded column that fills the
 * available space, with a 100 dp image, a title in headlineLarge and a message in bodyMedium,
 * aligned to the start edge with dialogSpacing() between every child, spacers included.
 */
package app.ui.compose

import app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.DialogPadding
import app.ui.theme.dialogSpacing

@Composable
fun showMessage(title: String, message: String) {

    Surface {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(DialogPadding()),
            verticalArrangement = Arrangement.spacedBy(dialogSpacing()),
            horizontalAlignment = Alignment.Start,
        ) {
            // This spacer and the one at the bottom share any leftover height one to five, so the
            // content sits toward the top.
            Spacer(Modifier.weight(1f))
            // A null content description marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.ic_21_21_a),
                contentDescription = null,
                modifier = Modifier.size(100.dp, 100.dp)
            )
            Text(title, style = MaterialTheme.typography.headlineLarge)
            Text(message, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.weight(5f))

        }
    }
}
