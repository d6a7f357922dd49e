/*
 * Renders the recurring-subscription update screen from a summary state. A scaffold holds a top
 * bar that navigates back, an error snackbar and a body. The state drives an updateTransition, and
 * the body crossfades between a loading indicator and the loaded content. The crossfade is keyed
 * by state type, so a change inside the loaded state redraws in place rather than fading. Loaded
 * content shows a header, an info message and agreement consent in a scrollable column above a
 * payment summary. Every user action is passed out through callbacks.
 */
package app.update3

import app.consent.AgreementCheckbox as AgreementConsent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.topup.ui.LoadingIndicator
import app.ui.compose.TopBar
import app.ui.compose.EventTriggerPair as UiEvent
import app.ui.compose.rememberTopBarScrollBehavior as topBarScrollBehavior
import subscription.SubscriptionCouponContent
import app.ui.theme.sectionSpacing
import app.ui.snackbar.ErrorSnackbar
import app.mvi.ErrorEvent
import app.mvi.Event as UseCases
import app.content.HyperLink
import app.ui.theme.screenContentPadding
import payment.PaymentSummary
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContent
import app.recurring.summary.ErrorState as Initial
import app.recurring.summary.Content as Loaded
import app.recurring.summary.Loading
import app.recurring.summary.RecurringSummaryState as ScreenState

/**
 * Arguments go to PaymentSummary by position, so their order must match its parameter list. The
 * price line is built here and passed as a composable slot.
 */
@Composable
private fun UpdateSummary(
    content: UpdateRecurringSubscriptionSummaryContent,
    coupon: SubscriptionCouponContent?,
    onConfirmClick: () -> Unit,
) {
    PaymentSummary(
        coupon,
        onConfirmClick,
        content.isAgreementConsentGiven,
        content.msisdnLabel,
        content.msisdn,
        {
            // With oldPrice "10", priceUnit "/month" and price "8", this yields "10 /month" struck
            // through, then " 8 /month". With no old price, it yields just "8 /month".
            val priceText = buildAnnotatedString {
                val originalPrice = content.oldPrice
                val billingPeriod = content.priceUnit
                // The original price, when present, is shown decorated before the current one
                if (originalPrice != null) {
                    withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                        append(originalPrice)
                        append(" ")
                        append(billingPeriod)
                    }
                    // The separating space is appended outside the style, so the gap is not struck
                    // through.
                    append(" ")
                }
                append(content.price)
                append(" ")
                append(billingPeriod)
            }
            Text(priceText, style = MaterialTheme.typography.bodySmall)
        },
        content.priceLabel,
        content.confirmChangeAction,
    )
}

@Composable
private fun UpdateContent(
    content: UpdateRecurringSubscriptionSummaryContent,
    onAgreementLinkClick: (HyperLink) -> Unit,
    onConsentClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // Weight 1f gives this column all the height the summary leaves free. The summary stays
        // pinned at the bottom while only this upper part scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(screenContentPadding()),
        ) {
            Text(
                content.header,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.headlineMedium,
            )
            Spacer(Modifier.height(sectionSpacing()))
            Text(content.infoMessage, style = MaterialTheme.typography.bodyLarge)
            Spacer(Modifier.height(sectionSpacing()))
            Spacer(Modifier.weight(1f))
            AgreementConsent(
                content.agreement,
                content.isAgreementConsentGiven,
                onAgreementLinkClick,
                { onConsentClick() },
            )
        }
        // The coupon is passed separately, although it comes from the same content object.
        UpdateSummary(content, content.coupon, onConfirmClick)
    }
}

@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
@Composable
private fun UpdateBody(
    transition: Transition<ScreenState>,
    paddings: PaddingValues,
    onAgreementLinkClick: (HyperLink) -> Unit,
    onConsentClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    // The remembered key function keeps one instance across recompositions. The fade therefore
    // runs only when the state's type changes. Both the error state and the loading state render
    // the loading indicator.
    transition.Crossfade(
        modifier = Modifier.fillMaxSize().padding(paddings),
        // Keys the crossfade by the state's type rather than by the state instance
        contentKey = remember { SimpleTypeNameFunction() },
    ) { animatedState ->
        when (animatedState) {
            is Initial, is Loading -> LoadingIndicator()
            is Loaded -> UpdateContent(
                content = animatedState.contentData,
                onAgreementLinkClick = onAgreementLinkClick,
                onConsentClick = onConsentClick,
                onConfirmClick = onConfirmClick,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdateScreen(
    state: ScreenState,
    content: UiEvent<UseCases>?,
    onNavigateBackClick: () -> Unit,
    onConfirmUpdateClick: () -> Unit,
    onAgreementHyperLinkClick: (HyperLink) -> Unit,
    onAgreementConsentClick: () -> Unit,
) {
    // Each new state becomes the transition's target, and the crossfade below animates toward it.
    val transition = updateTransition(state, label = "StateTransition")
    // One scroll behavior is shared by the top bar and the scaffold's nested-scroll modifier. This
    // lets the top bar react to scrolling in the body.
    val scrollBehavior = topBarScrollBehavior()
    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopBar(
                title = stringResource(2131952252),
                onClick = onNavigateBackClick,
                scrollBehavior = scrollBehavior,
            )
        },
        snackbarHost = {
            if (content != null) {
                // Only ErrorEvent payloads produce a snackbar; any other event type shows nothing
                // here.
                val payload = content.event
                if (payload is ErrorEvent) {
                    // The pair is rebuilt with the same trigger, so ErrorSnackbar receives the
                    // payload already narrowed to ErrorEvent.
                    ErrorSnackbar(UiEvent(content.trigger, payload))
                }
            }
        },
    ) { paddings ->
        UpdateBody(
            transition,
            paddings,
            onAgreementHyperLinkClick,
            onAgreementConsentClick,
            onConfirmUpdateClick,
        )
    }
    // System back runs the same callback as the top bar's back action.
    BackHandler { onNavigateBackClick() }
}
