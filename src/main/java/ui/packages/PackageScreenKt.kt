/*
 * Renders a package-selection screen from a loader state and reports every user action through
 * callbacks. PackageScreen builds a Scaffold with a top bar, a snackbar slot and a body. It feeds
 * an updateTransition of the state into AnimatedPackageContent, which picks between an empty body,
 * a shimmer skeleton and the real list by the state's class. The list stacks section headers and
 * selectable rows above a pinned summary, and it marks the row equal to selectedPackage. One-off
 * messages arrive as an event-and-trigger pair: error events go to the snackbar and dialog events
 * go to a dialog in the body.
 */
@file:JvmName("PackageScreenKt")

package ui.packages

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.topup.ui.SummarySection
import app.topup.ui.LoadingIndicator as SummarySectionPlaceholder
import app.ui.theme.screenPaddings
import app.ui.compose.MessageDialog
import androidx.compose.material3.Text as StyledText
import app.ui.compose.TopBar
import app.ui.compose.EventTriggerPair as UiEvent
import app.ui.compose.rememberTopBarScrollBehavior
import app.ui.compose.appFontFamily as titleFontFamily
import app.ui.loading.shimmer as shimmerEffect
import app.mvi.Event as Message
import app.mvi.ErrorEvent as SnackbarMessage
import app.ui.snackbar.ErrorSnackbar
import app.topup.ContentState
import app.topup.InitialState
import app.topup.LoadingState
import app.topup.TopUpPackageState as ContentLoaderState
import state.PackageMessage
import app.ui.theme.extraSmallSpacing
import app.ui.theme.horizontalPadding
import app.ui.theme.mediumSpacing
import app.ui.theme.placeholderWidth
import app.ui.theme.sectionSpacing
import app.ui.theme.smallSpacing
import app.ui.theme.startPadding
import app.ui.theme.verticalPadding
import topup.packages.CountriesContent
import topup.packages.PackageItem
import topup.packages.PackageSection
import topup.packages.TopUpPackageContent

/**
 * One selectable package row followed by a divider. The caller decides isSelected, so the row only
 * reports a tap through the callback and never changes its own radio.
 */
@Composable
fun PackageItemRow(
    item: PackageItem,
    isSelected: Boolean,
    onSelectPackageClick: (PackageItem) -> Unit
) {
    // The whole padded row is the click target, and the RadioButton also calls the same callback.
    // A tap anywhere on the row selects the item, and so does a tap on the radio.
    Box(modifier = Modifier.clickable { onSelectPackageClick(item) }) {
        Row(
            modifier = Modifier.padding(horizontal = horizontalPadding(), vertical = verticalPadding()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = isSelected,
                onClick = { onSelectPackageClick(item) },
                colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colorScheme.secondary)
            )
            Spacer(modifier = Modifier.width(mediumSpacing()))
            Column {
                StyledText(
                    text = item.name,
                    fontFamily = titleFontFamily(),
                    style = MaterialTheme.typography.bodyLarge
                )
                // When subtitle is null, no second line is emitted and the row is only as tall as
                // the name line.
                item.subtitle?.let { StyledText(text = it, style = MaterialTheme.typography.labelMedium) }
            }
            // The weighted spacer takes all leftover width, so the price block always sits at the
            // end edge whatever the name length.
            Spacer(modifier = Modifier.weight(1f))
            Row(horizontalArrangement = Arrangement.spacedBy(extraSmallSpacing())) {
                val discountedPrice = item.discountedPrice
                if (discountedPrice != null) {
                    // Discounted price first, regular price struck through
                    Text(
                        text = discountedPrice,
                        color = colorResource(2131099688),
                        style = MaterialTheme.typography.labelMedium
                    )
                    Text(
                        text = item.price,
                        textDecoration = TextDecoration.LineThrough,
                        style = MaterialTheme.typography.labelMedium
                    )
                } else {
                    Text(text = item.price, style = MaterialTheme.typography.labelMedium)
                }
            }
        }
    }
    // The divider sits outside the clickable Box, so it is not part of the tap area.
    HorizontalDivider(modifier = Modifier.padding(horizontal = horizontalPadding()))
}

/**
 * Section header that shows the label. A countries link appears only when the section carries
 * countriesContent, and the link hands that exact object to the callback.
 */
@Composable
fun PackageSection.TopUpSection(
    onNavigateToCountriesClick: (CountriesContent) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = horizontalPadding(), vertical = mediumSpacing()),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
        // With null countriesContent, no button is emitted and the label stands alone in the row.
        countriesContent?.let { content ->
            TextButton(onClick = { onNavigateToCountriesClick(content) }) {
                // A long title is cut to one line so the header row keeps a single-line height.
                Text(
                    text = content.title,
                    textDecoration = TextDecoration.Underline,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
    HorizontalDivider(modifier = Modifier.padding(horizontal = mediumSpacing()))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PackageScreen(
    state: ContentLoaderState,
    event: UiEvent<Message>?,
    onNavigateBackClick: () -> Unit,
    onTopUpSelectedPackageClick: () -> Unit,
    onSelectPackageClick: (PackageItem) -> Unit,
    onNavigateToCountriesClick: (CountriesContent) -> Unit,
) {
    // The transition targets the whole state object, but AnimatedPackageContent keys its content
    // by class. New data of the same class therefore recomposes in place, and only a change of
    // state type animates.
    val transition = updateTransition(targetState = state, label = "StateTransition")
    // The same behavior object goes to both the Scaffold's nestedScroll and TopBar, so scroll
    // events from the body reach the bar.
    val scrollBehavior = rememberTopBarScrollBehavior()
    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopBar(
                title = stringResource(2131952210),
                onClick = onNavigateBackClick,
                scrollBehavior = scrollBehavior
            )
        },
        snackbarHost = {
            if (event != null) {
                // Only SnackbarMessage events are shown here. The pair is rebuilt with the same
                // trigger so ErrorSnackbar receives the narrowed type.
                val data = event.event
                if (data is SnackbarMessage) {
                    ErrorSnackbar(UiEvent(event.trigger, data))
                }
            }
        }
    ) { paddings ->
        AnimatedPackageContent(
            transition,
            paddings,
            onSelectPackageClick,
            onTopUpSelectedPackageClick,
            onNavigateToCountriesClick
        )
        // Dialog events are handled inside the body, not in the snackbar slot. A null event, or an
        // event of any other type, shows neither a snackbar nor a dialog.
        if (event != null) {
            val data = event.event
            if (data is PackageMessage.Dialog) {
                // The narrowed pair keeps the original trigger, so the dialog is tied to the same
                // event instance as the message it shows.
                val dialogEvent = UiEvent(event.trigger, data)
                MessageDialog(dialogEvent, paddings, null) {
                    Text(text = dialogEvent.event.message)
                }
            }
        }
    }
    // System back goes through the same callback as the top bar's click, so both ways out of the
    // screen share one path.
    BackHandler { onNavigateBackClick() }
}

/**
 * Skeleton shaped like the loaded screen: a heading bar, four rows with the radio, two text lines
 * and a price, and then the summary placeholder. Nothing is read from the LoadingState receiver.
 */
@Composable
fun LoadingState.LoadingPlaceholder() {
    Column(modifier = Modifier.fillMaxSize().padding(screenPaddings())) {
        Box(modifier = Modifier.size(120.dp, mediumSpacing()).shimmerEffect())
        Spacer(modifier = Modifier.height(sectionSpacing()))
        // Skeleton rows shown while the packages load
        repeat(4) {
            Row(
                modifier = Modifier.padding(top = smallSpacing(), bottom = smallSpacing(), start = startPadding()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(modifier = Modifier.size(24.dp).shimmerEffect())
                Spacer(modifier = Modifier.width(dimensionResource(2131166017)))
                Column {
                    Box(modifier = Modifier.size(76.dp, mediumSpacing()).shimmerEffect())
                    Spacer(modifier = Modifier.height(verticalPadding()))
                    Box(modifier = Modifier.size(42.dp, mediumSpacing()).shimmerEffect())
                }
                // This mirrors the weighted spacer in PackageItemRow, so the price placeholder
                // lines up at the end edge like a real price.
                Spacer(modifier = Modifier.weight(1f))
                Box(modifier = Modifier.size(placeholderWidth(), mediumSpacing()).shimmerEffect())
            }
        }
        SummarySectionPlaceholder()
    }
}

/**
 * Full-screen scrolling list. One header item holds the title and message, followed by one row per
 * country with its flag, name and optional operators line.
 */
@Composable
fun CountryButton(countries: CountriesContent) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Column(
                modifier = Modifier.padding(mediumSpacing()),
                verticalArrangement = Arrangement.spacedBy(mediumSpacing())
            ) {
                Text(text = countries.title, style = MaterialTheme.typography.headlineMedium)
                Text(text = countries.message, style = MaterialTheme.typography.bodyMedium)
            }
        }
        // Rows are keyed by country name. LazyColumn rejects duplicate keys, so two countries with
        // the same name would fail at runtime.
        itemsIndexed(
            items = countries.countries,
            key = { _, country -> country.name },
            contentType = { _, _ -> "Countries" }
        ) { index, country ->
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = mediumSpacing(), vertical = smallSpacing()),
                    horizontalArrangement = Arrangement.spacedBy(smallSpacing()),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = country.flag)
                    Column {
                        Text(
                            text = country.name,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // Countries without operators show only the bold name.
                        country.operators?.let {
                            Text(
                                text = it,
                                color = colorResource(2131099773),
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                }
                // Dividers go only between rows. For 3 countries, dividers follow index 0 and
                // index 1, and none follows index 2.
                if (index != countries.countries.lastIndex) {
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * Package list plus summary. The list is weighted to fill the height left over, so the summary
 * stays fixed at the bottom while the list scrolls above it.
 */
@Composable
fun TopUpPackageContent.PackageContent(
    onSelectPackageClick: (PackageItem) -> Unit,
    onTopUpSelectedPackageClick: () -> Unit,
    onNavigateToCountriesClick: (CountriesContent) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = listState
        ) {
            // Each section adds one unkeyed header item and then its package rows, all in one
            // LazyColumn. Item names therefore act as keys across every section and must not
            // repeat, even between sections.
            dataPackageSections.forEach { section ->
                item { section.TopUpSection(onNavigateToCountriesClick) }
                // A row is selected when its item equals selectedPackage by ==. If no item is
                // equal, every radio is off.
                items(section.items, key = { it.name }) { item ->
                    PackageItemRow(item, item == selectedPackage, onSelectPackageClick)
                }
            }
        }
        // selectedPackage is read without a null check, so content state always carries a
        // selection, and its name is shown in the summary.
        SummarySection(
            summaryTexts,
            selectedPackage.name,
            onNextActionClick = onTopUpSelectedPackageClick
        )
    }
}

/**
 * Applying the Scaffold paddings here means every state, including the skeleton, stays clear of
 * the top bar.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AnimatedPackageContent(
    transition: Transition<ContentLoaderState>,
    paddings: PaddingValues,
    onSelectPackageClick: (PackageItem) -> Unit,
    onTopUpSelectedPackageClick: () -> Unit,
    onNavigateToCountriesClick: (CountriesContent) -> Unit,
) {
    // contentKey uses the state's class, so swaps animate only between Initial, Loading and
    // Content. InitialState draws nothing, which leaves the body empty until loading starts.
    transition.AnimatedContent(
        modifier = Modifier.fillMaxSize().padding(paddings),
        contentKey = { it::class }
    ) { animatedState ->
        when (animatedState) {
            is InitialState -> Unit
            is ContentState -> animatedState.contentData.PackageContent(
                onSelectPackageClick = onSelectPackageClick,
                onTopUpSelectedPackageClick = onTopUpSelectedPackageClick,
                onNavigateToCountriesClick = onNavigateToCountriesClick,
            )
            is LoadingState -> animatedState.LoadingPlaceholder()
        }
    }
}
