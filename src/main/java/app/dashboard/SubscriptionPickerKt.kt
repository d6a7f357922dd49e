// The facade keeps the name that the compiled restart lambdas beside it call (app/dashboard/*.java).
@file:JvmName("SubscriptionPickerKt")

package app.dashboard

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.home.section.IconType
import app.home.section.SubscriptionItem
import app.action.Action
import app.model.subscription.OrderNewSubscriptionContent
import app.model.subscription.PrimarySubscriptionPickerContent
import app.ui.theme.cardInset
import app.ui.theme.compactSpacing
import app.ui.theme.contentPadding
import app.ui.theme.headerSpacing
import app.ui.theme.rowSpacing
import app.ui.compose.IconTextButton
import app.ui.component.IndexKey
import app.ui.state.Msisdn

/**
 * Draws a subscription picker out of composables that nest inside one another.
 * SubscriptionPickerSheet shows a modal sheet holding SubscriptionPickerLayout. That layout stacks
 * the lazy SubscriptionPicker list above an optional order-new-subscription section from
 * SubscriptionPickerHeader. Each subscription is drawn by SubscriptionItemContent, which combines
 * an icon, SubscriptionLabel, an optional discount badge and SubscriptionDescription. The only
 * local state is the sheet's open flag and the primary row's index; picking a row or an order
 * action closes the sheet first and then calls the caller's callback.
 */
@Composable
fun SubscriptionRow(
    subscription: SubscriptionItem,
    onClick: (SubscriptionItem) -> Unit
) {
    // The whole area is clickable, and a tap passes back the same SubscriptionItem this row was
    // built from.
    Box(
        modifier = Modifier.clickable { onClick(subscription) }
    ) {
        // Both colors come from the same resource, so the label text and the icon tint always
        // match in this row.
        SubscriptionItemContent(
            subscription = subscription,
            colorOne = colorResource(id = R.color.ic_pi_color_on_surface_bg),
            colorTwo = colorResource(id = R.color.ic_pi_color_on_surface_bg)
        )
    }
}

// The Color parameters would mangle the JVM name; ContentWrapper and PrimaryContent call it from Java.
@JvmName("SubscriptionItemContent")
@Composable
fun SubscriptionItemContent(
    subscription: SubscriptionItem,
    colorOne: Color,
    colorTwo: Color
) {
    // The minimum height of 76.dp keeps rows the same height even when the label has no alias line
    // and there is no description.
    Column(
        modifier = Modifier
            .heightIn(min = 76.dp)
            .padding(contentPadding()),
        verticalArrangement = Arrangement.spacedBy(compactSpacing())
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(rowSpacing()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The when is used as an expression, so it must cover every IconType; a new IconType
            // value needs its own drawable branch here or this will not compile.
            val icon = when (subscription.iconType) {
                IconType.DefaultIcon -> painterResource(R.drawable.ic_access_anytime_outlined)
                IconType.DataOnlyIcon -> painterResource(R.drawable.ic_globe_outline)
            }
            // The icon is decorative (null contentDescription), so screen readers rely on the
            // label text next to it.
            Icon(painter = icon, contentDescription = null, tint = colorTwo)

            // Weight 1f lets the label take all spare width, which pushes the optional discount
            // badge to the end of the row.
            SubscriptionLabel(
                msisdn = subscription.msisdn,
                modifier = Modifier.weight(1f),
                color = colorOne
            )

            // The badge appears only when both mgm and its discountAmount are non-null; a null at
            // either level leaves the row with just the icon and label.
            subscription.mgm?.discountAmount?.let { discountAmount ->
                Card(
                    shape = RoundedCornerShape(6),
                    colors = CardDefaults.cardColors(
                        containerColor = colorResource(id = R.color.ic_pi_color_mgm_discount_label_bg),
                        contentColor = colorResource(id = R.color.ic_pi_color_mgm_discount_label_text),
                    )
                ) {
                    Text(
                        text = discountAmount,
                        modifier = Modifier.padding(compactSpacing()),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }

        // The description is checked separately from the badge, so an mgm with copy but no
        // discountAmount still gets a description line.
        if (subscription.mgm != null) {
            SubscriptionDescription(subscription.mgm)
        }
    }
}

@Composable
fun ElevatedSubscriptionCard(subscription: SubscriptionItem) {
    // The card draws the elevated container color, and the Surface inside is inset only on the
    // start edge, so a strip of the card color shows along that side.
    ElevatedCard(
        shape = MaterialTheme.shapes.small,
        elevation = CardDefaults.elevatedCardElevation(),
        colors = CardDefaults.elevatedCardColors(
            containerColor = colorResource(id = R.color.ic_pi_color_on_primary_bg)
        ),
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(
                    start = cardInset()
                ),
            shape = MaterialTheme.shapes.small,
        ) {
            // The click handler passed here is an empty lambda.
            SubscriptionRow(
                subscription = subscription
            ) {

            }
        }
    }
}

@Composable
fun SubscriptionDescription(mgm: SubscriptionItem.MgmSummary) {
    // Prints nothing when discountCopy is null, empty or only whitespace, so no blank line takes
    // up space.
    mgm.discountCopy?.let { description ->
        if (description.isNotBlank()) {
            Text(
                text = description,
                style = MaterialTheme.typography.bodySmall,
                color = colorResource(id = R.color.ic_pi_color_on_surface_bg)
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SubscriptionPicker(
    content: PrimarySubscriptionPickerContent,
    modifier: Modifier,
    onSelect: (item: SubscriptionItem) -> Unit
) {
    val listState = rememberLazyListState()
    // Starts at -1, meaning no primary row, before the first assignment below.
    val pickerIndex = remember { mutableIntStateOf(-1) }
    // Recomputed on every composition from the current list, for example [A, B(primary), C] gives
    // 1. The value is -1 when no item is primary, and with several primary items the first one
    // wins.
    pickerIndex.intValue = content.subscriptions.indexOfFirst { it.isPrimary }

    // The caller's modifier comes first, so size limits from the parent, such as the weight in
    // SubscriptionPickerLayout, apply before full width and the test tag.
    LazyColumn(
        modifier = modifier
            .then(
                Modifier
                    .fillMaxWidth(fraction = 1f)
                    .testTag("primary_subscription_picker_content")
            ),
        state = listState,
        contentPadding = PaddingValues(contentPadding()),
    ) {
        // The header uses a fixed key and content type, so it stays pinned at the top while the
        // rows scroll under it.
        stickyHeader("Header", "Header") { StickyHeaderContent(content)() }
        // Rows are created by count, and the composable lambda returned by ItemContent is called
        // with each position. The full list, the callback and the shared primary index go to every
        // row.
        items(content.subscriptions.size) { index -> ItemContent(content.subscriptions, onSelect, content, pickerIndex)(index) }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscriptionPickerSheet(
    paddingValues: PaddingValues,
    content: PrimarySubscriptionPickerContent,
    index: Int,
    onSelect: (SubscriptionItem) -> Unit,
    onOrderNewSubscriptionClick: (Action) -> Unit
) {
    // Skipping the partly expanded state means the sheet only opens fully or is hidden.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Starts false, so nothing shows until the effect below sets it.
    val openBottomSheet = remember { mutableStateOf(false) }

    // Opens the sheet again whenever a new index is requested.
    LaunchedEffect(IndexKey(index)) {
        // The effect runs on first composition and each time the key changes. Once a dismiss has
        // cleared the flag, the same index does not reopen the sheet.
        openBottomSheet.value = true
    }
    if (openBottomSheet.value) {
        // An empty dragHandle slot draws no handle; the sheet still closes through
        // onDismissRequest.
        ModalBottomSheet(
            onDismissRequest = { openBottomSheet.value = false },
            modifier = Modifier.padding(paddingValues),
            sheetState = bottomSheetState,
            dragHandle = {},
        ) {
            // Both callbacks hide the sheet before passing the event on, so the caller never has
            // to close it.
            SubscriptionPickerLayout(
                content = content,
                onSelect = { item ->
                    openBottomSheet.value = false
                    onSelect(item)
                },
                onOrderNewSubscriptionClick = { action ->
                    openBottomSheet.value = false
                    onOrderNewSubscriptionClick(action)
                }
            )
        }
    }
}

@Composable
fun SubscriptionPickerHeader(
    content: OrderNewSubscriptionContent,
    onClick: (Action) -> Unit
) {
    // The Surface gives this section its own background under the divider, separate from the list
    // above it.
    Surface {
        Column(
            modifier = Modifier.padding(contentPadding()),
            verticalArrangement = Arrangement.spacedBy(headerSpacing())
        ) {
            Text(
                text = content.message,
                style = MaterialTheme.typography.bodyMedium
            )
            // The button label and the action passed to onClick both come from the same
            // content.action.
            IconTextButton(
                content.action.label,
                Modifier.fillMaxWidth(fraction = 1f),
                Icons.AutoMirrored.Rounded.ArrowForward,
                { onClick(content.action) },
            )
        }
    }
}

@Composable
fun SubscriptionPickerLayout(
    content: PrimarySubscriptionPickerContent,
    onSelect: (SubscriptionItem) -> Unit,
    onOrderNewSubscriptionClick: (Action) -> Unit
) {
    // Weight with fill = false lets the list shrink to fit its rows but never take more than the
    // space that is left. This keeps the order section below it on screen when the list is long.
    Column {
        SubscriptionPicker(
            content = content,
            modifier = Modifier.weight(1f, fill = false),
            onSelect = onSelect
        )

        // The divider and the order section appear together, and only when the content provides
        // orderNewSubscriptionContent.
        content.orderNewSubscriptionContent?.let { orderContent ->
            HorizontalDivider()
            SubscriptionPickerHeader(
                content = orderContent,
                onClick = onOrderNewSubscriptionClick
            )
        }
    }
}

@Composable
fun SubscriptionLabel(
    msisdn: Msisdn,
    modifier: Modifier,
    color: Color
) {
    // The name line always shows; the alias adds a second, larger line only when it has text other
    // than whitespace.
    Column(modifier = modifier) {
        Text(
            text = msisdn.name,
            color = color,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )

        if (msisdn.alias.isNotBlank()) {
            Text(
                text = msisdn.alias,
                color = color,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
