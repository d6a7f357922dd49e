/*
 * Renders a scrollable list of selectable quantities under a header showing a subtitle, balance
 * text and an optional limit message. SharingContent draws the header and passes the list to
 * QuantitiesList, which wraps each entry in QuantityOption; QuantityOption turns the selected and
 * enabled flags into a border colour and a dimming alpha, and QuantityRow draws the badge and
 * labels. Clicks travel back up through onQuantityClick with the whole SelectableItem, so
 * selection state is held by the caller, not here. EmptyQuantities draws blank loadingPlaceholder
 * shapes sized like the header texts and one row's badge.
 */
package app.contacts.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import torrilin.TorriLinQuantitiesContent
import torrilin.QuantityItem
import app.ui.state.SelectableItem
import app.ui.compose.appFontFamily
import app.ui.loading.loadingPlaceholder
import app.ui.theme.screenPaddingValues
import app.ui.theme.LocalAppTypography
import app.ui.theme.borderStroke
import app.ui.theme.bottomSpacing
import app.ui.theme.horizontalSpacing
import app.ui.theme.itemSpacing
import app.ui.theme.verticalSpacing

/**
 * Stacks the padded header above the list; the list is the last child, so its fillMaxSize takes
 * only the height the header leaves.
 */
@Composable
internal fun SharingContent(
    contentData: TorriLinQuantitiesContent,
    onQuantityClick: (SelectableItem<QuantityItem>) -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxWidth().padding(screenPaddingValues())) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(contentData.quantitySubtitle, style = LocalAppTypography.current.titleStyle, fontWeight = FontWeight.Bold)
                Text(contentData.internetBalanceInfo, style = LocalAppTypography.current.bodyStyle, fontWeight = FontWeight.Bold)
            }
            // Only the visible flag decides whether the message shows; flipping it animates the
            // text in or out rather than switching it instantly.
            AnimatedVisibility(visible = contentData.limitExceededMessage.visible) {
                Text(contentData.limitExceededMessage.text, Modifier.padding(top = verticalSpacing(), bottom = bottomSpacing()), color = colorResource(2131099778), style = LocalAppTypography.current.subtitleStyle)
            }
        }
        QuantitiesList(contentData.quantities, onQuantityClick)
    }
}

@Composable
internal fun QuantitiesList(
    quantities: List<SelectableItem<QuantityItem>>,
    onQuantityClick: (SelectableItem<QuantityItem>) -> Unit
) {
    // Remembered so the scroll position survives recomposition and the scroll below can drive it.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(horizontal = horizontalSpacing(), vertical = verticalSpacing()),
        verticalArrangement = Arrangement.spacedBy(itemSpacing())
    ) {
        itemsIndexed(quantities) { index, quantity ->
            // Bring the selected quantity into view
            if (quantity.selected) {
                // The constant key means the effect starts once each time a selected item enters
                // composition, not on every recomposition. If the item at index 4 is selected when
                // it is composed, scrollToItem(4) runs once. An item that becomes selected while
                // already shown enters this branch newly, so it also scrolls.
                LaunchedEffect(true) {
                    listState.scrollToItem(index)
                }
            }
            QuantityOption(quantity, onQuantityClick)
        }
    }
}

@Composable
internal fun EmptyQuantities() {
    Column(Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(screenPaddingValues()),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The text is empty but keeps the title style, so the 96dp placeholder takes a real
            // line's height.
            Text(modifier = Modifier.width(96.dp).loadingPlaceholder(), style = LocalAppTypography.current.titleStyle, text = "")
            Text(modifier = Modifier.width(96.dp).loadingPlaceholder(), style = LocalAppTypography.current.bodyStyle, text = "")
        }
        // The 74dp box matches the badge size in QuantityRow, so the placeholder fills the space
        // of one row's badge.
        borderedSurface(
            modifier = Modifier.padding(horizontal = horizontalSpacing(), vertical = verticalSpacing()),
            content = { Box(Modifier.size(74.dp).loadingPlaceholder()) })
    }
}

@Composable
internal fun QuantityOption(selectableItem: SelectableItem<QuantityItem>, onQuantityClick: (SelectableItem<QuantityItem>) -> Unit) {
    val quantityItem = selectableItem.item
    // Disabled items are dimmed to 30% opacity; QuantityRow applies this only to the badge text
    // and stateInfo, while the name stays fully opaque.
    val alpha = if (selectableItem.enabled) 1f else 0.3f
    borderedSurface(
        modifier = Modifier.selectable(selectableItem.selected, enabled = selectableItem.enabled, onClick = { onQuantityClick(selectableItem) }),
        border = if (selectableItem.selected) borderStroke(1, colorResource(2131100466)) else borderStroke(1, colorResource(2131099777)),
        content = {	QuantityRow(quantityItem, alpha)	})
}

@Composable
internal fun QuantityRow(quantity: QuantityItem, alpha: Float = 1f) {
    Row(Modifier.fillMaxWidth().padding(horizontalSpacing()), verticalAlignment = Alignment.CenterVertically) {
        Surface(
            modifier = Modifier.size(74.dp),
            elevation = dimensionResource(2131165271),
            shape = RoundedCornerShape(dimensionResource(2131165273)),
            color = colorResource(2131099681)
        ) {
            Box(contentAlignment = Alignment.Center) {
                Text(quantity.quantity, Modifier.alpha(alpha), fontFamily = appFontFamily(), style = LocalAppTypography.current.labelStyle)
            }
        }
        Spacer(Modifier.width(horizontalSpacing()))
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(quantity.name, style = LocalAppTypography.current.titleStyle)
            // stateInfo is optional; when it is null the column holds just the name.
            quantity.stateInfo?.let { Text(it, modifier = Modifier.alpha(alpha), style = LocalAppTypography.current.bodyStyle)	}
        }
    }
}
