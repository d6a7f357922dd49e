/*
 * Holds two reusable composable lambdas: an underlined small text label for a text button, and a
 * progress indicator used as empty content.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator as LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

object OnboardingComposables {

    /**
     * The RowScope receiver lets this lambda be passed directly as a button's content slot.
     */
    val textButtonComposable:  @Composable (RowScope.() -> Unit) = @Composable {
        Text(
            text = stringResource(2131952073),
            textDecoration = TextDecoration.Underline,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    val emptyContentComposable: @Composable (() -> Unit) = @Composable {
        LoadingIndicator()
    }


}
