/*
 * Builds a loading indicator from nested composables: a thin circular progress indicator sits in
 * an 80 dp circular elevated card, which is placed in an aligned Box and shown inside a dialog.
 * DelayedProgressDialog shows that dialog only after a short wait, and the preview shows it at
 * once.
 */
@file:JvmName("LoadingProgressKt")

package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.delay

@Composable
fun DelayedProgressDialog() {
    // remember keeps the flag across recompositions, so the dialog stays up once shown.
    var showDialog by remember { mutableStateOf(false) }

    // The constant key means the effect starts once per entry into composition, and leaving
    // composition within 350 ms cancels it, so the dialog never appears.
    LaunchedEffect(true) {
        delay(350)
        showDialog = true
    }

    if (showDialog) {
        ProgressDialog(visible = true)
    }
}

@Composable
fun LinearProgressBar() {
    CircularProgressIndicator(
        modifier = Modifier.size(Xf.H_2.p()),
        color = MaterialTheme.colorScheme.secondary,
        strokeWidth = 2.dp,
    )
}

@Composable
fun ProgressSpinner() {
    ElevatedCard(
        modifier = Modifier.size(80.dp),
        shape = CircleShape,
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = dimensionResource(2131165341)
        ),
    ) {
        LinearProgressBar()
    }
}

@Composable
fun ScreenWithSpinner(alignment: Alignment) {
    Box(
        modifier = Modifier,
        contentAlignment = alignment,
    ) {
        ProgressSpinner()
    }
}

@Composable
fun ProgressDialog(visible: Boolean) {
    ThemedContentWithFlag(false) {
        if (visible) {
            // The dismiss request is ignored, so back presses and outside taps do not close the
            // dialog; only a false visible removes it.
            Dialog(onDismissRequest = {}) {
                ScreenWithSpinner(Alignment.Center)
            }
        }
    }
}

@Composable
fun ProgressDialogPreview() {
    ThemedContentWithFlag(false) {
        ProgressDialog(visible = true)
    }
}
