/*
 * Shows alert dialogs that report a finished operation as failed or successful, with a large icon
 * drawn over the top of a card. The two extension entry points pass a title, message and action
 * label to BottomDialogContent. BottomDialogContent keeps a visibility flag keyed on index and
 * nests DialogWithIcon inside DialogFrame. That flag is the only state here: the frame renders
 * while it is true, and both the button and system back set it false before calling onClick. A new
 * index gives a fresh flag, so the dialog shows again.
 */
package app.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.R
import app.error2.GenericDoneError
import app.ui.icons.DialogButtonIcon
import app.ui.state.GenericDoneContent
import app.ui.theme.dialogHorizontalPadding
import app.ui.theme.dialogPadding
import app.ui.theme.dialogTopPadding
import app.ui.theme.textSpacing

/**
 * Shown while the caller's state is true; onDismissRequest writes false into it, which hides this
 * frame.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DialogFrame(index: Int, state: MutableState<Boolean>, content: @Composable () -> Unit) {
    // The caller's state starts shown for each index (rememberVisibilityState).
    if (state.value) {
        // Back press and outside taps are turned off, so those gestures never close it; closing is
        // left to code that writes false into state. usePlatformDefaultWidth false lets the Box
        // span the window width instead of the platform's dialog width.
        BasicAlertDialog(
            onDismissRequest = { state.value = false },
            modifier = Modifier.layout(DialogPositionLayout(DialogPosition.BOTTOM)),
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
        ) { Box(Modifier.fillMaxWidth()) { content() } }
    }
}

/**
 * Stacks a card and an icon in a TopCenter Box; the card's extra top padding plus its spacer push
 * the content below the 206dp icon.
 */
@Composable
internal fun DialogWithIcon(
    index: Int,
    state: MutableState<Boolean>,
    topIconPainter: Painter,
    content: @Composable ColumnScope.() -> Unit
) {
    DialogFrame(index, state) {
        Box(contentAlignment = Alignment.TopCenter) {
            Card(
                modifier = Modifier
                    .padding(horizontal = dialogHorizontalPadding(), vertical = dialogPadding())
                    .padding(top = dialogTopPadding()),
            ) {
                // Leaves room for the icon drawn over the top of the card
                Spacer(modifier = Modifier.height(100.dp))
                Column { content() }
            }
            // Declared after the Card, so it draws above it; the null contentDescription marks it
            // as decorative for accessibility services.
            Image(
                painter = topIconPainter,
                contentDescription = null,
                modifier = Modifier.size(206.dp)
            )
        }
    }
}

/**
 * A null label becomes an empty button text via orEmpty; the button and back press share one
 * close-then-callback path.
 */
@Composable
internal fun BottomDialogContent(
    title: String,
    message: String,
    label: String?,
    index: Int,
    topIconPainter: Painter,
    onClick: () -> Unit
) {
    // Keyed on index, so passing a new index shows the dialog again even after it was closed under
    // the previous one.
    val state = rememberVisibilityState(index)
    DialogWithIcon(index, state, topIconPainter) {
        Column(
            modifier = Modifier.padding(dialogPadding()),
            verticalArrangement = Arrangement.spacedBy(dialogPadding())
        ) {
            Column {
                Text(
                    title,
                    Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )
                Spacer(modifier = Modifier.height(textSpacing()))
                Text(
                    message,
                    Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            IconTextButton(
                label.orEmpty(),
                Modifier.fillMaxWidth(),
                DialogButtonIcon,
                {
                    // Hiding before the callback means the frame stops rendering on the next
                    // recomposition whatever onClick does.
                    state.value = false
                    onClick()
                }
            )
        }
        // Needed because the frame turns off dismissOnBackPress; back here closes the dialog and
        // reports it exactly like the button.
        BackHandler {
            state.value = false
            onClick()
        }
    }
}

/**
 * Same frame with no icon or card; content is passed through unchanged.
 */
@Composable
internal fun DialogFrameWithContent(index: Int, state: MutableState<Boolean>, content: @Composable () -> Unit) {
    DialogFrame(index, state) { content() }
}

/**
 * Fills the dialog from the error's title, message and action label, with the filled error icon on
 * top.
 */
@Composable
fun GenericDoneError.FailureBottomDialog(index: Int, onClick: () -> Unit) {
    BottomDialogContent(
        title,
        message,
        doneAction.value,
        index,
        painterResource(R.drawable.ic_error_filled),
        onClick
    )
}

/**
 * Success counterpart of FailureBottomDialog, differing only in the source of the text and the
 * filled success icon.
 */
@Composable
fun GenericDoneContent.SuccessBottomDialog(index: Int, onClick: () -> Unit) {
    BottomDialogContent(
        title,
        message,
        doneAction.value,
        index,
        painterResource(R.drawable.ic_success_filled),
        onClick
    )
}

/**
 * Starts true (shown) and is created afresh, again true, whenever index changes.
 */
@Composable
fun rememberVisibilityState(index: Int): MutableState<Boolean> = remember(key1 = index) { mutableStateOf(true) }
