package app.contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.NavigationIcon
import app.ui.skeleton.skeleton
import torrilin.TorriLinInfoContent
import app.torrilin.TorriLinState
import app.ui.theme.contentPadding
import app.ui.theme.itemSpacing
import app.ui.theme.pagePadding
import app.ui.theme.sectionSpacing

@Composable
fun showPage(state: TorriLinState.InfoContent) {
    // Remembered so the scroll position survives recomposition of this page.
    val scrollState = rememberScrollState()
    // Both the message text and the card below read from this one nested object.
    val contentData = state.torriLinContent.infoContent

    // The top padding is forced to 0.dp through contentPadding(top = 0.dp), so the message sits
    // right under whatever is above the page, while the other sides keep contentPadding's own
    // values.
    Column(
            modifier = Modifier.fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(contentPadding(top = 0.dp)),
            verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
                text = contentData.message,
                style = Material3Theme.typography.bodyMedium,
        )
        // sectionSpacing sets the gap between the message and the card.
        Spacer(modifier = Modifier.height(sectionSpacing))
        showContent(contentData)
    }
}

@Composable
fun showContent(contentData: TorriLinInfoContent) {
    // The colors are swapped from the usual theme use: the card is filled with the primary color
    // and its content is drawn in the background color. The elevation and corner radius come from
    // dimension resources, and showIcon reuses the same corner resource so both shapes match.
    Card(
            modifier = Modifier.fillMaxWidth(),
            elevation = dimensionResource(2131165271),
            shape = RoundedCornerShape(dimensionResource(2131165273)),
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = MaterialTheme.colors.background,
    ) {
        Column(
                modifier = Modifier.padding(pagePadding),
                verticalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            // There is one row per entry, in list order. An empty list leaves a card with only its
            // padding.
            for (labelValue in contentData.labelValueList) {
                // SpaceBetween pushes the label to the left edge and the value to the right edge
                // of the full-width row.
                Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                            text = labelValue.label,
                            style = Material3Theme.typography.labelMedium,
                    )
                    Text(
                            text = labelValue.value,
                            style = Material3Theme.typography.titleSmall,
                    )
                }
            }
        }
    }
}

@Composable
fun showIcon(hasSafeDrawing: Boolean) {
    // The flag switches the icon to its placeholder look
    ActionIconDisplay(
            modifier = Modifier.size(74.dp)
                    .placeholder(hasSafeDrawing, RoundedCornerShape(dimensionResource(2131165273))),
            painter = painterResource(2131230939),
    )
}

@Composable
fun showTopBar(
        showBack: Boolean,
        onNavigateBackClick: () -> Unit,
        onShowHistoryClick: () -> Unit
) {
    // Starts closed and persists across recompositions. The MutableState object itself is handed
    // to ExpandedMenu so a menu item can close the dropdown.
    val expanded = remember { mutableStateOf(false) }

    Column {
        BackgroundedTopAppBar(
                navigationIcon = { NavigationIcon(onClick = onNavigateBackClick) },
                actions = {
                    IconButton(
                            onClick = { expanded.value = !expanded.value },
                    ) {
                        Icon(Icons.Default.MoreVert, contentDescription = null)
                    }
                    DropdownMenu(
                            expanded = expanded.value,
                            onDismissRequest = { expanded.value = false },
                            modifier = Modifier.background(MaterialTheme.colors.primary, RectangleShape),
                    ) {
                        ExpandedMenu(
                                expanded = expanded,
                                onShowHistoryClick = onShowHistoryClick,
                        )
                    }
                },
        )
        Column(
                modifier = Modifier.padding(contentPadding(top = pagePadding, bottom = itemSpacing)),
        ) {
            // showBack is passed as the icon's placeholder flag. The title below uses the same
            // flag with a CircleShape, so the icon and title switch together.
            showIcon(showBack)
            Spacer(modifier = Modifier.height(pagePadding))
            Text(
                    text = stringResource(2131951789),
                    modifier = Modifier.placeholder(showBack, CircleShape),
                    style = Material3Theme.typography.headlineLarge,
            )
        }
    }
}

@Composable
fun showPlaceholders() {
    Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = pagePadding),
    ) {
        // This draws bars for i = 0, 1 and 2. Only the last one (i == 2) is narrowed to 78.dp,
        // while the others are 280.dp, which gives a short final line. Each bar is 16.dp tall and
        // is followed by a 6.dp spacer, including after the last bar.
        for (i in 0 until 3) {
            Box(
                    modifier = Modifier.width(if (i == 2) 78.dp else 280.dp)
                            .height(16.dp)
                            .skeleton()
            )
            Spacer(modifier = Modifier.height(6.dp))
        }
    }
}
