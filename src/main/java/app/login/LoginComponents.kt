package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.R

/**
 * The login screen's illustration, filling the square box that the header gives it.
 */
@Composable
fun LoginIllustration() {
    Image(
        painter = painterResource(R.drawable.login_illustration),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Fit,
    )
}

/**
 * The screen's main action: a filled button in the app's colours with a one-line label.
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier,
    shape: Shape,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(2131100457),
            contentColor = colorResource(2131100467),
        ),
    ) {
        Text(text = text, maxLines = 1)
    }
}

/**
 * The Google sign-in button: the icon button of ButtonComposables with the given label.
 */
@Composable
fun GoogleLoginButton(
    text: String,
    onLoginWithGoogle: () -> Unit,
) = PrimaryButton(text = text, onClick = onLoginWithGoogle)
