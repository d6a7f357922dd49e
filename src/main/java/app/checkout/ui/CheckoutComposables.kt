/*
 * Renders a checkout screen in Jetpack Compose from a checkout state value and reports clicks
 * through callbacks, holding no state of its own. `paymentScreen` wraps the state in a transition
 * and places a toolbar, an error snackbar host and the body in a `Scaffold`. `paymentMethodList`
 * animates between states, and `PaymentMethodListContent` picks either the checkout body or a
 * progress indicator. `checkoutContent` stacks a header, a scrolling list of payment method cards,
 * the order details, an optional coupon row and a summary with the pay button. Selection and the
 * pay button's label and enabled flag all come from the state passed in.
 */
@file:JvmName("CheckoutComposables")

package app.checkout.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.mvi.ErrorEvent
import app.mvi.Event
import app.topup.checkout.CheckoutContentState
import app.topup.checkout.SerializableMarker as CheckoutState
import app.topup2.Order
import app.topup2.TopUpCheckoutContent
import app.ui.compose.NavigationKind as ActionIconDisplay
import app.ui.compose.EventTriggerPair
import app.ui.compose.LargeElevatedCard
import app.ui.compose.SmallPrimaryButton
import app.ui.compose.StyledTextComposable
import app.ui.compose.TopBar as ToolbarWithBack
import app.ui.compose.rememberToolbarScrollBehavior
import androidx.compose.foundation.layout.Box as ContentContainer
import androidx.compose.material3.CircularProgressIndicator
import app.ui.state.PaymentMethod
import app.ui.theme.borderStroke
import app.ui.theme.contentPadding
import app.ui.theme.horizontalPadding
import app.ui.theme.itemSpacing
import app.ui.theme.sectionSpacing
import app.ui.theme.smallSpacing
import app.ui.theme.textStartPadding
import app.ui3.ResultAdapter
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import subscription.SubscriptionCouponContent

/**
 * Puts the label and amount to pay on the left and the pay button on the right; `enabled` only
 * gates the button, and `onClick` runs when it is pressed.
 */
@Composable
private fun paymentSummary(order: Order, buttonText: String, enabled: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(contentPadding()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.padding(start = sectionSpacing()),
            verticalArrangement = Arrangement.spacedBy(sectionSpacing())
        ) {
            // Uses the same `label1` text that `orderDetails` shows as its first key.
            StyledTextComposable(order.copyTexts.label1, style = MaterialTheme.typography.bodySmall)
            StyledTextComposable(
                order.prices.toPayFormatted,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The wrapper keeps the button at its own size, so `SpaceBetween` pushes it to the row's
        // end.
        ContentContainer {
            SmallPrimaryButton(buttonText, onClick, enabled = enabled)
        }
    }
}

/**
 * Clicking reports the card's own method back to the caller; inactive methods disable the card, so
 * they cannot be chosen.
 */
@Composable
private fun paymentMethodCard(method: PaymentMethod, selected: Boolean, onClick: (PaymentMethod) -> Unit) {
    OutlinedCard(
        onClick = { onClick(method) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = contentPadding()),
        enabled = method.isActive,
        shape = MaterialTheme.shapes.small,
        border = when {
            // Selection is checked before activity, so a selected method gets the 2-width border
            // even if it is inactive.
            selected -> borderStroke(2, colorResource(2131100466))
            !method.isActive -> CardDefaults.outlinedCardBorder(false)
            else -> borderStroke(1, colorResource(2131099777))
        }
    ) {
        Row(
            modifier = Modifier.padding(horizontal = horizontalPadding(), vertical = itemSpacing()),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is fixed at 36dp; `ContentScale.Inside` shrinks larger images to fit but
            // does not enlarge smaller ones.
            GlideImage(
                imageModel = { method.icon },
                // Inactive payment methods get a faded icon
                modifier = Modifier.size(36.dp).alpha(if (method.isActive) 1.0f else 0.12f),
                component = rememberImageComponent { },
                imageOptions = ImageOptions(contentScale = ContentScale.Inside)
            )
            StyledTextComposable(
                method.name,
                modifier = Modifier.padding(start = textStartPadding()),
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

/**
 * The key takes 60% of the row. The value then fills whatever width is left, because the `Row`
 * measures children in order. For example, in a 400dp row the key gets 240dp and the value 160dp,
 * end-aligned. Shared by `orderDetails` and `CouponRow`.
 */
@Composable
internal fun keyValueRow(pair: Pair<String, String>) {
    Row {
        StyledTextComposable(
            pair.first,
            modifier = Modifier.fillMaxWidth(0.6f),
            style = MaterialTheme.typography.bodySmall
        )
        StyledTextComposable(
            pair.second,
            modifier = Modifier.fillMaxWidth(1.0f),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Entry point for the checkout screen; `state` drives the body, and `event` only feeds the
 * snackbar host.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun paymentScreen(
    state: CheckoutState,
    event: EventTriggerPair<Event>?,
    onNavigateBackClick: () -> Unit,
    onSelectPaymentMethodClick: (PaymentMethod) -> Unit,
    onPayClick: () -> Unit
) {
    // The transition follows each new `state`, and passing it down lets `AnimatedContent` animate
    // from the old state to the new one.
    updateTransition(state, "StateTransition").let { transition ->
        val scrollBehavior = rememberToolbarScrollBehavior()
        Scaffold(
            modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                ToolbarWithBack(
                    title = stringResource(app.R.string.checkout),
                    topBarIcon = ActionIconDisplay.Back,
                    onClick = onNavigateBackClick,
                    scrollBehavior = scrollBehavior
                )
            },
            snackbarHost = {
                event?.let { pair ->
                    val currentEvent = pair.event
                    // Only error events are shown; any other event leaves the snackbar host empty.
                    // The pair is rebuilt so the event is typed as `ErrorEvent`.
                    if (currentEvent is ErrorEvent) {
                        ResultAdapter.showPage(EventTriggerPair(pair.trigger, currentEvent))
                    }
                }
            },
            content = { paddings ->
                paymentMethodList(transition, paddings, onNavigateBackClick, onSelectPaymentMethodClick, onPayClick)
            }
        )
        // The system back gesture calls the same callback as the toolbar's back icon.
        BackHandler { onNavigateBackClick() }
    }
}

@Composable
private fun paymentMethodList(
    transition: Transition<CheckoutState>,
    paddings: PaddingValues,
    onNavigateBackClick: () -> Unit,
    onSelectPaymentMethodClick: (PaymentMethod) -> Unit,
    onPayClick: () -> Unit
) {
    // With the state itself as the content key, any state that is not equal to the previous one
    // counts as new content and is animated. This includes a change between two content states,
    // such as a different selected method.
    transition.AnimatedContent(
        modifier = Modifier.fillMaxSize().padding(paddings),
        contentKey = { it }
    ) { targetState ->
        PaymentMethodListContent(targetState, onPayClick, onNavigateBackClick, onSelectPaymentMethodClick)
    }
}

/**
 * Lists the order's first label and value, a divider, and a total row with the struck-through old
 * price when there is one. It then shows the order price and, when present, the points row.
 */
@Composable
private fun orderDetails(order: Order) {
    Column(
        modifier = Modifier.padding(horizontal = horizontalPadding(), vertical = contentPadding()),
        verticalArrangement = Arrangement.spacedBy(itemSpacing())
    ) {
        keyValueRow(Pair(order.copyTexts.label1, order.copyTexts.value1))
        HorizontalDivider()
        Row {
            StyledTextComposable(
                stringResource(2131952204),
                modifier = Modifier.fillMaxWidth(0.6f),
                style = MaterialTheme.typography.bodySmall
            )
            Row(
                modifier = Modifier.fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.spacedBy(smallSpacing(), Alignment.End)
            ) {
                // The old price is drawn only when it is non-null; `spacedBy` with `End` keeps one
                // or both texts right-aligned with a small gap.
                order.prices.orderItemsPriceFormatted.oldPrice?.let { actualPrice ->
                    StyledTextComposable(
                        actualPrice,
                        fontWeight = FontWeight.SemiBold,
                        textDecoration = TextDecoration.LineThrough,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                StyledTextComposable(
                    order.prices.toPayFormatted,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        order.prices.orderItemsPriceFormatted.actualPrice.let { price ->
            keyValueRow(Pair(stringResource(app.R.string.label_order), price))
        }
        // No points row is drawn when the value is null.
        order.prices.vikingPoints?.let { keyValueRow(Pair(stringResource(2131952207), it)) }
    }
}

/**
 * `enabled` reaches only the pay button; the payment method cards still respond to clicks when it
 * is false.
 */
@Composable
private fun checkoutContent(
    checkout: TopUpCheckoutContent,
    enabled: Boolean,
    onSelect: (PaymentMethod) -> Unit,
    onPayClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            stringResource(app.R.string.select_payment_method),
            modifier = Modifier.padding(horizontal = horizontalPadding()),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
        Spacer(modifier = Modifier.height(contentPadding()))
        // `weight(1f)` gives the list whatever height is left after the header and bottom section,
        // so the details and pay button stay on screen while the list scrolls.
        LazyColumn(modifier = Modifier.weight(1.0f), state = rememberLazyListState()) {
            // Items are keyed by position, so a card's identity follows its index rather than the
            // method. All cards share one content type, so their compositions can be reused.
            itemsIndexed(
                checkout.order.availablePaymentMethods,
                key = { index, _ -> index },
                contentType = { _, _ -> "Item" }
            ) { _, method ->
                Column {
                    // A card counts as selected when its method equals the state's selected
                    // method.
                    paymentMethodCard(method, checkout.selectedPaymentMethod == method, onSelect)
                    Spacer(modifier = Modifier.height(smallSpacing()))
                }
            }
        }
        Column {
            orderDetails(checkout.order)
            LargeElevatedCard(shape = RectangleShape) {
                Column {
                    // The coupon row and its divider appear only when the checkout carries a
                    // coupon.
                    checkout.coupon?.let { coupon ->
                        CouponRow(coupon)
                        HorizontalDivider()
                    }
                    // The button's label is the state's `checkoutAction` value.
                    paymentSummary(checkout.order, checkout.checkoutAction.value, enabled, onPayClick)
                }
            }
        }
    }
}

/**
 * The checkout's content for its state: the order with its payment methods once loaded (the pay
 * button enabled only while no payment runs), a progress indicator before.
 */
@Composable
private fun PaymentMethodListContent(
    state: CheckoutState,
    onPayClick: () -> Unit,
    onNavigateBackClick: () -> Unit,
    onSelectPaymentMethodClick: (PaymentMethod) -> Unit
) {
    // Any content state shows the order, but the pay button is enabled only for `PlainContent`;
    // any state that is not a `CheckoutContentState` shows the indicator instead.
    when (state) {
        is CheckoutContentState -> checkoutContent(
            state.contentData,
            state is CheckoutContentState.PlainContent,
            onSelectPaymentMethodClick,
            onPayClick
        )
        else -> ContentContainer(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The indicator is centred in the full area the body would fill.
            CircularProgressIndicator()
        }
    }
}

/** The order's coupon: its code and what it gives. */
@Composable
private fun CouponRow(coupon: SubscriptionCouponContent) {
    // The coupon code is the key and its description is the value, using the same 60/40 split as
    // other rows.
    keyValueRow(Pair(coupon.code, coupon.description))
}
