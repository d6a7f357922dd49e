/*
 * Draws offer cards with Jetpack Compose, plus a shimmer skeleton shown while offers load.
 * OfferCard only wraps OfferDetails in CardContainer. OfferDetails stacks an optional icon, a row
 * of detail texts, GradientDivider and an optional title, separated by spacers from the shared
 * theme values. LoadingPlaceholder uses those same theme values, so changing one of them moves
 * both layouts. No state is kept: every value comes from parameters and resources on each
 * recomposition.
 */
package app.offers

import app.R
import androidx.compose.foundation.Canvas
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.home.section.IconType
import app.ui.compose.LargeElevatedCard as CardContainer
import androidx.compose.foundation.layout.Box as BannerPlaceholder
import app.ui.compose.StyledTextComposable as StyledText
import app.ui.compose.AppFontFamily as appFontFamily
import androidx.compose.ui.res.dimensionResource as dimenDp
import app.resources.textUnitResource as dimenSp
import offers.OfferDetail
import app.ui.loading.shimmer as iconShimmer
import app.ui.loading.shimmer as lineShimmer
import app.ui.theme.bottomSpacing
import app.ui.theme.contentPadding
import app.ui.theme.dividerSpacing
import app.ui.theme.innerPadding
import app.ui.theme.itemSpacing
import app.ui.theme.screenPadding
import app.ui.theme.sectionSpacing

@Composable
fun GradientDivider() {
    // The colors run from colorPrimary on the left to colorPrimaryDark on the right, across the
    // width of the canvas they are drawn on.
    val gradient = Brush.horizontalGradient(
        colors = listOf(
            colorResource(id = R.color.colorPrimary),
            colorResource(id = R.color.colorPrimaryDark)
        )
    )

    // The canvas is a fixed 8 by 2 dp, so the divider is a short bar, not a full-width line.
    // drawRect with no size fills the whole canvas.
    Canvas(modifier = Modifier.size(8.dp, 2.dp)) {
        drawRect(brush = gradient)
    }
}


@Composable
fun OfferCard(
    iconType: IconType?,
    title: String?,
    offerDetails: List<OfferDetail>
) {
    // OfferCard adds nothing but the card container, so OfferDetails can also be called on its own
    // without a card.
    CardContainer {
        OfferDetails(
            title = title,
            offerDetails = offerDetails,
            iconType = iconType
        )
    }
}

@Composable
fun OfferDetails(iconType: IconType?, title: String?, offerDetails: List<OfferDetail>) {
    Column(
        modifier = Modifier
            .padding(contentPadding),
        horizontalAlignment = Alignment.Start
    ) {
        // Icon for the offer type.
        Box(modifier = Modifier
            .height(64.dp)) {
            // The 64 dp box is laid out even when iconType is null, so the texts below stay in the
            // same place whether or not an icon is shown.
            iconType?.let { type ->
                val iconRes = when (type) {
                    // Because this when is used as a value, it must cover every IconType case, so
                    // a new case will not compile until it gets a drawable here.
                    IconType.DataOnlyIcon -> R.drawable.ic_globe
                    IconType.DefaultIcon -> R.drawable.ic_you
                }
                // A null contentDescription leaves the icon unlabelled for accessibility services.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = colorResource(id = R.color.iconTint)
                )
            }
        }


        Row(
            modifier = Modifier.padding(innerPadding),
            horizontalArrangement = Arrangement.spacedBy(contentPadding, Alignment.Start)
        ) {
            // Each detail gets its own inner Row. The outer Row separates details by
            // contentPadding, and parts of one detail by itemSpacing. An empty list still leaves
            // the padded outer Row in place.
            offerDetails.forEach { offerDetail ->
                // Row for offer details.
                Row(horizontalArrangement = Arrangement.spacedBy(itemSpacing)) {
                    // Display the detail before the main one, if it exists.
                    offerDetail.detailBefore?.let {
                        // The struck-through detailBefore comes before the main detail. Both use
                        // the same text style, and only the line-through decoration tells them
                        // apart.
                        StyledText(
                            text = it,
                            textDecoration = TextDecoration.LineThrough,
                            style = TextStyle(
                                color = colorResource(id = R.color.textColor),
                                fontSize = dimenSp(R.dimen.offer_text_size),
                                fontWeight = FontWeight.Bold,
                                fontFamily = appFontFamily
                            )
                        )
                    }
                    // Display the main detail.
                    StyledText(
                        text = offerDetail.detail,
                        style = TextStyle(
                            color = colorResource(id = R.color.textColor),
                            fontSize = dimenSp(R.dimen.offer_text_size),
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily
                        )
                    )
                }
            }
        }

        Spacer(modifier = Modifier
            .height(sectionSpacing))
        // The divider sits with sectionSpacing above it and dividerSpacing below it.
        GradientDivider()
        Spacer(modifier = Modifier
            .height(dividerSpacing))
        // A null title skips only the text. The bottomSpacing spacer after it is always added.
        title?.let {
            Text(
                text = it,
                color = colorResource(id = R.color.textColor),
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(modifier = Modifier
            .height(bottomSpacing))
    }
}

// Skeleton shown while the offers are loading.
@Composable
fun LoadingPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(screenPadding),
        verticalArrangement = Arrangement.Top
    ) {
        // BannerPlaceholder is Box under another name, fixed at 282 by 170 dp, and the inner box
        // fills all of it with shimmer.
        BannerPlaceholder(modifier = Modifier.size(282.dp, 170.dp)) {
            Box(modifier = Modifier.fillMaxSize().lineShimmer())
        }
        Spacer(modifier = Modifier.height(38.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(bottomSpacing)) {
            // Three item skeletons are always drawn, however many offers later arrive.
            repeat(3) {
                Box(
                    modifier = Modifier
                        .size(dimenDp(R.dimen.placeholder_width), dimenDp(R.dimen.placeholder_height))
                ) {
                    Column {
                        // iconShimmer and lineShimmer are the same shimmer modifier imported under
                        // two names, so icon and line blocks animate alike. The icon block is a
                        // square with screenPadding as its side.
                        Box(modifier = Modifier.size(screenPadding, screenPadding).iconShimmer())
                        Spacer(modifier = Modifier.height(innerPadding))
                        // Two text-line blocks follow, each contentPadding tall, 70 dp and then 48
                        // dp wide, with dividerSpacing between them.
                        Box(modifier = Modifier.size(70.dp, contentPadding).lineShimmer())
                        Spacer(modifier = Modifier.height(dividerSpacing))
                        Box(modifier = Modifier.size(48.dp, contentPadding).lineShimmer())
                    }
                }
            }
        }
    }
}
