/*
 * Builds the login screen in Compose from an onboarding state and a set of callbacks. LoginScreen
 * lays a full-size background image and a transparent Scaffold with an error snackbar host, then
 * passes the state to LoginStateDispatch. LoginStateDispatch shows nothing for the initial state
 * and the login content for a content state, adding a progress dialog while that content is
 * loading. The other composables split the content into a header with a register action, the login
 * and password fields, the action buttons and the agreement text. Only password visibility is held
 * here: typed text and every click go straight to the callbacks, so the caller owns the state that
 * comes back in.
 */
package app.login

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import app.R
import app.content.Agreement
import app.content.HyperLink
import app.mvi.ErrorEvent
import app.mvi.Event
import app.ui.compose.EventTriggerPair
import app.ui.compose.hyperlinkText
import app.ui.compose.InputField
import app.ui.compose.ProgressDialog
import app.ui.compose.ThemedContent
import app.ui.snackbar.ErrorSnackbar
import app.ui.theme.spacingExtraSmall
import app.ui.theme.spacingLarge
import app.ui.theme.spacingMedium
import app.ui.theme.spacingSmall
import onboarding.ContentState
import onboarding.ContentState.ContentfulLoading
import onboarding.InitialLoginState
import onboarding.OnboardingState
import onboarding3.OnboardingContent

@Composable
fun LoginScreen(
    state: OnboardingState,
    snackbarEvent: EventTriggerPair<Event>?,
    onNavigateBackClick: () -> Unit,
    onAgreementHyperLinkClick: (HyperLink) -> Unit,
    onCredentialsLoginClick: () -> Unit,
    onRegisterClick: (String) -> Unit,
    onGoogleLoginClick: () -> Unit,
    onInputLogin: (String) -> Unit,
    onInputPassword: (String) -> Unit,
    onRemindMePasswordClick: () -> Unit,
) {
    // The background image is emitted before the Scaffold, so it sits beneath it. It is top-end
    // aligned and scaled to fill the width, so any extra height is cropped from the bottom or left
    // empty below.
    Image(
        painter = painterResource(2131230858),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        alignment = Alignment.TopEnd,
        contentScale = ContentScale.FillWidth,
    )
    // The transparent container keeps the background image visible behind the content.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = {
            if (snackbarEvent != null) {
                // The smart cast on snackbarEvent works because it is a function parameter. Its
                // event is read once so the type check and the later use see the same value.
                val event = snackbarEvent.event
                // Only ErrorEvent produces a snackbar; any other Event subtype leaves the host
                // empty.
                if (event is ErrorEvent) {
                    // The pair is rebuilt with the smart-cast event, keeping the same trigger, so
                    // ErrorSnackbar receives a pair typed to ErrorEvent.
                    ErrorSnackbar(EventTriggerPair(snackbarEvent.trigger, event))
                }
            }
        },
        containerColor = Color.Transparent,
        contentColor = colorResource(2131100457),
    ) { paddings ->
        Box(
            modifier = Modifier
                .padding(paddings)
                .fillMaxWidth()
        ) {
            // The Scaffold's paddings are applied first, so the login content stays clear of the
            // insets the Scaffold reserves.
            LoginStateDispatch(
                state = state,
                onAgreementHyperLinkClick = onAgreementHyperLinkClick,
                onCredentialsLoginClick = onCredentialsLoginClick,
                onRegisterClick = onRegisterClick,
                onGoogleLoginClick = onGoogleLoginClick,
                onInputLogin = onInputLogin,
                onInputPassword = onInputPassword,
                onRemindMePasswordClick = onRemindMePasswordClick
            )
        }
    }
    // While this screen is in composition, system back presses go to onNavigateBackClick instead
    // of the default back behaviour.
    BackHandler { onNavigateBackClick() }
}

@Composable
fun LoginStateDispatch(
    state: OnboardingState,
    onAgreementHyperLinkClick: (HyperLink) -> Unit,
    onCredentialsLoginClick: () -> Unit,
    onRegisterClick: (String) -> Unit,
    onGoogleLoginClick: () -> Unit,
    onInputLogin: (String) -> Unit,
    onInputPassword: (String) -> Unit,
    onRemindMePasswordClick: () -> Unit,
) {
    // The when is a statement with no else branch, so a state that is neither InitialLoginState
    // nor ContentState also renders nothing.
    when (state) {
        is InitialLoginState -> Unit
        is ContentState -> {
            LoginStateContent(
                state = state,
                onAgreementHyperLinkClick = onAgreementHyperLinkClick,
                onCredentialsLoginClick = onCredentialsLoginClick,
                onRegisterClick = onRegisterClick,
                onGoogleLoginClick = onGoogleLoginClick,
                onInputLogin = onInputLogin,
                onInputPassword = onInputPassword,
                onRemindMePasswordClick = onRemindMePasswordClick
            )

            // ContentfulLoading is itself a ContentState, so the form stays composed underneath
            // the progress dialog.
            if (state is ContentfulLoading) {
                // Forcing focus off the text fields keeps them from holding input while loading.
                // The call runs during composition, so it repeats on every recomposition in the
                // loading state.
                LocalFocusManager.current.clearFocus(true)
                ProgressDialog(true)
            }
        }
    }
}

/**
 * The header receives the whole state because it reads the register URL and label from
 * contentData. The form part receives only contentData.
 */
@Composable
fun LoginStateContent(
    state: ContentState,
    onAgreementHyperLinkClick: (HyperLink) -> Unit,
    onCredentialsLoginClick: () -> Unit,
    onRegisterClick: (String) -> Unit,
    onGoogleLoginClick: () -> Unit,
    onInputLogin: (String) -> Unit,
    onInputPassword: (String) -> Unit,
    onRemindMePasswordClick: () -> Unit,
) {
    Column {
        ThemedContent {
            LoginHeader(
                state = state,
                onRegisterClick = onRegisterClick
            )
        }

        LoginContent(
            content = state.contentData,
            onAgreementHyperLinkClick = onAgreementHyperLinkClick,
            onCredentialsLoginClick = onCredentialsLoginClick,
            onGoogleLoginClick = onGoogleLoginClick,
            onInputLogin = onInputLogin,
            onInputPassword = onInputPassword,
            onRemindMePasswordClick = onRemindMePasswordClick
        )
    }
}

/**
 * As a ColumnScope extension, this can only be called inside a Column. It adds two children to
 * that column: the logo and register row, and the square illustration area.
 */
@Composable
fun ColumnScope.LoginHeader(
    state: ContentState,
    onRegisterClick: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = spacingLarge(), end = spacingSmall())
            .padding(vertical = spacingMedium())
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(2131230955),
            contentDescription = null
        )
        // The register URL from the content data goes to the callback, so the caller decides how
        // to open it. The button label comes from registerAction.
        TextButton(onClick = { onRegisterClick(state.contentData.registerUrl) }) {
            Text(text = state.contentData.registerAction.value)
        }
    }

    // Full width combined with aspectRatio(1f) makes the box as tall as it is wide; on a
    // 360dp-wide screen it is 360dp tall, with the illustration anchored top end.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f),
        contentAlignment = Alignment.TopEnd,
    ) {
        LoginIllustration()
    }
}

@Composable
fun LoginContent(
    content: OnboardingContent,
    onAgreementHyperLinkClick: (HyperLink) -> Unit,
    onCredentialsLoginClick: () -> Unit,
    onGoogleLoginClick: () -> Unit,
    onInputLogin: (String) -> Unit,
    onInputPassword: (String) -> Unit,
    onRemindMePasswordClick: () -> Unit,
) {
    // spacedBy inserts one medium gap between the form and the button column, and no gap before
    // the first child or after the last.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacingLarge(), horizontal = spacingLarge()),
        verticalArrangement = Arrangement.spacedBy(spacingMedium()),
    ) {
        ThemedContent {
            LoginForm(
                content = content,
                onInputLogin = onInputLogin,
                onInputPassword = onInputPassword,
                onRemindMePasswordClick = onRemindMePasswordClick,
                onCredentialsLoginClick = onCredentialsLoginClick
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(spacingMedium()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This button and the Send key on the password field both call
            // onCredentialsLoginClick, so the caller receives the same event from either path.
            PrimaryButton(
                text = stringResource(2131952078),
                modifier = Modifier.fillMaxWidth(),
                shape = CircleShape,
                onClick = onCredentialsLoginClick
            )
            ThemedContent {
                DividerWithText()
            }
            // Google login has its own callback, separate from credentials login, and does not use
            // the typed values.
            GoogleLoginButton(
                text = stringResource(2131952074),
                onLoginWithGoogle = onGoogleLoginClick
            )
            ThemedContent {
                // Agreement hyperlinks are forwarded as HyperLink values; this screen does not
                // open them itself.
                AgreementSection(
                    agreement = content.agreement,
                    onAgreementHyperLinkClick = onAgreementHyperLinkClick
                )
            }
        }
    }
}

@Composable
fun LoginForm(
    content: OnboardingContent,
    onInputLogin: (String) -> Unit,
    onInputPassword: (String) -> Unit,
    onRemindMePasswordClick: () -> Unit,
    onCredentialsLoginClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The focus manager is read once during composition, because the keyboard action lambda
        // below runs outside composition and cannot read a CompositionLocal.
        val focusManager = LocalFocusManager.current
        // The Next action on the login field moves focus down, which reaches the password field
        // placed below it.
        content.loginInputAction.InputField(
            onValueChange = onInputLogin,
            modifier = Modifier.testTag("login_input"),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
        )
        Spacer(modifier = Modifier.height(spacingMedium()))

        // The password stays masked until the trailing icon toggles it.
        var passwordVisible by remember { mutableStateOf(false) }
        // The visibility flag is kept by remember, so it survives recomposition but resets to
        // masked when the form leaves composition. The field turns off autocorrect, uses the
        // password keyboard type, and its Send action submits the same way the login button does.
        content.passwordInputAction.InputField(
            onValueChange = onInputPassword,
            modifier = Modifier.testTag("password_input"),
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Send
            ),
            keyboardActions = KeyboardActions(onSend = { onCredentialsLoginClick() }),
            trailingIcon = {
                IconButton(onClick = { passwordVisible = !passwordVisible }) {
                    // The icon shows the result a tap will give: VisibilityOff while the password
                    // is shown, and Visibility while it is masked.
                    Icon(
                        imageVector = if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                        contentDescription = null
                    )
                }
            }
        )

        // The TopEnd alignment inside a full-width Box pushes the remind-password link to the end
        // edge, below the password field.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopEnd,
        ) {
            TextButton(onClick = onRemindMePasswordClick) {
                Text(text = stringResource(R.string.remind_password))
            }
        }
    }
}

/**
 * Both dividers have weight(1f), so they split the width left after the text equally, which
 * centres the text. For example, 300dp of width with 40dp of text and padding leaves 130dp for
 * each line.
 */
@Composable
fun DividerWithText() {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        HorizontalDivider(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(2131952080),
            modifier = Modifier.padding(horizontal = spacingExtraSmall())
        )
        HorizontalDivider(modifier = Modifier.weight(1f))
    }
}

@Composable
fun AgreementSection(
    agreement: Agreement,
    onAgreementHyperLinkClick: (HyperLink) -> Unit
) {
    // The agreement body parts are rendered together as one centred small text block. Link clicks
    // go to onAgreementHyperLinkClick.
    hyperlinkText(
        parts = agreement.body,
        onHyperLinkClick = onAgreementHyperLinkClick,
        modifier = Modifier
            .padding(horizontal = spacingSmall())
            .fillMaxWidth(),
        style = MaterialTheme.typography.bodySmall.copy(textAlign = TextAlign.Center),
    )
}
